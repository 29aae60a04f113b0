package com.dalsavo.containers.feed.incomeThisMonth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class EpoxyIncomeThisMonthTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyIncomeThisMonthTile.ViewHolder target;

  public EpoxyIncomeThisMonthTile$ViewHolder_ViewBinding(EpoxyIncomeThisMonthTile.ViewHolder target,
      View source) {
    this.target = target;

    // viewRoot is plain View and is looked up without a class argument. income passes
    // DalsaVoCurrency.class.
    target.viewRoot = c_2.a(source, R.id.view_root, "field 'viewRoot'");
    target.income = c_2.b(source, R.id.income, "field 'income'", DalsaVoCurrency.class);
  }

  @Override
  public void a() {
    // A second a() call throws, because target was nulled by the first.
    EpoxyIncomeThisMonthTile.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewRoot = null;
    target.income = null;
  }
}
