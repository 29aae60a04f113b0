/*
 * Connects LoginFragment to its layout: the constructor looks up the submit button, both text
 * inputs and the forgot-password button, throwing if a required view is missing or has the wrong
 * type, assigns them to the fragment's fields and wires debounced click listeners to submitClicked
 * and forgotPasswordClicked. unbind reverses this once and then clears the parent's bindings.
 */
package com.dalsavo.containers.login;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoTextInput;

public class LoginFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private LoginFragment target;

  private View buttonSubmitView;
  private View forgotPasswordButton;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", DalsaVoTextInput.class);
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", DalsaVoTextInput.class);
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "method 'forgotPasswordClicked'");
    forgotPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
    // textInputs holds the same two views as the single fields, email then password, in the order
    // allInputsValid iterates them.
    target.textInputs = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputs'", DalsaVoTextInput.class), Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputs'", DalsaVoTextInput.class));
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSubmit = null;
    target.textInputEmail = null;
    target.textInputPassword = null;
    target.textInputs = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
