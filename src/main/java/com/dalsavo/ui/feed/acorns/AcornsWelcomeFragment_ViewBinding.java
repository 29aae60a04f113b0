/*
 * Binds the fragment's action button to onSignupClicked through a debouncing click listener and
 * removes that wiring on unbind. Views held by the base binding are then cleared by super.unbind.
 */
package com.dalsavo.ui.feed.acorns;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class AcornsWelcomeFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private AcornsWelcomeFragment target;
  private View actionButton;

  public AcornsWelcomeFragment_ViewBinding(AcornsWelcomeFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // findRequiredView throws if the layout has no btn_action; the string names what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onSignupClicked'");
    this.actionButton = view;
    // The listener captures the constructor's target parameter, not the field, so nulling the
    // field does not stop clicks; unbind also has to detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already set to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.actionButton.setOnClickListener(null);
    this.actionButton = null;
    super.unbind();
  }
}
