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
   * holds the constructor's target, so a() must detach each one.
   */
  public SavingsKYCFragment_ViewBinding(final SavingsKYCFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    view = butterknife.a.c_2.a(source, R.id.button_finish, "method 'onButtonFinishClicked'");
    this.finishButton = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onButtonFinishClicked();
      }
    });
    view = butterknife.a.c_2.a(source, R.id.btn_marcus_login, "method 'onButtonMarcusLoginClicked'");
    this.marcusLoginButton = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onButtonMarcusLoginClicked();
      }
    });
    view = butterknife.a.c_2.a(source, R.id.tv_patriot_act, "method 'onPatriotActClicked'");
    this.patriotActButton = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onPatriotActClicked();
      }
    });
  }

  /**
   * Clearing twice throws IllegalStateException. Nulling the view fields stops this binding from
   * holding the views, and super.a() runs last.
   */
  @Override
  public void a() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.finishButton.setOnClickListener(null);
    this.finishButton = null;

    this.marcusLoginButton.setOnClickListener(null);
    this.marcusLoginButton = null;

    this.patriotActButton.setOnClickListener(null);
    this.patriotActButton = null;

    super.a();
  }
}
