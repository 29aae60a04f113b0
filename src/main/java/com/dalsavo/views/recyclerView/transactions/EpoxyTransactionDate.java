/*
 * Abstract Epoxy row showing one date: the constructor stores a timestamp and bind formats it with
 * DateHelper.formatMonthDayYear into the title view.
 */
package com.dalsavo.views.recyclerView.transactions;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class EpoxyTransactionDate extends EpoxyModelWithHolder<EpoxyTransactionDate.ViewHolder> {
  /**
   * Public and mutable; bind reads it on every call, so a new value shows on the next bind.
   */
  public long timestamp;

  public EpoxyTransactionDate(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public void bind(ViewHolder holder) {
    holder.textTitle.setText(DateHelper.formatMonthDayYear(timestamp));
  }

  static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.text_title) TextView textTitle;
  }
}
