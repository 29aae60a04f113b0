/*
 * Shows income, spent and left-over amounts next to a pie chart of up to two slices. initView
 * inflates the layout, binds the views and applies fixed chart styling. showChart then fills the
 * texts, picks the normal or overspent label and colors, and calls setupPieChart to build and
 * highlight the slices. The hasOverSpent flag of ModelPieChart drives the label, the text color,
 * the slice palette and which slice is highlighted.
 */
package com.dalsavo.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelPieChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DalsaVoPieChart extends FrameLayout {

    /*
     * Slice colors for the normal and the overspent state
     */
    public static Integer[] normalColors = new Integer[]{Color.parseColor("#418ace"), Color.parseColor("#22D0A5")};
    /**
     * Like normalColors, this array is handed to the data set as it is, so slice 0 takes the first
     * color and slice 1 the second.
     */
    public static Integer[] overSpentColors = new Integer[]{Color.parseColor("#ff9900"), Color.parseColor("#1f3856")};

    @BindView(R.id.text_income) DalsaVoCurrency textIncome;
    @BindView(R.id.text_date) TextView textDate;
    @BindView(R.id.text_spent) DalsaVoCurrency textSpent;
    @BindView(R.id.text_spent_label) TextView textSpentLabel;
    @BindView(R.id.text_left) DalsaVoCurrency textLeft;
    @BindView(R.id.text_left_label) TextView textLeftLabel;
    @BindView(R.id.pie_chart) PieChart pieChart;
    /**
     * Public, unlike the other bound views, so outside code can reach this container; nothing in
     * this class changes it.
     */
    @BindView(R.id.income_verification_container) public View incomeVerificationContainer;

    public DalsaVoPieChart(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.view_clarity_money_pie_chart, this);
        ButterKnife.bind(this, view);
        pieChart.setHoleRadius(0);
        pieChart.setTransparentCircleRadius(0.61f);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawEntryLabels(false);
        Description description = new Description();
        // An empty description and empty no-data text keep the chart from drawing any placeholder
        // text.
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setDrawHoleEnabled(true);
        // A rotation of 270 degrees starts the first slice at the top of the circle.
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setHoleColor(ContextCompat.getColor(getContext(), R.color.transparent));
        pieChart.setTransparentCircleColor(ContextCompat.getColor(getContext(), R.color.transparent));
        pieChart.getLegend().setEnabled(false);
        // With touch off, the chart never highlights on its own; the only highlight is the one
        // setupPieChart sets.
        pieChart.setTouchEnabled(false);
    }

    public void showChart(ModelPieChart data) {
        textDate.setText(data.date);
        textIncome.setMoneyValue(data.income);
        textSpent.setMoneyValue(data.spent);
        textSpentLabel.setText(R.string.chart_spent);
        textLeft.setMoneyValue(data.leftOver);
        // The overspent branch swaps only the left label and its color; textLeft shows
        // data.leftOver in both cases.
        if (data.hasOverSpent) {
            textLeftLabel.setText(R.string.chart_over);
            textLeft.setColor(R.color.clarity_orange);
            textLeftLabel.setTextColor(ContextCompat.getColor(textSpentLabel.getContext(), R.color.clarity_orange));
        } else {
            textLeftLabel.setText(R.string.chart_left);
            textLeft.setColor(R.color.clarity_turquoise);
            textLeftLabel.setTextColor(ContextCompat.getColor(textSpentLabel.getContext(), R.color.clarity_turquoise));
        }
        // The chart is rebuilt after the texts, so each call replaces the previous data and
        // highlight.
        setupPieChart(data);
    }

    private void setupPieChart(ModelPieChart data) {
        List<PieEntry> entries = new ArrayList<>();

        // A zero first value gets one placeholder entry of 1, which fills the whole circle with
        // the palette's first color. For example, first = 0 and second = 300 yields one full
        // slice, while first = 120 and second = 80 yields two slices of 60% and 40%.
        if (data.pieValues.first.doubleValue() == 0) {
            entries.add(new PieEntry(1f));
        } else {
            entries.add(new PieEntry((float) data.pieValues.first.doubleValue()));
            entries.add(new PieEntry((float) data.pieValues.second.doubleValue()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        if (data.hasOverSpent) {
            dataSet.setColors(Arrays.asList(overSpentColors));
        } else {
            dataSet.setColors(Arrays.asList(normalColors));
        }

        // The highlighted slice is drawn pushed 8 units outward, which is what makes the chosen
        // slice stand out, since the chart takes no touches.
        dataSet.setSelectionShift(8f);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        // Overspent highlights slice 0 and otherwise slice 1. The second argument selects the only
        // data set.
        int highlightIndex = data.hasOverSpent ? 0 : 1;
        pieChart.highlightValues(new Highlight[] {new Highlight(highlightIndex, 0, 0)});
        pieChart.invalidate(); // refresh
    }

}
