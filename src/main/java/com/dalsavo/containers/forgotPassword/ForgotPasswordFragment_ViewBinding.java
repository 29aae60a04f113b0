/*
 * Connects the ForgotPasswordFragment fields to views in its inflated layout after the base-class
 * bindings are made, and routes clicks on the submit button to submitClicked. unbind reverses this
 * in the opposite order.
 */
package com.dalsavo.containers.forgotPassword;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.PasswordInputView;

public class ForgotPasswordFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private ForgotPasswordFragment target;

  private View buttonSubmitView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing any of these three views fails at binding time.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the next
    // main-thread message, so a double tap calls submitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClicked();
      }
    });
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password_check_view, "field 'passwordInputView'", PasswordInputView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    final ForgotPasswordFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.buttonSubmit = null;
    target.passwordInputView = null;
    target.nestedScrollView = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    super.unbind();
  }
}
