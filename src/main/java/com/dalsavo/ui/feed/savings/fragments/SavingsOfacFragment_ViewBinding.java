/*
 * Wires the OFAC fragment's OK button to onOkayClicked for the life of the binding, and clears
 * that wiring in unbind.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class SavingsOfacFragment_ViewBinding
    extends ClarityBaseFragment_ViewBinding {
  private SavingsOfacFragment target;

  private View okayButton;

  public SavingsOfacFragment_ViewBinding(final SavingsOfacFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // Throws if button_ok is absent from source; the listener captures target, so clicks reach the
    // fragment until unbind removes the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_ok, "method 'onOkayClicked'");
    this.okayButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClicked();
      }
    });
  }

  /**
   * A second call throws. Listener removal happens before super.unbind() clears the base bindings.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.okayButton.setOnClickListener(null);
    this.okayButton = null;

    super.unbind();
  }
}
