package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final PrefHelper prefs = new PrefHelperImp(RuntimeEnvironment.getApplication());

    private Intent start(String token, String userName, String password) {
        prefs.saveToken(token);
        prefs.saveUserName(userName);
        prefs.savePassword(password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void acceptedTokenOpensThePortalWithIt() {
        DealerBackend.Account dealer = Backend.account("pw1", false, "");
        String token = Backend.SERVER.newToken(dealer);
        Intent next = start(token, dealer.code, "pw1");
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token, next.getStringExtra("token"));
    }

    @Test
    public void refusedTokenOpensLogin() {
        Intent next = start("expired-token", "100200", "pw");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedCookieRequestEmptiesTheStoredCredentialsAndOpensLogin() {
        DealerBackend.Account dealer = Backend.account("pw2", false, "");
        Intent next = start(Backend.SERVER.newToken(dealer), "someone-else", "pw2");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getPassword());
    }
}
