/*
 * Links the fingerprint fragment's submit button to submitClicked() and removes that link on
 * unbind(). The constructor requires the button to exist in the source view and wraps clicks in a
 * debouncing listener. unbind() may run only once: it clears the target, removes the listener and
 * then lets the base class release its own bindings.
 */
package com.dalsavo.containers.interstitials.fingerprint;

import android.view.View;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class FingerprintInterstitialFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private FingerprintInterstitialFragment target;

  private View submitButtonView;

  public FingerprintInterstitialFragment_ViewBinding(final FingerprintInterstitialFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'submitClicked'");
    // The view is kept so unbind() can detach its click listener when bindings are cleared.
    submitButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
