/*
 * Sets and clears the activity's ButterKnife-bound WebView field. A constructor looks the view up
 * by id, and unbind sets the field back to null.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyWebViewActivity_ViewBinding implements Unbinder {
  private ApplyWebViewActivity target;

  public ApplyWebViewActivity_ViewBinding(ApplyWebViewActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWebViewActivity_ViewBinding(ApplyWebViewActivity target, View source) {
    this.target = target;

    target.applyWebView = Utils.findRequiredViewAsType(source, R.id.apply_web_view, "field 'applyWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ApplyWebViewActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyWebView = null;
  }
}
