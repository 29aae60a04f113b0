/*
 * Connects the payment tile's ViewHolder fields to the charge text, card widget, submit button and
 * agreement checkbox of its inflated row.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Fills the four ViewHolder fields from the row view by layout id. Its unbind() sets them back to null.
 */
public class EpoxyStripeTile$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which marks the bindings as released.
   */
  private EpoxyStripeTile.ViewHolder target;

  public EpoxyStripeTile$ViewHolder_ViewBinding(EpoxyStripeTile.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; card_input_widget
    // must be a Stripe CardInputWidget in the layout.
    target.textChargeAmount = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_charge_amount, "field 'textChargeAmount'", TextView.class);
    target.cardInputWidget = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.card_input_widget, "field 'cardInputWidget'", CardInputWidget.class);
    target.buttonSubmit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    target.checkBoxAgreePayment = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.checkbox_agree_payment, "field 'checkBoxAgreePayment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EpoxyStripeTile.ViewHolder target = this.target;
    // Throws on a second call, since this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textChargeAmount = null;
    target.cardInputWidget = null;
    target.buttonSubmit = null;
    target.checkBoxAgreePayment = null;
  }
}
