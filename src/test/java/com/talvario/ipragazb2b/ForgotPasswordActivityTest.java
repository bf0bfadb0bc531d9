/*
 * Checks the forgot-password screen end to end: it sends the typed account to the stub backend,
 * shows the answer as a toast and, on success, returns to login.
 */
package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import dealerbackend.DealerBackend;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private ForgotPasswordActivity send(String typed) {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgot.recoveryEditText.setText(typed);
        forgot.sendButton.performClick();
        // Waits for the first toast, which both the validation and the server answers produce.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        return forgot;
    }

    /** Screens that other tests left started are still on the default bus; each test begins with a new one. */
    @Before
    public void newEventBus() throws ReflectiveOperationException {
        // Clearing EventBus's private static instance makes the next getDefault call create a
        // fresh bus.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    @Test
    public void knownAccountGetsANewPasswordAndLoginWithItsCode() {
        DealerBackend.Account dealer = Backend.account("old", false, "");
        ForgotPasswordActivity forgot = send(dealer.email);
        assertEquals("Şifreniz gönderildi. Lütfen tekrar giriş yapınız.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        // The backend changes the shared Account object in place, so its password no longer equals
        // the old one.
        assertNotEquals("old", dealer.password);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The next login screen starts with the e-mail that was typed here in its code field.
        assertEquals(dealer.email, login.codeEditText.getText().toString());
    }

    @Test
    public void unknownAccountShowsTheServersMessage() {
        send("nobody@example.com");
        assertEquals("Bu bilgilerle kayıtlı bayi bulunamadı.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        // An empty entry yields the app's own string resource rather than a server message.
        send("");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incorrect_recovery_format),
                ShadowToast.getTextOfLatestToast());
    }
}
