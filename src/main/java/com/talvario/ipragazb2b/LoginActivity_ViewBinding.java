/*
 * Connects LoginActivity's view fields to the widgets in its layout, and later disconnects them.
 * The constructor looks up each id under a root view and stores the cast widget in the matching
 * field. unbind clears those fields and the stored target, so it may run only once per binding.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;
import com.talvario.ipragazb2b.viewcomponents.SquareCheckbox;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * current content view. Binding therefore has to come after setContentView.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted field name only feeds that error message. Note that the id
    // forgot_password_logo is what fills logoImageView here.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.forgot_password_logo, "field 'logoImageView'", ImageView.class);
    target.portalTextView = Utils.findRequiredViewAsType(source, R.id.textView_login_portal, "field 'portalTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textView_title_login, "field 'titleTextView'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.input_login_layout_code, "field 'codeLayout'", MaskedLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.input_login_code, "field 'codeEditText'", MaskedEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.input_login_layout_password, "field 'passwordLayout'", MaskedLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.input_login_password, "field 'passwordEditText'", MaskedEditText.class);
    target.rememberCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_login_remember, "field 'rememberCheckBox'", SquareCheckbox.class);
    target.rememberTextView = Utils.findRequiredViewAsType(source, R.id.textView_login_remember, "field 'rememberTextView'", TextView.class);
    target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.textView_login_forgot_password, "field 'forgotPasswordTextView'", TextView.class);
    // The button stored as loginButton comes from the id btn_login_send_code.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login_send_code, "field 'loginButton'", AppCompatButton.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'applyButton'", AppCompatButton.class);
    target.login_const = Utils.findRequiredViewAsType(source, R.id.login_const, "field 'login_const'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the view fields can still be
    // nulled after this.target is released.
    LoginActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the widgets. This set must
    // match the fields assigned in the constructor.
    target.logoImageView = null;
    target.portalTextView = null;
    target.titleTextView = null;
    target.codeLayout = null;
    target.codeEditText = null;
    target.passwordLayout = null;
    target.passwordEditText = null;
    target.rememberCheckBox = null;
    target.rememberTextView = null;
    target.forgotPasswordTextView = null;
    target.loginButton = null;
    target.applyButton = null;
    target.login_const = null;
  }
}
