/*
 * Connects ConfirmationActivity to its layout. The constructor fills the activity's two text
 * fields and wires the OK button to okClicked, and unbind reverses each step. Every view is
 * required, so a missing id fails at construction rather than on later use.
 */
package com.dalsavo.containers.confirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
  private ConfirmationActivity target;

  /**
   * Kept so that unbind() can detach the click listener.
   */
  private View buttonOk;

  public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'okClicked'");
    buttonOk = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // triggers one navigation, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textSubTitle = null;

    buttonOk.setOnClickListener(null);
    buttonOk = null;
  }
}
