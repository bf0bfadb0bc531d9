/*
 * Sets and clears the six ButterKnife-bound view fields of ForgotPasswordActivity. The
 * two-argument constructor looks up each view by id in the source view, and the lookup throws if a
 * view is missing or has the wrong type. unbind nulls all six fields and can run only once per
 * binding.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // The quoted field name passed with each lookup is used only in the error message when that
    // lookup fails.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.forgot_password_logo, "field 'logoImageView'", ImageView.class);
    target.portalTextView = Utils.findRequiredViewAsType(source, R.id.textView_forgot_password_portal, "field 'portalTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textView_title_forgot_password, "field 'titleTextView'", TextView.class);
    // The layout and its edit text are bound as separate views; the activity links them itself
    // through setMaskedLayout.
    target.recoveryLayout = Utils.findRequiredViewAsType(source, R.id.input_forgot_password_layout_recovery, "field 'recoveryLayout'", MaskedLayout.class);
    target.recoveryEditText = Utils.findRequiredViewAsType(source, R.id.input_forgot_password_recovery, "field 'recoveryEditText'", MaskedEditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password_send_recovery, "field 'sendButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of nulling them
    // again.
    this.target = null;

    target.logoImageView = null;
    target.portalTextView = null;
    target.titleTextView = null;
    target.recoveryLayout = null;
    target.recoveryEditText = null;
    target.sendButton = null;
  }
}
