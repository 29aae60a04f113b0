/*
 * Butter Knife binding for the confirm-password layout. It finds the submit button, the password
 * input and two more buttons, and assigns the two fields on the fragment. It attaches debounced
 * click listeners that call the fragment's three click handlers. unbind reverses this by nulling
 * the fields, removing the listeners and then deferring to the parent binding.
 */
package com.dalsavo.containers.interstitials.confirmPassword;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoTextInput;

public class ConfirmPasswordFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private ConfirmPasswordFragment target;

  private View viewButtonSubmit;

  private View viewButtonForgotPassword;

  private View viewButtonIntercom;

  public ConfirmPasswordFragment_ViewBinding(final ConfirmPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every id used here must
    // exist in the fragment's layout; the description string goes into that error.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    viewButtonSubmit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit calls
    // submitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClicked();
      }
    });
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", DalsaVoTextInput.class);
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "method 'forgotPasswordClicked'");
    viewButtonForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_intercom, "method 'intercomClicked'");
    viewButtonIntercom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intercomClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPasswordFragment target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSubmit = null;
    target.textInputPassword = null;

    // The listeners capture target, so clearing them lets the fragment be released even while the
    // views are still referenced.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewButtonForgotPassword.setOnClickListener(null);
    viewButtonForgotPassword = null;
    viewButtonIntercom.setOnClickListener(null);
    viewButtonIntercom = null;

    super.unbind();
  }
}
