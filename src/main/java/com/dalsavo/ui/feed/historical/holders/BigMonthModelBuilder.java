/*
 * Fluent setter contract for the large month row model: each call sets one property and returns
 * the builder, so callers can chain the click listener, view model, month and expanded flag.
 */
package com.dalsavo.ui.feed.historical.holders;

import android.view.View;

import com.dalsavo.core.viewmodels.HistoricalViewModel;

public interface BigMonthModelBuilder {

    BigMonthModelBuilder clickListener(View.OnClickListener listener);

    BigMonthModelBuilder viewModel(HistoricalViewModel viewModel);

    BigMonthModelBuilder month(org.threeten.bp.LocalDate month);

    BigMonthModelBuilder setOnToggleClickListener(View.OnClickListener onDetailClickListener);

    BigMonthModelBuilder details(CharSequence details);

    BigMonthModelBuilder expanded(boolean expanded);

}
