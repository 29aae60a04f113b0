/*
 * A card for the current month's budget. It shows a title, spent and left amounts, and a line
 * chart of daily spending against daily averages with two horizontal limit lines. initView
 * inflates the layout and binds views and colors through ButterKnife. It also strips the chart of
 * description, legend, axis labels, grid, zoom and drag. bind fills everything from a ModelLTS and
 * replaces the previous chart data and limit lines each time. When enabled, it posts the selected
 * entry's index over EventBus as a CountHolder, or -1 when the selection clears.
 */
package com.dalsavo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.model.feed.ModelLTS;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class DalsaVoLTS extends FrameLayout {

    /**
     * Picks the styling createSeries applies to a data set.
     */
    public enum SeriesType {
        EXPECTED_INCOME,
        CURRENT_SPENDING,
        AVERAGE_SPENDING
    }

    /**
     * Picks which horizontal line createMarker builds.
     */
    public enum MarkerType {
        AVERAGE_SPENDING,
        EXPECTED_INCOME
    }

    /**
     * Color ints filled in from resources by the binding class.
     */
    @BindColor(R.color.white)
    int colorWhite;

    @BindColor(R.color.clarity_turquoise)
    int colorTurquoise;
    @BindColor(R.color.transparent)
    int colorTransparent;

    @BindView(R.id.text_spent)
    DalsaVoCurrency textSpent;

    @BindView(R.id.text_left)
    DalsaVoCurrency textLeft;

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.left_txt)
    TextView leftTextView;

    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * The layout's own label, saved so bind can restore it after showing the over-budget text.
     */
    private CharSequence defaultLeftText;

    public DalsaVoLTS(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoLTS(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoLTS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * ButterKnife.bind must run before leftTextView is read, since the bound fields are null until
     * then.
     */
    public void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, inflate(context, R.layout.view_clarity_money_lts, this));
        defaultLeftText = leftTextView.getText();
        // An empty description keeps the chart from drawing its default description label.
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setDrawGridBackground(false); // Draws background
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false); // double tap zoom
        lineChart.setDragEnabled(false); // pan to scroll

        lineChart.getLegend().setEnabled(false);
        // The left axis stays enabled while its labels, line and grid are hidden; bind attaches
        // the limit lines and the 0-to-max range to it.
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisLeft().setDrawLabels(false); //remove labels on the left

        lineChart.getAxisLeft().setDrawAxisLine(false);//remove grid lines on y axis
        lineChart.getAxisRight().setEnabled(false); // turn off the right side axis

        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setEnabled(false);

        lineChart.getXAxis().setGridColor(colorTransparent); //make grid color transparent
        lineChart.getXAxis().setAvoidFirstLastClipping(true);//show top labels for x axis


        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
    }

    public void bind(final ModelLTS modelLTS, boolean isEnabled) {
        // Today's date is truncated to the day, and "MMMM" prints the full month name, followed by
        // a space and the lts_budget string.
        org.joda.time.DateTime current = DateHelper.truncateToDay(new org.joda.time.DateTime());
        org.joda.time.format.DateTimeFormatter fmt = org.joda.time.format.DateTimeFormat.forPattern("MMMM");
        textTitle.setText(new StringBuilder()
                .append(fmt.print(current))
                .append(" ")
                .append(this.getResources().getString(R.string.lts_budget)).toString());
        textSpent.setMoneyValue(modelLTS.spent);
        // The label is replaced when over budget; otherwise the layout's original text is restored.
        if (modelLTS.hasOverSpent) {
            leftTextView.setText(this.getResources().getString(R.string.chart_over));
        } else {
            leftTextView.setText(defaultLeftText);
        }
        textLeft.setMoneyValue(modelLTS.leftOver);


        // Both lists must be non-empty to draw anything. Averages are added first and spending
        // second, so the spending line is drawn above the average fill.
        if (!modelLTS.dailySpending.isEmpty() && !modelLTS.dailyAverages.isEmpty()) {
            LineDataSet first = createSeries(SeriesType.CURRENT_SPENDING, modelLTS.dailySpending);
            LineDataSet second = createSeries(SeriesType.AVERAGE_SPENDING, modelLTS.dailyAverages);
            lineChart.setData(new LineData(second, first));
        } else {
            lineChart.clear();
        }

        // Old limit lines are removed first so repeated binds don't stack duplicates.
        lineChart.getAxisLeft().removeAllLimitLines();
        lineChart.getAxisLeft().addLimitLine(createMarker(MarkerType.AVERAGE_SPENDING, modelLTS));
        lineChart.getAxisLeft().addLimitLine(createMarker(MarkerType.EXPECTED_INCOME, modelLTS));

        // The y range is fixed from 0 to modelLTS.max instead of following the data.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setAxisMaximum((float) modelLTS.max);
        lineChart.getAxisLeft().setDrawTopYLabelEntry(false);
        lineChart.getAxisLeft().setDrawLimitLinesBehindData(true);

        // A disabled card clears its touch listener; an enabled one reports selections.
        lineChart.setClickable(isEnabled);
        if (!isEnabled) {
            lineChart.setOnTouchListener(null);
        } else {
            lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                    // The entry's e.getX() value is cast to an int index.
                    int idx = (int) e.getX();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.CountHolder(idx));
                }

                @Override
                public void onNothingSelected() {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.CountHolder(-1));
                }
            });
        }
        lineChart.invalidate();
    }

    /**
     * All series share a thin linear line with no value labels or circles; the switch then styles
     * each type.
     */
    private LineDataSet createSeries(SeriesType type, List<Entry> values) {
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setLineWidth(1f);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);

        switch (type) {
            case EXPECTED_INCOME:
                set.setColor(colorTransparent);
                set.setDrawFilled(false);
                break;
            case CURRENT_SPENDING:
                // Only current spending gets points: turquoise circles of radius 3 with white
                // holes.
                set.setDrawCircles(true);
                set.setDrawCircleHole(true);
                set.setCircleRadius(3f);
                set.setCircleColor(colorTurquoise);
                set.setColor(colorTurquoise);
                set.setHighLightColor(colorTurquoise);
                set.setCircleColorHole(colorWhite);
                set.setDrawHorizontalHighlightIndicator(false);
                break;
            case AVERAGE_SPENDING:
                set.setColor(colorTransparent);
                // An alpha of 51 out of 255 makes the white fill under the invisible average line
                // about 20% opaque.
                set.setFillAlpha(51);
                set.setFillColor(colorWhite);
                set.setDrawFilled(true);
                break;
            default:
                break;
        }


        return set;
    }

    private LimitLine createMarker(MarkerType type, ModelLTS modelLTS) {
        // Returned unchanged, a line at 0 with default styling, when there are no daily averages.
        LimitLine marker = new LimitLine(0f);

        switch (type) {

            case EXPECTED_INCOME:
                // The line sits at the income value and its label is the abbreviated income, a
                // space, and the expected-income string, drawn at bottom left.
                marker = new LimitLine((float) modelLTS.income);
                marker.setLineWidth(0.8f);
                marker.setLabel(new StringBuilder()
                        .append(AppUtils.formatDollarsAbbreviated(modelLTS.income))
                        .append(" ")
                        .append(this.getResources().getString(R.string.lts_expected_income)).toString());
                marker.setLineColor(colorWhite);
                marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                marker.setTextColor(colorWhite);
                break;
            case AVERAGE_SPENDING:
                if (modelLTS.dailyAverages != null && !modelLTS.dailyAverages.isEmpty()) {
                    // Only the last (most recent) average is used.
                    final Entry lastAverage = modelLTS.dailyAverages.get(modelLTS.dailyAverages.size() - 1);
                    // Half of the last average's getY(), e.g. 300 gives 150.
                    marker = new LimitLine(lastAverage.getY() / 2);
                    marker.setLineWidth(0.8f);
                    // The line itself is transparent, so only its label shows.
                    marker.setLineColor(colorTransparent);
                    marker.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    marker.setTextColor(colorWhite);
                    marker.setLabel(this.getResources().getString(R.string.lts_average_spend));
                }
                break;
            default:
                break;
        }
        return marker;
    }
}
