/*
 * Binds OrderActivity's WebView and RecyclerView fields to their layout ids under a root view,
 * which is the window's decor view by default, and nulls them on unbind. A lookup throws if either
 * id is missing or has the wrong type, and a second unbind throws too.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.activityOrderWebView = Utils.findRequiredViewAsType(source, R.id.activity_order_web_view, "field 'activityOrderWebView'", WebView.class);
    target.activityOrderRecylerview = Utils.findRequiredViewAsType(source, R.id.activity_order_recylerview, "field 'activityOrderRecylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOrderWebView = null;
    target.activityOrderRecylerview = null;
  }
}
