/*
 * Abstract Epoxy row for a savings transaction: the constructor copies the amount and name from
 * the transaction, and bind writes them into the holder's currency and title views.
 */
package com.dalsavo.views.recyclerView.transactions;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;
import com.dalsavo.views.DalsaVoCurrency;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class EpoxyClaritySavingsTransactionsRow
    extends EpoxyModelWithHolder<EpoxyClaritySavingsTransactionsRow.ViewHolder> {

  private double amount;

  private String name;

  /**
   * Values are copied at construction, so later changes to the transaction do not reach this row
   * until a new model is built.
   */
  public EpoxyClaritySavingsTransactionsRow(ModelClaritySavingsTransaction transaction) {
    this.amount = transaction.realmGet$amount();
    this.name = transaction.realmGet$name();
  }

  @Override
  public void bind(ViewHolder holder) {
    // With a null name the title is cleared; the amount is always written.
    holder.currency.setMoneyValue(amount);
    if (name == null) {
      // Holders are reused, so without the empty text a recycled row would keep the previous row's
      // title.
      holder.textTitle.setText("");
      return;
    }

    holder.textTitle.setText(name);
  }

  /**
   * Fields are package-private so the binding class in this package can assign and clear them.
   */
  static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.text_currency)
    DalsaVoCurrency currency;
  }
}
