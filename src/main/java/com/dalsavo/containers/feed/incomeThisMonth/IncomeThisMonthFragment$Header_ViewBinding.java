package com.dalsavo.containers.feed.incomeThisMonth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.appboy.ui.R;
import com.dalsavo.views.DalsaVoCurrency;

/**
 * Binds the header's views inside headerView for the ButterKnife.a call in
 * IncomeThisMonthFragment.
 */
public class IncomeThisMonthFragment$Header_ViewBinding implements Unbinder {
  private IncomeThisMonthFragment.Header target;

  public IncomeThisMonthFragment$Header_ViewBinding(IncomeThisMonthFragment.Header target,
      View source) {
    this.target = target;

    // The text id comes from the imported com.appboy.ui.R. income and container use the app's own
    // R.
    target.headerText = c_2.b(source, R.id.text, "field 'headerText'", TextView.class);
    target.income = c_2.b(source, com.dalsavo.android.prod.R.id.income, "field 'income'",
        DalsaVoCurrency.class);
    target.container = c_2.b(source, com.dalsavo.android.prod.R.id.income_this_month_container,
        "field 'container'", RelativeLayout.class);
  }

  @Override
  public void a() {
    IncomeThisMonthFragment.Header target = this.target;
    // A second a() call throws, because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerText = null;
    target.income = null;
    target.container = null;
  }
}
