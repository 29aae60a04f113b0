/*
 * Binds the decline screen's OK and reapply buttons to the fragment's click handlers, and removes
 * those bindings in unbind, which may be called only once.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class SavingsDeclineFragment_ViewBinding
    extends ClarityBaseFragment_ViewBinding {
  private SavingsDeclineFragment target;

  private View okayButton;

  private View reapplyButton;

  public SavingsDeclineFragment_ViewBinding(final SavingsDeclineFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // findRequiredView fails if the layout lacks button_ok; the debouncing listener keeps quick
    // repeat taps from reaching onOkayClicked.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_ok, "method 'onOkayClicked'");
    this.okayButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_reapply, "method 'onReapplyClicked'");
    this.reapplyButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReapplyClicked();
      }
    });
  }

  /**
   * A second unbind finds target null and throws. The listeners are removed because each holds the
   * constructor's target and would keep calling it.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.okayButton.setOnClickListener(null);
    this.okayButton = null;

    this.reapplyButton.setOnClickListener(null);
    this.reapplyButton = null;

    super.unbind();
  }
}
