/*
 * Fills the three view fields of IncomeThisMonthFragment.Header from a source view and clears them
 * in unbind(). Each lookup throws if its id is missing or if the view has the wrong class.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.ui.R;
import com.dalsavo.views.DalsaVoCurrency;

/**
 * Binds the header's views inside headerView for the ButterKnife.bind call in
 * IncomeThisMonthFragment.
 */
public class IncomeThisMonthFragment$Header_ViewBinding implements Unbinder {
  /**
   * Header being bound; null after unbind().
   */
  private IncomeThisMonthFragment.Header target;

  public IncomeThisMonthFragment$Header_ViewBinding(IncomeThisMonthFragment.Header target,
      View source) {
    this.target = target;

    // R here is the imported library R class, so R.id.text resolves there. income and container
    // use the app's R, named in full, matching the @BindView ids on Header.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.text, "field 'headerText'", TextView.class);
    target.income = Utils.findRequiredViewAsType(source, com.dalsavo.android.prod.R.id.income, "field 'income'",
        DalsaVoCurrency.class);
    target.container = Utils.findRequiredViewAsType(source, com.dalsavo.android.prod.R.id.income_this_month_container,
        "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IncomeThisMonthFragment.Header target = this.target;
    // A second unbind() call throws, because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerText = null;
    target.income = null;
    target.container = null;
  }
}
