/*
 * ButterKnife binding that fills PasswordInputView's eight bound fields from the given source view
 * and later clears them. The constructor does every lookup at once, and unbind returns the target
 * to its unbound state and may run only once.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class PasswordInputView_ViewBinding implements Unbinder {
  private PasswordInputView target;

  public PasswordInputView_ViewBinding(PasswordInputView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not of the
    // given class. The quoted field name appears in that error.
    target.tiPasswordCurrent = Utils.findRequiredViewAsType(source, R.id.text_input_password_current, "field 'tiPasswordCurrent'", DalsaVoTextInput.class);
    target.tiPasswordNew = Utils.findRequiredViewAsType(source, R.id.text_input_password_new, "field 'tiPasswordNew'", DalsaVoTextInput.class);
    target.tiPasswordNewConfirm = Utils.findRequiredViewAsType(source, R.id.text_input_password_new_confirm, "field 'tiPasswordNewConfirm'", DalsaVoTextInput.class);
    target.tvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tvPasswordTitle'", TextView.class);
    target.tvPasswordLength = Utils.findRequiredViewAsType(source, R.id.tv_password_length, "field 'tvPasswordLength'", TextView.class);
    target.tvPasswordCase = Utils.findRequiredViewAsType(source, R.id.tv_password_case, "field 'tvPasswordCase'", TextView.class);
    target.tvPasswordNumber = Utils.findRequiredViewAsType(source, R.id.tv_password_number, "field 'tvPasswordNumber'", TextView.class);
    target.tvPasswordMatch = Utils.findRequiredViewAsType(source, R.id.tv_password_match, "field 'tvPasswordMatch'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordInputView target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the view.
    this.target = null;

    target.tiPasswordCurrent = null;
    target.tiPasswordNew = null;
    target.tiPasswordNewConfirm = null;
    target.tvPasswordTitle = null;
    target.tvPasswordLength = null;
    target.tvPasswordCase = null;
    target.tvPasswordNumber = null;
    target.tvPasswordMatch = null;
  }
}
