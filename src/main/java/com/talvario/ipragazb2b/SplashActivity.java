/*
 * Chooses the first real screen from the token saved in dataManager. tokenControl, run from
 * onCreate, goes to LoginActivity when the saved token is empty. Otherwise it checks the token
 * with the server and, if the answer reports success, requests login cookies with the saved
 * username and password before opening OrderActivity. Each failure on this path ends at
 * LoginActivity, and a cookie failure also wipes the saved username and password.
 */
package com.talvario.ipragazb2b;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.ApiInterface;
import com.talvario.ipragazb2b.data.network.AppConfiguration.ConfigurationIpragaz;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.ui.base.BaseActivity;
import com.talvario.ipragazb2b.utility.CommonUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    @Inject
    DataManager dataManager;
    private PrefHelper prefHelper;
    private Context context;
    FrameLayout frame_splash;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((MvpApp) getApplication()).getActivityComponent().injectSplashActivity(this);

        frame_splash = findViewById(R.id.frame_splash);



        tokenControl();


    }

    public void tokenControl() {
        // Created on the main thread during onCreate, so delayed tasks posted to it run there and
        // can start activities.
        Handler handler = new Handler();
        String user, pass, token;

        // Read once up front; the callbacks below capture these values, so later changes in
        // storage do not reach them.
        user = dataManager.getUserName();
        pass = dataManager.getPassword();
        token = dataManager.getToken();

        // eğer token "" ise tekrar test yapmadan direk olarak login sayfasına yönlendir
        if (!token.equals("")) {
            // The check URL joins SERVER_TEST_B2B with CHECK_TOKEN, and the saved token is passed
            // as the second argument of AutoLoginResult.
            ApiInterface apiInterface = new ApiClient(this).getClient(false).create(ApiInterface.class);
            Call<String> call = apiInterface.AutoLoginResult(ConfigurationIpragaz.SERVER_TEST_B2B + ConfigurationIpragaz.CHECK_TOKEN, token);
            call.enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    //Explicit Intent --> tokeni başka bir activitye aktarmak için
                    Intent intent = new Intent(SplashActivity.this, OrderActivity.class);

                    if (response.body() != null) {
                        // A plain substring test: a body such as {"result":"success"} passes, and
                        // so does any other text that contains the word.
                        if (response.body().contains("success")) {

                            // Unlike the SMS screen, the request body carries an empty access
                            // token; the saved token is sent only in the header made from the
                            // bearer string plus the token.
                            dataManager.getCookiesWithLogin(new WebviewLoginRequest("", user, pass, CommonUtils.getOneSignalUdid()), new ServiceCallback<LoginCookie>() {
                                @Override
                                public void onSuccess(LoginCookie loginCookie) {
                                    // Only the token extra is added here; no webViewUrl is passed
                                    // to OrderActivity on this path.
                                    intent.putExtra("token", token);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    // Waits 700 ms, then overwrites the saved username and
                                    // password with empty strings and opens LoginActivity; the
                                    // saved token itself is left as it was.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dataManager.savePassword("");
                                            dataManager.saveUserName("");
                                            CommonUtils.changeActivity(SplashActivity.this, LoginActivity.class);
                                        }


                                    }, 700);
                                }
                            }, getResources().getString(R.string.bearer) + token);
                        } else {
                            CommonUtils.changeActivity(SplashActivity.this, LoginActivity.class);
                        }
                    } else {
                        // An error answer, a refused token or a server error, leads to login.
                        CommonUtils.changeActivity(SplashActivity.this, LoginActivity.class);
                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure is logged, and login opens.
                    Log.d("error", t.getMessage());
                    CommonUtils.changeActivity(SplashActivity.this, LoginActivity.class);
                }
            });
        } else {
            // With no token no network call is made; the 200 ms delay keeps the splash layout on
            // screen briefly before LoginActivity opens.
            handler.postDelayed(() -> {
                CommonUtils.changeActivity(SplashActivity.this, LoginActivity.class);
            }, 200);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Disposes each entry that is non-null and not yet disposed, so null entries and repeat calls
     * do nothing.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * True only when the connectivity service reports an active network and that network is
     * connected; no active network gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


}
