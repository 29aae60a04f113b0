/*
 * Connects three views in the KYC fragment's layout to its click handlers through debouncing
 * listeners, and disconnects them in unbind. The constructor and unbind must pair up: unbind
 * assumes all three views were found, and the parent binding is set up first and torn down last.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class SavingsKYCFragment_ViewBinding
    extends ClarityBaseFragment_ViewBinding {
  private SavingsKYCFragment target;

  private View finishButton;

  private View marcusLoginButton;

  private View patriotActButton;

  /**
   * There are three clickable views; patriotActButton is the tv_patriot_act view. Every listener
   * holds the constructor's target, so unbind() must detach each one.
   */
  public SavingsKYCFragment_ViewBinding(final SavingsKYCFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // Each findRequiredView call throws if its id is missing from source, so a layout that lacks
    // one of the three ids fails in the constructor before the later listeners are set.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_finish, "method 'onButtonFinishClicked'");
    this.finishButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFinishClicked();
      }
    });
    // The same pattern repeats for the login button: store the view, then attach a listener that
    // forwards to the target.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_marcus_login, "method 'onButtonMarcusLoginClicked'");
    this.marcusLoginButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonMarcusLoginClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_patriot_act, "method 'onPatriotActClicked'");
    this.patriotActButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatriotActClicked();
      }
    });
  }

  /**
   * Clearing twice throws IllegalStateException. Nulling the view fields stops this binding from
   * holding the views, and super.unbind() runs last.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the views are touched, so once this line has run any further call
    // throws the already-cleared error.
    this.target = null;

    this.finishButton.setOnClickListener(null);
    this.finishButton = null;

    this.marcusLoginButton.setOnClickListener(null);
    this.marcusLoginButton = null;

    this.patriotActButton.setOnClickListener(null);
    this.patriotActButton = null;

    super.unbind();
  }
}
