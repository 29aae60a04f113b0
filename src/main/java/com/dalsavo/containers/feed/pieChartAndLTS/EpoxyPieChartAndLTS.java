/*
 * Epoxy feed model that turns income, daily averages, raw spending and category spending into two
 * chart models and shows one of them. setData fills pieChart and lts; until it runs, bind shows
 * the view for chartType but leaves it without data. The toggle flips chartType, posts the new
 * type on the default EventBus and rebinds the same holder at once.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import android.util.Pair;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.feed.ModelLTS;
import com.dalsavo.model.feed.ModelPieChart;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.views.DalsaVoLTS;
import com.dalsavo.views.DalsaVoPieChart;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;
import com.github.mikephil.charting.data.Entry;

import org.greenrobot.eventbus.EventBus;
import org.javatuples.Quartet;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Locale;

import io.realm.RealmResults;

/**
 * Feed tile with this month's income against spending, either as a pie chart or as the
 * left-to-spend line graph (daily spending against the daily averages). The toggle posts
 * LtsChartHolder with the other chart type, which the feed stores as the tile's mode.
 */
public abstract class EpoxyPieChartAndLTS extends FeedEpoxyModel<EpoxyPieChartAndLTS.ViewHolder> {

    public enum ChartType {
        PIE_CHART, LINE_GRAPH
    }

    AnalyticsTracker chartHelper;

    ChartType chartType;
    boolean incomeAndExpense;
    boolean hideCategories;
    ModelPieChart pieChart;
    ModelLTS lts;

    public EpoxyPieChartAndLTS(ModelFeed feed, ChartType chartType, boolean incomeAndExpense) {
        super(feed);
        this.chartType = chartType;
        this.incomeAndExpense = incomeAndExpense;
    }

    public EpoxyPieChartAndLTS(ChartType chartType, boolean incomeAndExpense, boolean hideCategories) {
        this.chartType = chartType;
        this.incomeAndExpense = incomeAndExpense;
        this.hideCategories = hideCategories;
    }

    /**
     * Values: the income, the daily averages, this month's daily spending and the category
     * spending. Spending over income marks the month as overspent, and what is left is then the
     * amount over (negative), which the charts show under "Over".
     */
    public void setData(Quartet<ModelIncome, RealmResults<ModelDailyAverage>, RealmResults<ModelSpending>, ModelCategorySpendingResponse> data, ChartType chartType) {
        this.chartType = chartType;
        double income = data.getValue0() != null ? data.getValue0().realmGet$monthlyIncome() : 0;
        DateTime now = new DateTime();
        // Indexed by day of month, so slot 0 stays unused and there is one slot per possible day:
        // a 31-day month gives 32 entries.
        double[] perDay = new double[now.dayOfMonth().getMaximumValue() + 1];
        double spent = 0;
        if (data.getValue2() != null) {
            for (ModelSpending spending : data.getValue2()) {
                DateTime day = new DateTime(spending.realmGet$epochDate());
                // Only spending dated in the current calendar month, in the default time zone,
                // counts. Other entries are skipped for both the per-day slots and the total.
                if (day.getYear() == now.getYear() && day.getMonthOfYear() == now.getMonthOfYear()) {
                    perDay[day.getDayOfMonth()] += spending.realmGet$amount();
                    spent += spending.realmGet$amount();
                }
            }
        }
        // When no spending falls in this month, the category total is used as the month's
        // spending. The per-day slots stay zero, so the line graph stays flat at zero while the
        // pie shows the category total.
        if (spent == 0 && data.getValue3() != null) {
            spent = data.getValue3().total;
        }
        boolean overSpent = spent > income;
        double leftOver = income - spent;

        pieChart = new ModelPieChart();
        pieChart.income = income;
        pieChart.expenses = spent;
        pieChart.spent = spent;
        pieChart.leftOver = leftOver;
        pieChart.hasOverSpent = overSpent;
        // With income 1000 and spent 1200, the pie gets (200, 1000), the amount over and the
        // income. With spent 400, it gets (400, 600), spent and left.
        pieChart.pieValues = overSpent ? new Pair<>(spent - income, income) : new Pair<>(spent, leftOver);
        // The month name is always in English through Locale.US, whatever the device locale,
        // followed by the year.
        pieChart.date = now.monthOfYear().getAsText(Locale.US) + " " + now.getYear();

        lts = new ModelLTS();
        lts.income = income;
        lts.spent = spent;
        lts.leftOver = leftOver;
        lts.hasOverSpent = overSpent;
        lts.dailySpending = new ArrayList<>();
        lts.dailyAverages = new ArrayList<>();
        double running = 0;
        // The axis maximum starts at the income, so the income level stays in range even when
        // spending is small.
        double max = income;
        // Only days up to today get a point, so the spending line ends at today. Each point is the
        // running total: 10 spent on day 1 and 5 on day 2 give points of 10 then 15.
        for (int day = 1; day <= now.getDayOfMonth(); day++) {
            running += perDay[day];
            lts.dailySpending.add(new Entry(day, (float) running));
        }
        // running is now the sum of this month's per-day spending, the height of the last point on
        // the line.
        max = Math.max(max, running);
        if (data.getValue1() != null) {
            double averages = 0; // the average line runs up day by day, as the spending line does
            for (ModelDailyAverage average : data.getValue1()) {
                averages += average.average;
                lts.dailyAverages.add(new Entry(average.dayOfMonth, (float) averages));
            }
            // Covers the top of the cumulative average line. The running sum follows the order in
            // which the results arrive, not dayOfMonth.
            max = Math.max(max, averages);
        }
        lts.max = max;
    }

    @Override
    public void bind(ViewHolder holder) {
        super.bind(holder);
        // Any type other than LINE_GRAPH, including null, shows the pie chart.
        boolean showPie = chartType != ChartType.LINE_GRAPH;
        holder.pieChart.setVisibility(showPie ? View.VISIBLE : View.GONE);
        holder.ltsChart.setVisibility(showPie ? View.GONE : View.VISIBLE);
        if (pieChart != null && showPie) {
            holder.pieChart.showChart(pieChart);
        }
        if (lts != null && !showPie) {
            holder.ltsChart.bind(lts, true);
        }
        // showPie is captured at bind time, so a tap flips away from the type shown when this
        // listener was set. The rebind installs a new listener that holds the new value.
        holder.buttonToggle.setOnClickListener(v -> {
            chartType = showPie ? ChartType.LINE_GRAPH : ChartType.PIE_CHART;
            EventBus.getDefault().post(new FeedHolders.LtsChartHolder(chartType));
            bind(holder);
        });
    }

    /**
     * Looks up the two chart views and the toggle once in bindView. bind relies on all three ids
     * being present in the layout.
     */
    public static class ViewHolder extends BaseViewHolder {
        DalsaVoPieChart pieChart;
        DalsaVoLTS ltsChart;
        View buttonToggle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            pieChart = itemView.findViewById(R.id.pie_chart_view);
            ltsChart = itemView.findViewById(R.id.lts_view);
            buttonToggle = itemView.findViewById(R.id.button_toggle_chart);
        }
    }
}
