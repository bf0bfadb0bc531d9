/*
 * Shows one fixed web page inside a WebView, for applying from within the app. The layout is
 * inflated first, then ButterKnife fills the WebView field, then the page is loaded and the
 * WebView's settings are set.
 */
package com.talvario.ipragazb2b;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ApplyWebViewActivity extends AppCompatActivity {
    @BindView(R.id.apply_web_view)
    WebView applyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_web_view);
        // Binding has to follow setContentView, because the generated binder searches the window's
        // decor view for apply_web_view and throws if it is missing.
        ButterKnife.bind(this);

        applyWebView.loadUrl("https://www.dealer-portal.example/iletisim-tupgaz-bayimiz-olmak-icin.asp");
        // Overview mode together with a wide viewport lays the page out at its own width and zooms
        // out to fit the screen.
        applyWebView.getSettings().setLoadWithOverviewMode(true);
        applyWebView.getSettings().setUseWideViewPort(true);
        applyWebView.getSettings().setJavaScriptEnabled(true);
    }
}
