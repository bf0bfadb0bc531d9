/*
 * Screen where a user enters a recovery value and asks for a password reset. The input is hidden
 * until its layout is tapped, and focus changes show or hide the soft keyboard. The send button
 * posts the text through the injected DataManager. On success, a sticky UrlSendEvent carries that
 * text back to LoginActivity, which is brought to the front while this screen closes. ButterKnife
 * binding and Dagger injection both run in onCreate, before any listener can fire.
 */
package com.talvario.ipragazb2b;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordBody;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordResponse;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.event.UrlSendEvent;
import com.talvario.ipragazb2b.ui.base.BaseActivity;
import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ForgotPasswordActivity extends BaseActivity {
    /**
     * Static, so every instance shares it; it is set in onCreate before any focus listener can use
     * it.
     */
    private static InputMethodManager imm;
    /**
     * Stores the last text sent, because the success callback reads it later to post it to the
     * login screen.
     */
    String email;
    @BindView(R.id.forgot_password_logo)
    ImageView logoImageView;
    @BindView(R.id.textView_forgot_password_portal)
    TextView portalTextView;
    @BindView(R.id.textView_title_forgot_password)
    TextView titleTextView;
    @BindView(R.id.input_forgot_password_layout_recovery)
    MaskedLayout recoveryLayout;
    @BindView(R.id.input_forgot_password_recovery)
    MaskedEditText recoveryEditText;
    @BindView(R.id.btn_forgot_password_send_recovery)
    AppCompatButton sendButton;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Views are bound first; injection on the next line sets dataManager, which the send
        // button's listener needs.
        ButterKnife.bind(this);
        ((MvpApp) getApplication()).getActivityComponent().injectForgotPasswordActivity(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        recoveryEditText.setMaskedLayout(recoveryLayout);
        recoveryEditText.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        // Tapping the layout shows the hidden field and focuses it, which fires the focus listener
        // below and opens the keyboard.
        recoveryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recoveryEditText.setVisibility(View.VISIBLE);
                recoveryEditText.requestFocus();
            }
        });
        recoveryEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    // When focus leaves, an empty field is hidden again to match its hidden start
                    // state; a field with text stays visible.
                    if (recoveryEditText.getText().toString().isEmpty()) {
                        recoveryEditText.setVisibility(View.INVISIBLE);
                    }
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                email = recoveryEditText.getText().toString();
                // The only check is for emptiness, so any non-empty text is sent unchanged.
                if (email.isEmpty()) {
                    showError(getString(R.string.incorrect_recovery_format));
                } else {
                    // Both callbacks hide the loading indicator, so it is cleared on every
                    // outcome.
                    showLoading();
                    dataManager.bayiForgotPassword(new BayiForgotPasswordBody(email), new ServiceCallback<BayiForgotPasswordResponse>() {
                        @Override
                        public void onSuccess(BayiForgotPasswordResponse response) {
                            hideLoading();
                            // A null error message means success; any non-null message, even an
                            // empty one, is shown instead of navigating.
                            if (response.getErrorMessage() == null) {
                                Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                                // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already below
                                // this one and drops anything above it, instead of stacking a new
                                // login screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                showError("Şifreniz gönderildi. Lütfen tekrar giriş yapınız.");
                                // Posted sticky so that LoginActivity gets the email when it
                                // registers in onStart, although it is not registered yet;
                                // LoginActivity removes the event after handling it.
                                EventBus.getDefault().postSticky(new UrlSendEvent(email));
                                startActivity(intent);
                                // Finishing closes this screen, so going back from login does not
                                // return here.
                                finish();
                            } else {
                                showError(response.getErrorMessage());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            hideLoading();
                            showError(errorMessage);
                        }
                    });
                }
            }
        });
        // The field starts hidden and appears only after its layout is tapped.
        recoveryEditText.setVisibility(View.INVISIBLE);
    }
}
