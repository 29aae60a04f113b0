package com.dalsavo.containers.feed.incomeThisMonth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class EpoxyIncomeThisMonthTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyIncomeThisMonthTile.ViewHolder target;

  public EpoxyIncomeThisMonthTile$ViewHolder_ViewBinding(EpoxyIncomeThisMonthTile.ViewHolder target,
      View source) {
    this.target = target;

    // viewRoot is plain View and is looked up without a class argument. income passes
    // DalsaVoCurrency.class.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", DalsaVoCurrency.class);
  }

  @Override
  public void unbind() {
    // A second unbind() call throws, because target was nulled by the first.
    EpoxyIncomeThisMonthTile.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewRoot = null;
    target.income = null;
  }
}
