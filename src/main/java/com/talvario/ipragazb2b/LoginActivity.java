/*
 * Login screen that reads a code and a password, checks them through DataManager and sends the
 * user on to SMS verification or the order screen. The first call, bayiLoginNew, decides between
 * SMSVerifyActivity, showing the first server error, or a second token call, bayiLogin. bayiLogin
 * stores the tokens in static Constant fields, then opens OrderActivity either on a reset URL or
 * on a web view URL fetched by getCookiesWithLogin. Stored credentials fill the fields in
 * onCreate, and while the activity is started a sticky UrlSendEvent from the forgot-password
 * screen replaces the code field.
 */
package com.talvario.ipragazb2b;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.talvario.ipragazb2b.event.UrlSendEvent;
import com.talvario.ipragazb2b.ui.base.BaseActivity;
import com.talvario.ipragazb2b.utility.CommonUtils;
import com.talvario.ipragazb2b.utility.Constant;
import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;
import com.talvario.ipragazb2b.viewcomponents.SquareCheckbox;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.btn_apply)
    AppCompatButton applyButton;
    /**
     * Copied from the fields when login starts and read later by the nested callbacks, after the
     * fields may have changed.
     */
    String code;
    String password;
    HashMap<String, String> params = new HashMap<>();
    HashMap<String, String> maps = new HashMap<>();
    @BindView(R.id.textView_login_forgot_password)
    TextView forgotPasswordTextView;
    @BindView(R.id.btn_login_send_code)
    AppCompatButton loginButton;
    @BindView(R.id.forgot_password_logo)
    ImageView logoImageView;
    @BindView(R.id.textView_login_portal)
    TextView portalTextView;
    @BindView(R.id.textView_title_login)
    TextView titleTextView;
    @BindView(R.id.checkbox_login_remember)
    SquareCheckbox rememberCheckBox;
    @BindView(R.id.textView_login_remember)
    TextView rememberTextView;
    @BindView(R.id.input_login_layout_code)
    MaskedLayout codeLayout;
    @BindView(R.id.input_login_code)
    MaskedEditText codeEditText;
    @BindView(R.id.input_login_layout_password)
    MaskedLayout passwordLayout;
    @BindView(R.id.input_login_password)
    MaskedEditText passwordEditText;
    @BindView(R.id.login_const)
    ConstraintLayout login_const;
    private Disposable networkDisposable;
    private Disposable internetDisposable;
    private static final String TAG = "ReactiveNetwork";
    /**
     * Static and shared by all instances; onCreate sets it before the focus listeners can run.
     */
    private static InputMethodManager imm;
    @Inject
    DataManager dataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding comes before injection on the next line, and both must be done before
        // dataManager and the view fields are used below.
        ButterKnife.bind(this);
        ((MvpApp) getApplication()).getActivityComponent().injectLoginActivity(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        codeEditText.setMaskedLayout(codeLayout);
        passwordEditText.setMaskedLayout(passwordLayout);
        codeEditText.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        passwordEditText.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        // Stored values fill the fields, and an empty stored value leaves the field alone; equals
        // is called on the returned string, so these getters must not return null.
        if (!(dataManager.getUserName().equals(""))) codeEditText.setText(dataManager.getUserName());
        if (!(dataManager.getPassword().equals(""))) passwordEditText.setText(dataManager.getPassword());

        codeLayout.setOnClickListener(v -> {
            codeEditText.setVisibility(View.VISIBLE);
            codeEditText.requestFocus();
        });
        // When the field gains focus, the caret moves to the end of any prefilled code.
        codeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                codeEditText.setSelection(codeEditText.getText().toString().length());
            } else {
                if (codeEditText.getText().toString().isEmpty()) {
                    codeEditText.setVisibility(View.VISIBLE);
                }
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        passwordLayout.setOnClickListener(v -> {
            passwordEditText.setVisibility(View.VISIBLE);
            passwordEditText.requestFocus();
        });
        passwordEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // Unlike the code field, an empty password field is hidden again when it loses
                // focus.
                if (passwordEditText.getText().toString().isEmpty()) {
                    passwordEditText.setVisibility(View.INVISIBLE);
                }
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // Tapping the label toggles the checkbox as well, so the label and the box act as one
        // control.
        rememberTextView.setOnClickListener(v -> {
            rememberCheckBox.toggle();
        });
        forgotPasswordTextView.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
        });
        loginButton.setOnClickListener(v -> {
            login();
        });
        // Both fields start visible, so prefilled values show at once.
        codeEditText.setVisibility(View.VISIBLE);
        passwordEditText.setVisibility(View.VISIBLE);
        applyButton.setOnClickListener(v -> {
            startActivity(new Intent(this, ApplyWebViewActivity.class));
        });
    }

    /**
     * The empty body makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void login() {
        code = codeEditText.getText().toString();
        password = passwordEditText.getText().toString();
        // Both-empty is checked first, so the user sees one combined message rather than only the
        // code error.
        if (code.isEmpty() && password.isEmpty()) {
            showError(getString(R.string.missing_code_and_password_in_edittext));
        } else if (code.isEmpty()) {
            showError(getString(R.string.missing_code_in_edittext));
        } else if (password.isEmpty()) {
            showError(getString(R.string.missing_password_in_edittext));
        } else {
            showLoading();
            // This intent is later filled with the token and the URL by the cookie callback; the
            // intents with the same name inside the callbacks are separate objects.
            Intent intent = new Intent(this, OrderActivity.class);
            dataManager.bayiLoginNew(code, password, new ServiceCallback<UserLoginResponse>() {
                @Override
                public void onSuccess(UserLoginResponse response) {
                    // Credentials are saved before the response is examined, so they are kept even
                    // when it reports errors. The entered password is kept when remember is
                    // checked or getFirstPwd is FALSE, otherwise an empty string; e.g. unchecked
                    // with FALSE keeps it, unchecked with TRUE stores "". Boolean.FALSE.equals is
                    // false for a null flag.
                    hideLoading();
                    // The SMS step needs the password; SMSVerifyActivity clears it after the login when remember-me is off.
                    dataManager.savePassword(rememberCheckBox.isChecked() || Boolean.FALSE.equals(response.getFirstPwd()) ? password : "");
                    dataManager.saveUserName(code);
                    dataManager.saveCheckBox(rememberCheckBox.isChecked());
                    // Success with getFirstPwd false leads to SMS verification. The server message
                    // is shown first, and this activity finishes so going back skips it.
                    if (response.isSuccess() && response.getFirstPwd() == false) {
                        String message = response.getMessage();
                        showError(message);
                        Intent intent = new Intent(LoginActivity.this, SMSVerifyActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (!response.isSuccess() && !response.getErrors().isEmpty()) {
                        String message = response.getErrors().get(0).getMessage();
                        showError(message);
                    } else if (response.isSuccess() && response.getFirstPwd()==true) {
                        // Asks for tokens with the entered credentials, the OneSignal device id
                        // and two fixed strings.
                        dataManager.bayiLogin(code, password, CommonUtils.getOneSignalUdid(), "client_mobile", "password", new ServiceCallback<BayiLoginResponse>() {
                            @Override
                            public void onSuccess(BayiLoginResponse response) {
                                // The tokens go into static Constant fields that are shared across
                                // the process and read below when the intents are built.
                                Constant.ACCESS_TOKEN = response.getAccess_token();
                                Constant.EXPIRES_IN = response.getExpires_in();
                                Constant.REFRESH_TOKEN = response.getRefresh_token();
                                Constant.TOKEN_TYPE = response.getToken_type();
                                Constant.SCOPE = response.getScope();
                                // With remember checked the credentials are saved again; otherwise
                                // the values written by the first callback stay.
                                if (rememberCheckBox.isChecked()) {
                                    dataManager.savePassword(password);
                                    dataManager.saveUserName(code);
                                }
                                // A non-empty reset URL takes priority: OrderActivity opens on
                                // that URL with the token, the cookie request is skipped and this
                                // activity stays open.
                                if (!(response.getPassword_reset_url().isEmpty())) {
                                    Intent intent = new Intent(LoginActivity.this, OrderActivity.class);
                                    intent.putExtra("webViewUrl", response.getPassword_reset_url());
                                    intent.putExtra("token", Constant.ACCESS_TOKEN);
                                    startActivity(intent);
                                } else {
                                    // The access token is given to DataManager before the cookie
                                    // request, which also receives it as a header made of the
                                    // bearer string resource plus the token.
                                    dataManager.token(response.getAccess_token());
                                    dataManager.getCookiesWithLogin(new WebviewLoginRequest(response.getAccess_token(), code, password, CommonUtils.getOneSignalUdid()), new ServiceCallback<LoginCookie>() {
                                        @Override
                                        public void onSuccess(LoginCookie response) {
                                            hideLoading();
                                            // Fills the outer intent, which targets OrderActivity,
                                            // with the token and the URL returned by the cookie
                                            // call.
                                            intent.putExtra("token", Constant.ACCESS_TOKEN);
                                            intent.putExtra("webViewUrl", response.getWebViewUrl());
                                            startOrderActivity(intent);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                            hideLoading();
                                            // A failed cookie fetch clears the stored user name
                                            // and password whether or not remember was checked.
                                            dataManager.saveUserName("");
                                            dataManager.savePassword("");
                                            String message;
                                            // Error text that starts with "Bad" is replaced by a
                                            // fixed wrong-login message; any other text is shown
                                            // unchanged.
                                            if (errorMessage.startsWith("Bad")){
                                                message = "Hatalı giriş yaptınız";
                                            } else {
                                                message = errorMessage;
                                            }
                                            showError(message);
                                        }
                                    }, getResources().getString(R.string.bearer) + response.getAccess_token());
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                hideLoading();
                                String message;
                                // Same text mapping as the cookie error path, but the stored
                                // credentials are not cleared here.
                                if (errorMessage.startsWith("Bad")){
                                    message = "Hatalı giriş yaptınız";
                                } else {
                                    message = errorMessage;
                                }
                                showError(message);
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Errors from the first call are shown exactly as received, without the "Bad"
                    // mapping.
                    hideLoading();
                    showError(errorMessage);
                }
            });
        }
    }

    /**
     * Opens the given intent without finishing, so this activity stays below it in the back stack.
     */
    public void startOrderActivity(Intent intent) {
        startActivity(intent);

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
     * Disposes each non-null subscription that is not yet disposed; null or already-disposed
     * entries are skipped, so repeated calls are harmless.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop; a sticky event posted while the
        // activity is stopped is delivered at the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery on the main thread lets the forgot-password event reach this activity when
     * it returns to the front, and lets the handler touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UrlSendEvent event) {
        // Removing the sticky event stops it from filling the field again at every later onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // getUrl holds the email posted by ForgotPasswordActivity, and it replaces any prefilled
        // code.
        codeEditText.setText(event.getUrl());
        codeEditText.setVisibility(View.VISIBLE);
    }
}
