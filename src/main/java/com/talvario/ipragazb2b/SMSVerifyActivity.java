/*
 * Verifies the SMS code a user types, then finishes the login and opens OrderActivity. onCreate
 * binds the views, injects dataManager and wires the code field, the back button and the send
 * button. The send button runs login(), which chains three calls, each started only from the
 * previous call's success callback: bayiLoginOtp checks the code, bayiLogin fetches tokens into
 * static fields on Constant, and getCookiesWithLogin fetches the web view URL.
 */
package com.talvario.ipragazb2b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.model.BayiLoginResponse;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.UserLoginResponse;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.ui.base.BaseActivity;
import com.talvario.ipragazb2b.utility.CommonUtils;
import com.talvario.ipragazb2b.utility.Constant;
import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class SMSVerifyActivity extends BaseActivity {

    private static final String TAG = "ReactiveNetwork";

    @Inject
    DataManager dataManager;

    @BindView(R.id.input_login_layout_password)
    MaskedLayout passwordLayout;
    @BindView(R.id.input_login_password)
    MaskedEditText passwordEditText;
    @BindView(R.id.btn_login_send_code)
    AppCompatButton loginButton;
    @BindView(R.id.login_const)
    ConstraintLayout login_const;


    /**
     * Static, and set in every onCreate before any listener is registered; the focus listener
     * reads it to open and close the keyboard.
     */
    private static InputMethodManager imm;
    HashMap<String, String> params = new HashMap<>();
    HashMap<String, String> maps = new HashMap<>();

    private Disposable networkDisposable;
    private Disposable internetDisposable;
    /**
     * password holds the code field's text from the latest tap; login() sends it to bayiLoginOtp
     * and also as the third argument of WebviewLoginRequest.
     */
    String password, code;

    @BindView(R.id.ivLeftIcon)
    ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_sms);
        // Views must be bound before any view field below is touched, and injection must finish
        // before login() can use dataManager.
        ButterKnife.bind(this);
        ((MvpApp) getApplication()).getActivityComponent().injectSMSVerifyActivity(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        passwordEditText.setMaskedLayout(passwordLayout);

        passwordEditText.setHintTextColor(getResources().getColor(R.color.colorPrimary));

        // Tapping the layout shows the code field and focuses it, which fires the focus listener
        // below and opens the keyboard.
        passwordLayout.setOnClickListener(view -> {
            passwordEditText.setVisibility(View.VISIBLE);
            passwordEditText.requestFocus();
        });

        /* Imleç Kontrol - focus*/

        passwordEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {

                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

            } else {
                // An empty field is hidden when it loses focus, so only the layout shows; a field
                // holding text stays visible.
                if (passwordEditText.getText().toString().isEmpty()) {
                    passwordEditText.setVisibility(View.INVISIBLE);
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }

        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() after starting LoginActivity takes this screen off the back stack, so
                // going back from login does not return here.
                Intent intent = new Intent(SMSVerifyActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        loginButton.setOnClickListener(view -> login());
        // Shown at start so the user can type without first tapping the layout; it stays visible
        // until it loses focus while empty.
        passwordEditText.setVisibility(View.VISIBLE);

    }

    private void login() {

        password = passwordEditText.getText().toString();

        Intent intent = new Intent(this, OrderActivity.class);

        // First step: the stored username and password go with the typed code; this screen only
        // reads or clears them, so they must be saved before it opens.
        dataManager.bayiLoginOtp(dataManager.getUserName(), dataManager.getPassword(), password, new ServiceCallback<UserLoginResponse>() {

            @Override
            public void onSuccess(UserLoginResponse usersModelResponse) {

                if (usersModelResponse.isSuccess()) {

                    // The loading indicator is shown only after the code is accepted; each later
                    // path hides it again.
                    showLoading();
                    // Second step: requests tokens with the stored credentials, the OneSignal id
                    // from CommonUtils and the fixed strings client_mobile and password.
                    dataManager.bayiLogin(dataManager.getUserName(), dataManager.getPassword(), CommonUtils.getOneSignalUdid(), "client_mobile", "password", new ServiceCallback<BayiLoginResponse>() {
                        @Override
                        public void onSuccess(BayiLoginResponse bayiLoginResponse) {

                            // These are stored before the reset check, so Constant holds them even
                            // when the access token turns out to be the reset marker.
                            Constant.ACCESS_TOKEN = bayiLoginResponse.getAccess_token();
                            Constant.EXPIRES_IN = bayiLoginResponse.getExpires_in();
                            Constant.REFRESH_TOKEN = bayiLoginResponse.getRefresh_token();
                            Constant.TOKEN_TYPE = bayiLoginResponse.getToken_type();
                            Constant.SCOPE = bayiLoginResponse.getScope();

                            // An access token equal to reset_your_password is a marker rather than
                            // a token: the reset URL from the response opens in whatever app
                            // handles ACTION_VIEW, and this screen stays open.
                            if (bayiLoginResponse.getAccess_token().equals("reset_your_password")) {

                                hideLoading();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(bayiLoginResponse.getPassword_reset_url()));
                                startActivity(intent);

                            } else {

                                // The token is saved through dataManager; the cookie call gets it
                                // twice, inside the request body and in the header made from the
                                // bearer string resource plus the token.
                                dataManager.token(bayiLoginResponse.getAccess_token());
                                dataManager.getCookiesWithLogin(new WebviewLoginRequest(bayiLoginResponse.getAccess_token(),dataManager.getUserName(),password,CommonUtils.getOneSignalUdid()), new ServiceCallback<LoginCookie>() {

                                    @Override
                                    public void onSuccess(LoginCookie loginCookie) {

                                        hideLoading();

                                        // OrderActivity gets the token read back from Constant,
                                        // which was set above from this same response, plus the
                                        // web view URL from the cookie call.
                                        Intent intent = new Intent(SMSVerifyActivity.this, OrderActivity.class);
                                        intent.putExtra("token", Constant.ACCESS_TOKEN);
                                        intent.putExtra("webViewUrl", loginCookie.getWebViewUrl());
                                        startActivity(intent);

                                        // After a successful login, saved credentials are cleared
                                        // with null when getCheckBox() is false; the error path
                                        // below clears them with empty strings instead.
                                        if (!dataManager.getCheckBox()) {
                                            dataManager.savePassword(null);
                                            dataManager.saveUserName(null);
                                        }

                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMessage) {

                                        hideLoading();
                                        // On cookie failure, saved credentials are overwritten
                                        // with empty strings unless remember-me keeps them.
                                        if (!dataManager.getCheckBox()) {
                                            dataManager.saveUserName("");
                                            dataManager.savePassword("");
                                        }
                                        // A message that begins with Bad is replaced by a fixed
                                        // Turkish login-error text; any other message is shown as
                                        // received.
                                        if(errorMessage.startsWith("Bad")){
                                            errorMessage = "Hatalı giriş yaptınız";
                                        }
                                        Toast.makeText(SMSVerifyActivity.this, errorMessage, Toast.LENGTH_SHORT).show();

                                    }
                                },  getResources().getString(R.string.bearer) +bayiLoginResponse.getAccess_token());


                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            hideLoading();


                            // Same Bad-prefix rewrite as in the cookie error path, but a failure
                            // at this step leaves the saved credentials untouched.
                            if(errorMessage.startsWith("Bad")){
                                errorMessage = "Hatalı giriş yaptınız";
                            }

                            Toast.makeText(SMSVerifyActivity.this,errorMessage, Toast.LENGTH_SHORT).show();

                        }
                    });

                } else {
                    hideLoading();

                    // The fixed text is used only when the rejected response carries no message of
                    // its own.
                    String message = "OTP doğrulama başarısız";
                    if (usersModelResponse.getMessage() != null) {
                        message = usersModelResponse.getMessage();
                    }
                    Toast.makeText(SMSVerifyActivity.this,message, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                // Errors from the code check are shown with a Hata: prefix and get no Bad rewrite.
                hideLoading();
                Toast.makeText(SMSVerifyActivity.this, "Hata: "+errorMessage, Toast.LENGTH_SHORT).show();

            }
        });
    }






}
