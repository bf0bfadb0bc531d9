/*
 * Tests the portal screen's WebView handling: the first load adds the token to the auto-login
 * address, request logging drops the query, logout and login links, back navigation, and the
 * location permission relayed to the page. Each test opens the screen with token "tok" and a
 * portal address on the local host that is never fetched, since Robolectric's WebView only records
 * loads.
 */
package com.talvario.ipragazb2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.talvario.ipragazb2b.data.network.AppConfiguration.ConfigurationIpragaz;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.data.pref.PrefHelperImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    /**
     * Port 1 on the loopback host; only the recorded strings matter here.
     */
    private static final String PORTAL = "http://127.0.0.1:1/bayi/";

    private static OrderActivity open(String webViewUrl) {
        // On the phone a WebView allows CookieSyncManager.getInstance(); Robolectric's wants it created first.
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("token", "tok");
        // Without the extra the screen falls back to the address it remembered from an earlier
        // open.
        if (webViewUrl != null) {
            intent.putExtra("webViewUrl", webViewUrl);
        }
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static String lastLoaded(OrderActivity order) {
        return shadowOf(order.activityOrderWebView).getLastLoadedUrl();
    }

    private static void followLink(OrderActivity order, String url) {
        WebView view = order.activityOrderWebView;
        // true means the screen handled the link itself instead of letting the WebView load it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
    }

    @Test
    public void loadsThePortalWithTheTokenAndRemembersTheUrl() {
        // Portal address, then "autologin?", then "token=tok"; the second open, given no URL,
        // loads the same string.
        assertEquals(PORTAL + ConfigurationIpragaz.AUTH_LOGIN_TOKEN + "token=tok", lastLoaded(open(PORTAL)));
        assertEquals(PORTAL + "autologin?token=tok", lastLoaded(open(null)));
    }

    @Test
    public void loggedPageRequestsLeaveTheTokenOut() {
        OrderActivity order = open(PORTAL);
        Uri url = Uri.parse(lastLoaded(order));
        // A dynamic proxy implements WebResourceRequest, answering getUrl with the loaded address
        // and null for every other method.
        WebResourceRequest request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? url : null);
        shadowOf(order.activityOrderWebView).getWebViewClient().shouldInterceptRequest(order.activityOrderWebView, request);
        // The address logged under tag Url is the portal's autologin path with the token query
        // removed.
        assertEquals(PORTAL + "autologin", ShadowLog.getLogsForTag("Url").get(0).msg);
    }

    @Test
    public void logoutLinkAsksFirstThenClearsTheTokenAndOpensLogin() {
        PrefHelper prefs = new PrefHelperImp(RuntimeEnvironment.getApplication());
        prefs.saveToken("tok");
        OrderActivity order = open(PORTAL);
        followLink(order, PORTAL + "logout");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Declining keeps the stored token and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the queued dialog callbacks before their effects are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("tok", prefs.getToken());
        assertNull(shadowOf(order).getNextStartedActivity());

        followLink(order, PORTAL + "logout");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming clears the token to the unset value and opens login.
        assertEquals("", prefs.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginLinkOpensLoginAndOtherLinksLoadInPlace() {
        OrderActivity order = open(PORTAL);
        followLink(order, PORTAL + "login");
        assertEquals(LoginActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        followLink(order, PORTAL + "orders");
        // Any other portal link is loaded in the same WebView without starting a screen.
        assertEquals(PORTAL + "orders", lastLoaded(order));
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void backGoesBackInThePageElseAsksToLeave() {
        OrderActivity order = open(PORTAL);
        shadowOf(order.activityOrderWebView).setCanGoBack(true);
        // While the page has history, back only calls goBack once and shows no dialog.
        order.onBackPressed();
        assertEquals(1, shadowOf(order.activityOrderWebView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestDialog());

        shadowOf(order.activityOrderWebView).setCanGoBack(false);
        // With no history left, back asks first; confirming finishes the screen.
        order.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(order.isFinishing());
    }

    @Test
    public void locationRequestAsksForThePermissionAndAnswersThePage() {
        OrderActivity order = open(PORTAL);
        // Records origin, allow and retain from the page's callback.
        Object[] answer = new Object[3];
        shadowOf(order.activityOrderWebView).getWebChromeClient().onGeolocationPermissionsShowPrompt(PORTAL,
                (origin, allow, retain) -> {
                    answer[0] = origin;
                    answer[1] = allow;
                    answer[2] = retain;
                });
        ShadowActivity.PermissionsRequest request = shadowOf(order).getLastRequestedPermission();
        // The screen asks for fine location using its own request code field.
        assertEquals(order.permissionLocationRequestCode, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        order.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Denied: the page is told not allowed and not retained.
        assertArrayEquals(new Object[]{PORTAL, false, false}, answer);
        order.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granted: allowed and retained, and the screen stays open.
        assertArrayEquals(new Object[]{PORTAL, true, true}, answer);
        assertFalse(order.isFinishing());
    }
}
