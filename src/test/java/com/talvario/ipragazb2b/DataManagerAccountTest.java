/*
 * Drives the account calls of the injected DataManager against the in-process stub backend:
 * authorization and the stored key, order history, registration, auto-login by token, and the
 * fallback message for an empty error body. Each test creates fresh accounts with random codes, so
 * tests share the backend without colliding, and the answer helper turns callbacks into a single
 * value to compare.
 */
package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.BaseService;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.data.network.entities.UserInformation;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistoryList;
import com.talvario.ipragazb2b.data.network.entities.user.User;
import com.talvario.ipragazb2b.data.network.entities.user.UserSignUp;
import com.talvario.ipragazb2b.data.pref.PrefHelperImp;

import dealerbackend.DealerBackend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

/** The account calls of the DataManager that the Dagger component gives the screens. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerAccountTest {
    /**
     * Building MainActivity with setup runs onCreate, which injects the field, so this is the same
     * DataManager the screens use.
     */
    private final DataManager dataManager = Robolectric.buildActivity(MainActivity.class).setup().get().dataManager;

    /** Waits for the call's answer: the value on success, else "error <code>: <message>". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object answer(Consumer<ServiceCallback> call) {
        // Holds whichever callback fires; idleUntil polls it while the main looper runs.
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new ServiceCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                answer.set(t);
            }

            @Override
            public void onError(int code, String message) {
                // Errors become text so tests can compare them: code 400 with message "Hatalı
                // giriş yapıldı." gives "error 400: Hatalı giriş yapıldı.".
                answer.set("error " + code + ": " + message);
            }
        });
        Backend.idleUntil(() -> answer.get() != null);
        // Still null if no callback fired within idleUntil's 200 rounds of 50 ms looper time.
        return answer.get();
    }

    @Test
    public void authStoresTheKeyThatTheOrderHistoryCallSends() {
        // A unique password lets the log check below look for exactly this value.
        DealerBackend.Account dealer = Backend.account("pw-" + System.nanoTime(), false, "");
        dealer.orders = new Gson().fromJson("[{\"code\":\"0001\",\"total\":{\"formattedValue\":\"5,00 TL\"},"
                + "\"placed\":\"2026-12-01T09:30:00+0000\"}]", JsonArray.class);
        UserInformation info = (UserInformation) answer(callback -> dataManager.auth(dealer.code, dealer.password, callback));
        // Neither the password nor the client secret value may appear in any access log line of
        // the backend.
        assertTrue(Backend.SERVER.accessLog().stream().noneMatch(line -> line.contains(dealer.password) || line.contains("secret")));
        // A fresh PrefHelperImp reads the same preferences file, so it sees what auth stored.
        PrefHelperImp prefs = new PrefHelperImp(RuntimeEnvironment.getApplication());
        assertEquals(dealer.code, prefs.getUserId());
        // The no-argument auth returns the stored key: "Bearer " followed by the access token from
        // the answer.
        assertEquals("Bearer " + info.getAccess_token(), dataManager.auth());

        OrderHistoryList history = (OrderHistoryList) answer(dataManager::getHistoryOrdersOfUser);
        assertEquals("0001", history.getOrders().get(0).getCode());
        assertEquals("5,00 TL", history.getOrders().get(0).getTotal().getFormattedValue());

        // Replacing the stored key makes the next history call send a token that the backend
        // rejects with 401.
        dataManager.saveAuth("Bearer not-a-token");
        assertEquals("error 401: Bir hata oluştu.", answer(dataManager::getHistoryOrdersOfUser));
    }

    @Test
    public void authWithAWrongPasswordFails() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        assertEquals("error 400: Hatalı giriş yapıldı.", answer(callback -> dataManager.auth(dealer.code, "wrong", callback)));
        // A failed login stores nothing, so the key reads as the unset default.
        assertEquals("", dataManager.auth());
    }

    @Test
    public void registerCreatesAUserThatCanAuthorize() {
        String uid = UUID.randomUUID() + "@example.com";
        User user = (User) answer(callback -> dataManager.register("FULL", new UserSignUp(uid, "Ali", "Veli", "pw9"), callback));
        assertEquals(uid, user.getUid());
        assertEquals("Ali", user.getFirstName());
        assertTrue(answer(callback -> dataManager.auth(uid, "pw9", callback)) instanceof UserInformation);
        // Registering the same uid a second time fails with 400.
        assertEquals("error 400: Bir hata oluştu.",
                answer(callback -> dataManager.register("FULL", new UserSignUp(uid, "Ali", "Veli", "pw9"), callback)));
    }

    @Test
    public void autoLoginAnswersForALiveTokenOnly() {
        DealerBackend.Account dealer = Backend.account("pw", false, "");
        String token = Backend.SERVER.newToken(dealer);
        Object live = answer(callback -> dataManager.bayiAutoLogin(token, callback));
        // The auto-login answer arrives as a generic Map whose uid is the dealer code.
        assertEquals(dealer.code, ((Map<?, ?>) live).get("uid"));
        assertTrue(String.valueOf(answer(callback -> dataManager.bayiAutoLogin("dead", callback))).startsWith("error 401"));
    }

    @Test
    public void httpErrorWithAnEmptyBodyStillGivesAMessage() {
        // Built directly, without Dagger and without contacting the backend, to test the error
        // conversion alone.
        BaseService service = new BaseService(new ApiClient(RuntimeEnvironment.getApplication()), new Gson());
        assertEquals("error 500: " + BaseService.DEFAULT_ERROR_MESSAGE,
                answer(callback -> service.getErrorCastObject(emptyError(), callback)));
        // The synchronous overload returns the error object itself, with the same default message.
        assertEquals(BaseService.DEFAULT_ERROR_MESSAGE, service.getErrorCastObject(emptyError()).getMessage());
    }

    private static HttpException emptyError() {
        // A 500 response whose body is empty and has no media type.
        return new HttpException(Response.error(500, ResponseBody.create(null, "")));
    }
}
