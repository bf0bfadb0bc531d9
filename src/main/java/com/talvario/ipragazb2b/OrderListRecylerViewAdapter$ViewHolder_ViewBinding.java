/*
 * Fills a row holder's code, price and date TextViews from the row view passed in, and clears them
 * on unbind.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderListRecylerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListRecylerViewAdapter.ViewHolder target;

  /**
   * Only this two-argument form exists, since a holder has no window of its own. The row's item
   * view is the search root, and each id must be present there as a TextView or the lookup throws.
   */
  public OrderListRecylerViewAdapter$ViewHolder_ViewBinding(
      OrderListRecylerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rowOrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.row_order_code_text_view, "field 'rowOrderCodeTextView'", TextView.class);
    target.rowOrderPriceTextView = Utils.findRequiredViewAsType(source, R.id.row_order_price_text_view, "field 'rowOrderPriceTextView'", TextView.class);
    target.rowOrderDateTextView = Utils.findRequiredViewAsType(source, R.id.row_order_date_text_view, "field 'rowOrderDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListRecylerViewAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowOrderCodeTextView = null;
    target.rowOrderPriceTextView = null;
    target.rowOrderDateTextView = null;
  }
}
