/*
 * Binds RegisterFragment's form views from the inflated layout and wires the agree checkbox and
 * submit button to the fragment's handlers. The three text inputs are bound both as separate
 * fields and as the textInputs list, in the order email, first name, last name, which is the order
 * isFormValid checks them. The checkbox and button views are kept in fields so unbind can detach
 * their listeners. unbind nulls every field and then lets the base binding clean up.
 */
package com.dalsavo.containers.register;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoTextInput;
import com.dalsavo.views.PasswordInputView;

public class RegisterFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the checked-change listener.
   */
  private View chbAgreeView;

  private View submitButtonView;

  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", DalsaVoTextInput.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", DalsaVoTextInput.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", DalsaVoTextInput.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password_input_view, "field 'passwordInputView'", PasswordInputView.class);
    target.tvTermsList = Utils.findRequiredViewAsType(source, R.id.tv_terms_list, "field 'tvTermsList'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is a CheckBox.
    view = Utils.findRequiredView(source, R.id.chb_agree, "field 'chbAgree' and method 'checkBoxChanged'");
    target.chbAgree = Utils.castView(view, R.id.chb_agree, "field 'chbAgree'", CheckBox.class);
    chbAgreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkBoxChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'btnSubmit' and method 'submitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.button_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    // Debouncing drops a quick second tap, so a double tap on submit runs submitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClicked();
      }
    });

    // These are the same three views as the single fields above, looked up again. The list is used
    // for bulk validation.
    target.textInputs = Utils.listOf(new DalsaVoTextInput[] {
        Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputs'", DalsaVoTextInput.class), 
        Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputs'", DalsaVoTextInput.class), 
        Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputs'", DalsaVoTextInput.class)
      });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws. this.target is cleared before the fields, so the binding marks
    // itself unbound first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.nestedScrollView = null;
    target.textInputEmail = null;
    target.textInputFirstName = null;
    target.textInputLastName = null;
    target.passwordInputView = null;
    target.tvTermsList = null;
    target.chbAgree = null;
    target.btnSubmit = null;
    // The list is dropped too, so no reference to the destroyed inputs stays on the fragment.
    target.textInputs = null;

    ((CompoundButton) chbAgreeView).setOnCheckedChangeListener(null);
    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous classes.
    chbAgreeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The base binding is released last, after this subclass's own fields.
    super.unbind();
  }
}
