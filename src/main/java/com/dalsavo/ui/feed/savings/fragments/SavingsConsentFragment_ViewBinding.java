package com.dalsavo.ui.feed.savings.fragments;

import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class SavingsConsentFragment_ViewBinding
    extends ClarityBaseFragment_ViewBinding {
  private SavingsConsentFragment target;

  private View startButton;

  /**
   * The listener calls the target captured at construction, not the field, so clearing the field
   * alone would not stop it. That is why unbind() removes the listener.
   */
  public SavingsConsentFragment_ViewBinding(final SavingsConsentFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_start, "method 'onStartSavingsClicked'");
    this.startButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartSavingsClicked();
      }
    });
  }

  /**
   * Clearing works once: target is nulled first, so a second call throws. The view drops its
   * listener before super.unbind() runs.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.startButton.setOnClickListener(null);
    this.startButton = null;

    super.unbind();
  }
}
