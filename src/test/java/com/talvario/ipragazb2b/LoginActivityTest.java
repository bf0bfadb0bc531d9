/*
 * Exercises the login screen against the stub backend: local checks for empty fields, the SMS
 * step, a wrong password, dealers on their first password who go straight to the web portal with
 * or without a reset page, the remember-me option and the forgot-password link.
 */
package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvario.ipragazb2b.data.pref.PrefHelperImp;

import dealerbackend.DealerBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Fills both fields and the remember box, taps login and waits until a screen starts or a
     * toast appears; package-visible so other tests can reuse it.
     */
    static LoginActivity login(String code, String password, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.codeEditText.setText(code);
        login.passwordEditText.setText(password);
        login.rememberCheckBox.setChecked(remember);
        login.loginButton.performClick();
        // peek leaves the started intent in place for the test's own getNextStartedActivity; the
        // toast count only grows within a test, so repeated calls stop waiting at once.
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return login;
    }

    @Test
    public void emptyFieldsGiveTheirOwnMessages() {
        // Each empty-field toast must appear at the click itself, since later calls in this test
        // no longer wait.
        login("", "", false);
        assertEquals(text(R.string.missing_code_and_password_in_edittext), ShadowToast.getTextOfLatestToast());
        login("", "pw", false);
        assertEquals(text(R.string.missing_code_in_edittext), ShadowToast.getTextOfLatestToast());
        login("100200", "", false);
        assertEquals(text(R.string.missing_password_in_edittext), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dealerWithSmsStepGetsTheMessageAndTheSmsScreen() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        LoginActivity login = login(dealer.code, "pw", false);
        assertEquals(SMSVerifyActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Doğrulama kodu telefonunuza gönderildi.", ShadowToast.getTextOfLatestToast());
        // The backend records the code it sent; a six-digit string shows one was produced for this
        // dealer.
        assertTrue(Backend.SERVER.lastSmsCode(dealer.code).matches("\\d{6}"));
    }

    @Test
    public void wrongPasswordShowsTheServersFirstError() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        LoginActivity login = login(dealer.code, "wrong", false);
        assertEquals("Bayi kodu veya şifre hatalı.", ShadowToast.getTextOfLatestToast());
        // On failure no screen starts, so the user stays on login.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstPasswordDealerGoesThroughTokenAndCookiesToThePortal() {
        // With firstPwd true the SMS step is skipped: the token and cookie calls run and the
        // portal opens.
        DealerBackend.Account dealer = Backend.account("pw", true, "");
        Intent next = shadowOf(login(dealer.code, "pw", false)).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        String token = new PrefHelperImp(RuntimeEnvironment.getApplication()).getToken();
        // The token saved in preferences is the one passed to the portal screen.
        assertEquals(token, next.getStringExtra("token"));
        // With no reset page the portal opens at its dealer root under the server's base address.
        assertEquals(Backend.SERVER.baseUrl() + "bayi/", next.getStringExtra("webViewUrl"));
    }

    @Test
    public void firstPasswordDealerWithResetPageOpensIt() {
        DealerBackend.Account dealer = Backend.account("pw", true, "page");
        Intent next = shadowOf(login(dealer.code, "pw", false)).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // With reset "page" the portal opens the reset page for this dealer's uid instead.
        assertEquals(Backend.SERVER.baseUrl() + "bayi/reset-password?uid=" + dealer.code,
                next.getStringExtra("webViewUrl"));
    }

    @Test
    public void rememberMeFillsTheFieldsAtTheNextStart() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        login(dealer.code, "pw", true);
        // A new login screen starts with the remembered code and password already filled in.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(dealer.code, next.codeEditText.getText().toString());
        assertEquals("pw", next.passwordEditText.getText().toString());
    }

    @Test
    public void forgotPasswordLinkOpensThatScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgotPasswordTextView.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
