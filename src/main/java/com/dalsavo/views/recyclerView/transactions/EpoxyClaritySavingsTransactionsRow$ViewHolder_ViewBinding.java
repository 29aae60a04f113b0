/*
 * Fills the holder's two view fields from a root view and clears them again. The constructor looks
 * up text_title and text_currency once, and unbind nulls both fields; unbind may run only once per
 * instance.
 */
package com.dalsavo.views.recyclerView.transactions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class EpoxyClaritySavingsTransactionsRow$ViewHolder_ViewBinding implements Unbinder {

  private EpoxyClaritySavingsTransactionsRow.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has the wrong type; the quoted
   * field name goes into that error.
   */
  public EpoxyClaritySavingsTransactionsRow$ViewHolder_ViewBinding(
      EpoxyClaritySavingsTransactionsRow.ViewHolder target, View source) {
    this.target = target;

    this.target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    this.target.currency =
        Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'currency'", DalsaVoCurrency.class);
  }

  @Override
  public void unbind() {
    EpoxyClaritySavingsTransactionsRow.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.currency = null;
  }
}
