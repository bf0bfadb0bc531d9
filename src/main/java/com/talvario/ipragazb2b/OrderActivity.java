/*
 * Shows the ordering site inside a WebView, signed in with a token handed over by the starting
 * intent. onCreate picks a base URL from the intent or from the last one saved in private
 * preferences, appends the login-token path and the token, and loads the result with JavaScript,
 * DOM storage and geolocation turned on. A WebViewClient routes navigation: logout links ask for
 * confirmation and clear the stored token, login links reopen LoginActivity, and everything else
 * stays in the WebView. Geolocation prompts from the page are parked in two fields until the
 * runtime permission result arrives. Back walks the WebView history before offering to quit.
 */
package com.talvario.ipragazb2b;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.network.AppConfiguration.ConfigurationIpragaz;
import com.talvario.ipragazb2b.ui.base.BaseActivity;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity {
    @Inject
    DataManager dataManager;
    @BindView(R.id.activity_order_web_view)
    WebView activityOrderWebView;

    /**
     * Set by the page's geolocation prompt and read in onRequestPermissionsResult. It stays null
     * until a page has asked, and while null the permission result is ignored.
     */
    GeolocationPermissions.Callback mGeoLocationCallback;
    String mGeoLocationOrigin;

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult only acts on results
     * carrying this same value.
     */
    int permissionLocationRequestCode = 1638;
    /**
     * Starts empty and is replaced in onCreate by the intent's token extra.
     */
    String token="";
    int login_count = 0;
    CookieManager cookieManager;
    @BindView(R.id.activity_order_recylerview)
    RecyclerView activityOrderRecylerview;
    OrderListRecylerViewAdapter adapter;

    String ipragazStoreFrontRememberMe,jsessionid,acceleratorSecureGUID;

    WebChromeClient webChromeClient;
    /**
     * Base site URL. The token login URL is built by appending
     * ConfigurationIpragaz.AUTH_LOGIN_TOKEN, then "token=" and the token.
     */
    String webViewUrl;

    /**
     * Private preferences file that keeps the last base URL across launches, so a later start
     * without a webViewUrl extra can reuse it.
     */
    private static final String PREF_NAME = "OrderActivityPrefs";
    private static final String KEY_WEBVIEW_URL = "webview_url";

    /**
     * apply() writes asynchronously: readers in this process see the new value at once, but it may
     * reach disk later.
     */
    private void saveWebViewUrl(String url) {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        prefs.edit().putString(KEY_WEBVIEW_URL, url).apply();
    }

    /**
     * Returns the empty string, never null, when nothing has been saved yet.
     */
    private String getWebViewUrl() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        return prefs.getString(KEY_WEBVIEW_URL, "");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must follow setContentView, since binding looks up the WebView and RecyclerView in the
        // inflated layout.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        token= bundle.getString("token");
        // The saved URL is kept unless it is empty or the intent carries a non-empty webViewUrl.
        // For example, saved "A" with extra "B" switches to "B" and saves it, while saved "A" with
        // no extra keeps "A".
        webViewUrl = getWebViewUrl();
        if (webViewUrl.isEmpty() || (bundle.getString("webViewUrl") != null && !bundle.getString("webViewUrl").isEmpty())) {
            webViewUrl = bundle.getString("webViewUrl");
            saveWebViewUrl(webViewUrl);
        }
        if (webViewUrl != null && !webViewUrl.isEmpty()) {
            activityOrderWebView.loadUrl(webViewUrl);
        }
        // For example, base "B" and token "t" give "B" + AUTH_LOGIN_TOKEN + "token=t". The same
        // URL is loaded again after the clients are installed.
        activityOrderWebView.loadUrl(webViewUrl+ ConfigurationIpragaz.AUTH_LOGIN_TOKEN+"token="+token);
        CookieSyncManager.getInstance().startSync();

        // Without these settings the page could not run scripts, use DOM storage or databases, or
        // reach the geolocation prompt handled below.
        activityOrderWebView.getSettings().setJavaScriptEnabled(true);  // enable javascript
        activityOrderWebView.getSettings().setGeolocationEnabled(true);
        activityOrderWebView.getSettings().setDatabaseEnabled(true);
        activityOrderWebView.getSettings().setDomStorageEnabled(true);
        ((MvpApp) getApplication()).getActivityComponent().injectOrderActivity(this);
        activityOrderWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The suffix is tested on the full URL string, before "login". A query or fragment
                // after the path makes neither suffix match, so such a URL is simply loaded in
                // place.
                if(url.endsWith("logout")){
                    AlertDialog alertDialog = new AlertDialog.Builder(OrderActivity.this,R.style.CustomDialogTheme).setTitle("Hesaptan çıkış yapmak istediğinize emin misiniz?").setPositiveButton("EVET", (dialog, which) ->
                    {
                        // Clears the saved token first, then opens the login screen and lets the
                        // WebView follow the logout URL.
                        dataManager.token("");
                        startActivity(new Intent(OrderActivity.this,LoginActivity.class));
                        view.loadUrl(url);
                    }).setNegativeButton("HAYIR", (dialog, which) -> {
                        dialog.dismiss();

                    }).create();
                    alertDialog.setOnShowListener( dialogInterface -> {
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    });
                    alertDialog.show();


                }
                else if (url.endsWith("login")){
                    // Opens LoginActivity without loading the link, which leaves this activity in
                    // the back stack.
                    startActivity(new Intent(OrderActivity.this,LoginActivity.class));
                }
                else{
                    view.loadUrl(url);
                }
                // Returning true on every branch means the WebView never navigates on its own;
                // each branch decides whether and how the URL is loaded.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
                // Logs only page and data requests, with the query stripped. Assets ending in .js,
                // .css, .svg or .png are skipped, but "app.js?v=2" still gets logged because the
                // suffix test sees the query.
                if(!(request.getUrl().toString().endsWith(".js") || request.getUrl().toString().endsWith(".css")
                    || request.getUrl().toString().endsWith(".svg") || request.getUrl().toString().endsWith(".png")))
                {
                    Log.d("Url",request.getUrl().buildUpon().clearQuery().build().toString());
                }

                // The default implementation supplies no response, so every request still goes to
                // the network unchanged.
                return super.shouldInterceptRequest(view, request);
            }
        });
        // The page's location request is kept and answered in onRequestPermissionsResult.
        webChromeClient = new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Keeps the origin and callback so the answer can be given once the user responds
                // to the system permission dialog, which completes asynchronously.
                mGeoLocationOrigin = origin;
                mGeoLocationCallback = callback;
                ActivityCompat.requestPermissions(OrderActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionLocationRequestCode);
            }
        };
        activityOrderWebView.setWebChromeClient(webChromeClient);
        activityOrderWebView.loadUrl(webViewUrl+ ConfigurationIpragaz.AUTH_LOGIN_TOKEN+"token="+token);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is treated as a denial.
        if (requestCode == permissionLocationRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mGeoLocationCallback != null) {
                    // The arguments are origin, allow and retain. A grant is remembered by the
                    // WebView for this origin; a denial is not retained, so the page can ask
                    // again.
                    mGeoLocationCallback.invoke(mGeoLocationOrigin, true, true);
                }
            } else {
                if (mGeoLocationCallback != null) {
                    mGeoLocationCallback.invoke(mGeoLocationOrigin, false, false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; the quit dialog only appears once
        // there is nothing to go back to.
        if (activityOrderWebView.canGoBack()) {
            activityOrderWebView.goBack();
        } else {

            AlertDialog alertDialog = new AlertDialog.Builder(this,R.style.CustomDialogTheme).setTitle("Uygulamadan çıkmak ister misiniz?").setPositiveButton("EVET", (dialog, which) ->
            {
                // Finishes this activity together with the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }).setNegativeButton("HAYIR", (dialog, which) -> {
                dialog.dismiss();

            }).create();
            alertDialog.setOnShowListener( dialogInterface -> {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
            });
            alertDialog.show();

        }
    }
}
