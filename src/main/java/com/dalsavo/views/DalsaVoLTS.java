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
import com.github.mikephil.charting.c.g;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.d.i;
import com.github.mikephil.charting.d.j;
import com.github.mikephil.charting.d.k;

import java.util.List;

/**
 * Monthly budget card: title, spent and left-over amounts, and a line chart of daily spending
 * against daily averages with two horizontal markers.
 */
public class DalsaVoLTS extends FrameLayout {

    public enum SeriesType {
        EXPECTED_INCOME,
        CURRENT_SPENDING,
        AVERAGE_SPENDING
    }

    public enum MarkerType {
        AVERAGE_SPENDING,
        EXPECTED_INCOME
    }

    @BindColor
    int colorWhite;

    @BindColor
    int colorTurquoise;
    @BindColor
    int colorTransparent;

    @BindView
    DalsaVoCurrency textSpent;

    @BindView
    DalsaVoCurrency textLeft;

    @BindView
    TextView textTitle;

    @BindView
    TextView leftTextView;

    @BindView
    LineChart lineChart;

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

    public void initView(Context context, AttributeSet attrs) {
        // Binding right after inflating sets the @BindView and @BindColor fields before the chart
        // set-up below reads lineChart and the colours.
        ButterKnife.bind(this, inflate(context, R.layout.view_clarity_money_lts, this));
        com.github.mikephil.charting.c.c_2 description = new com.github.mikephil.charting.c.c_2();
        description.a("");
        lineChart.setDescription(description);
        lineChart.setDrawGridBackground(false); // Draws background
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false); // double tap zoom
        lineChart.setDragEnabled(false); // pan to scroll

        lineChart.getLegend().e(false);
        lineChart.getAxisLeft().e(true);
        lineChart.getAxisLeft().c(false); //remove labels on the left

        lineChart.getAxisLeft().b(false);//remove grid lines on y axis
        lineChart.getAxisRight().e(false); // turn off the right side axis

        lineChart.getAxisLeft().a(false);
        lineChart.getXAxis().a(false);
        lineChart.getXAxis().e(false);

        lineChart.getXAxis().a(colorTransparent); //make grid color transparent
        lineChart.getXAxis().f(true);//show top labels for x axis


        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
    }

    public void bind(final ModelLTS modelLTS, boolean isEnabled) {
        // Title is today's full month name, a space, then the budget string.
        org.b.a.b_2 current = DateHelper.truncateToDay(new org.b.a.b_2());
        org.b.a.e.b_2 fmt = org.b.a.e.a_2.a("MMMM");
        textTitle.setText(new StringBuilder()
                .append(fmt.a(current))
                .append(" ")
                .append(this.getResources().getString(R.string.lts_budget)).toString());
        textSpent.setMoneyValue(modelLTS.spent);
        // The label is replaced only when over budget; otherwise the layout's text stays.
        if (modelLTS.hasOverSpent) {
            leftTextView.setText(this.getResources().getString(R.string.chart_over));
        }
        textLeft.setMoneyValue(modelLTS.leftOver);


        // Chart data is set only when both lists are non-empty, and averages are listed first.
        if (!modelLTS.dailySpending.isEmpty() && !modelLTS.dailyAverages.isEmpty()) {
            k first = createSeries(SeriesType.CURRENT_SPENDING, modelLTS.dailySpending);
            k second = createSeries(SeriesType.AVERAGE_SPENDING, modelLTS.dailyAverages);
            lineChart.setData(new j(second, first));
        }

        lineChart.getAxisLeft().m();
        lineChart.getAxisLeft().a(createMarker(MarkerType.AVERAGE_SPENDING, modelLTS));
        lineChart.getAxisLeft().a(createMarker(MarkerType.EXPECTED_INCOME, modelLTS));

        lineChart.getAxisLeft().a(0f);
        lineChart.getAxisLeft().b((float) modelLTS.max);
        lineChart.getAxisLeft().f(false);
        lineChart.getAxisLeft().d(true);

        // Clickable follows isEnabled. When disabled, the touch listener is cleared; when enabled,
        // selections post a CountHolder.
        lineChart.setClickable(isEnabled);
        if (!isEnabled) {
            lineChart.setOnTouchListener(null);
        } else {
            lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.h.d_2() {

                @Override
                public void a(i e, com.github.mikephil.charting.f.c_2 h) {
                    // The entry's e.i() value is cast to an int index.
                    int idx = (int) e.i();
                    org.greenrobot.eventbus.c_2.a().d(new FeedHolders.CountHolder(idx));
                }

                @Override
                public void a() {
                    // The no-argument callback posts -1.
                    org.greenrobot.eventbus.c_2.a().d(new FeedHolders.CountHolder(-1));
                }
            });
        }
        lineChart.invalidate();
    }

    /**
     * Shared settings first, then per-type overrides; a later call with the same setter replaces
     * the shared value.
     */
    private k createSeries(SeriesType type, List<i> values) {
        k set = new k(values, "");
        set.a(k.a_2.LINEAR);
        set.c(1f);
        set.b(false);
        set.c(false);
        set.a(false);

        switch (type) {
            case EXPECTED_INCOME:
                set.c(colorTransparent);
                set.d(false);
                break;
            case CURRENT_SPENDING:
                set.c(true);
                set.a(true);
                set.b(3f);
                set.g(colorTurquoise);
                set.c(colorTurquoise);
                set.h(colorTurquoise);
                set.a(colorWhite);
                set.e(false);
                break;
            case AVERAGE_SPENDING:
                set.c(colorTransparent);
                set.j(51);
                set.i(colorWhite);
                set.d(true);
                break;
            default:
                break;
        }


        return set;
    }

    /**
     * Starts from a marker at 0f, so a marker is always returned, even with no averages.
     */
    private g createMarker(MarkerType type, ModelLTS modelLTS) {
        g marker = new g(0f);

        switch (type) {

            case EXPECTED_INCOME:
                // Placed at income, labelled with the abbreviated amount followed by the
                // expected-income string.
                marker = new g((float) modelLTS.income);
                marker.a(0.8f);
                marker.a(new StringBuilder()
                        .append(AppUtils.formatDollarsAbbreviated(modelLTS.income))
                        .append(" ")
                        .append(this.getResources().getString(R.string.lts_expected_income)).toString());
                marker.a(colorWhite);
                marker.a(g.a_2.LEFT_BOTTOM);
                marker.c(colorWhite);
                break;
            case AVERAGE_SPENDING:
                if (modelLTS.dailyAverages != null && !modelLTS.dailyAverages.isEmpty()) {
                    final i lastAverage = modelLTS.dailyAverages.get(modelLTS.dailyAverages.size() - 1);
                    // Half of the last average's b(), e.g. 300 gives 150.
                    marker = new g(lastAverage.b() / 2);
                    marker.a(0.8f);
                    marker.a(colorTransparent);
                    marker.a(g.a_2.RIGHT_TOP);
                    marker.c(colorWhite);
                    marker.a(this.getResources().getString(R.string.lts_average_spend));
                }
                break;
            default:
                break;
        }
        return marker;
    }
}
