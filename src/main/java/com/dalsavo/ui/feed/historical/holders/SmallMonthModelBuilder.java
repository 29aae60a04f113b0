/*
 * Chainable setter contract for the small month cell model, covering its click listener, its
 * MonthlyBalanceUiModel and span size values.
 */
package com.dalsavo.ui.feed.historical.holders;

import android.view.View;

import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel;

public interface SmallMonthModelBuilder {

    SmallMonthModelBuilder setOnClickListener(View.OnClickListener listener);

    SmallMonthModelBuilder monthlyBalance(MonthlyBalanceUiModel monthlyBalance);

    SmallMonthModelBuilder setSpanSizeOverride(Number... spanSizes);

}
