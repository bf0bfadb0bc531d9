package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.data.pref.PrefHelperImp;

import dealerbackend.DealerBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SMSVerifyActivityTest {
    private final PrefHelper prefs = new PrefHelperImp(RuntimeEnvironment.getApplication());

    /** Logs in on the Login screen, then types the code on the SMS screen that it opens. */
    private SMSVerifyActivity verify(DealerBackend.Account dealer, String password, String code) {
        Intent sms = shadowOf(LoginActivityTest.login(dealer.code, password, false)).getNextStartedActivity();
        ShadowToast.reset();
        SMSVerifyActivity verify = Robolectric.buildActivity(SMSVerifyActivity.class, sms).setup().get();
        verify.passwordEditText.setText(code == null ? Backend.SERVER.lastSmsCode(dealer.code) : code);
        verify.loginButton.performClick();
        Backend.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return verify;
    }

    @Test
    public void rightCodeOpensThePortalWithTheNewToken() {
        DealerBackend.Account dealer = Backend.account("pw-" + System.nanoTime(), false, "");
        Intent next = shadowOf(verify(dealer, dealer.password, null)).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The password goes in the request bodies, never in an address that logs keep.
        assertTrue(Backend.SERVER.accessLog().stream().noneMatch(line -> line.contains(dealer.password)));
        assertEquals(prefs.getToken(), next.getStringExtra("token"));
        assertEquals(Backend.SERVER.baseUrl() + "bayi/", next.getStringExtra("webViewUrl"));
        // Without remember-me the stored code and password are cleared after the login.
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getPassword());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        SMSVerifyActivity verify = verify(dealer, "pw", "wrong");
        assertEquals("Doğrulama kodu hatalı.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void forcedResetOpensTheResetUrlInAViewer() {
        DealerBackend.Account dealer = Backend.account("pw", false, "forced");
        Intent next = shadowOf(verify(dealer, "pw", null)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Backend.SERVER.baseUrl() + "bayi/reset-password?uid=" + dealer.code, next.getDataString());
    }

    @Test
    public void backIconOpensLogin() {
        SMSVerifyActivity verify = Robolectric.buildActivity(SMSVerifyActivity.class).setup().get();
        verify.backButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
