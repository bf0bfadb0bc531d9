/*
 * Finds SMSVerifyActivity's five bound views by id, stores them in its fields, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when binding runs.
 */
package com.talvario.ipragazb2b;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvario.ipragazb2b.viewcomponents.MaskedEditText;
import com.talvario.ipragazb2b.viewcomponents.MaskedLayout;

public class SMSVerifyActivity_ViewBinding implements Unbinder {
  private SMSVerifyActivity target;

  public SMSVerifyActivity_ViewBinding(SMSVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SMSVerifyActivity_ViewBinding(SMSVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class;
    // the quoted field name goes into the error raised when the view is missing or of another
    // type.
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.input_login_layout_password, "field 'passwordLayout'", MaskedLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.input_login_password, "field 'passwordEditText'", MaskedEditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login_send_code, "field 'loginButton'", AppCompatButton.class);
    target.login_const = Utils.findRequiredViewAsType(source, R.id.login_const, "field 'login_const'", ConstraintLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.ivLeftIcon, "field 'backButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    SMSVerifyActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordLayout = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.login_const = null;
    target.backButton = null;
  }
}
