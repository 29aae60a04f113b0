/*
 * Epoxy model for the row above a day's transactions: bind formats the ordinal of the day into the
 * daily_total_label string and hands the total to the currency view.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.views.DalsaVoCurrency;

/**
 * Row above a day's transactions with the total spent on that day of the month.
 */
public abstract class DailyTotalRowModel extends EpoxyModel<View> {

    /**
     * Package-private so the subclass can set both from its constructor. bind reads them as they
     * are at bind time.
     */
    double dailyTotal;
    int day;

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_daily_total;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.text_daily_total_label))
                .setText(view.getContext().getString(R.string.daily_total_label, DateHelper.ordinal(day)));
        ((DalsaVoCurrency) view.findViewById(R.id.text_daily_total)).setMoneyValue(dailyTotal);
    }
}
