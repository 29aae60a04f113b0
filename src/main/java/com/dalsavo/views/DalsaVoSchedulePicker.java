/*
 * Lets the user pick a recurring schedule. A weekly or monthly toggle fills a single list adapter
 * with day choices, and tapping an item reports the current schedule type and the item's integer
 * id to the listener. Binding and list setup happen in onFinishInflate, so the view relies on its
 * children coming from XML inflation. The adapter must exist before either toggle handler runs,
 * and the item callback reads the shared scheduleType string.
 */
package com.dalsavo.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.helpers.option.DisplayItem;
import com.dalsavo.helpers.option.Displayable;
import com.dalsavo.ui.common.picker.ListPickerAdapter;
import com.dalsavo.ui.feed.savings.widgets.StringIntSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class DalsaVoSchedulePicker extends RelativeLayout {

    /**
     * Starts as MONTHLY, but setupRecyclerView calls weeklyClicked, so after inflation the picker
     * is in weekly mode.
     */
    private String scheduleType = "MONTHLY";
    @BindView(R.id.button_weekly) TextView buttonWeekly;
    @BindView(R.id.button_monthly) TextView buttonMonthly;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    /**
     * May stay null, in which case selections are dropped.
     */
    public StringIntSelectionListener listener;
    ListPickerAdapter adapter;

    public DalsaVoSchedulePicker(Context context) {
        super(context);
    }

    public DalsaVoSchedulePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalsaVoSchedulePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    @OnClick(R.id.button_weekly) public void weeklyClicked() {
        buttonMonthly.setAlpha(0.5f);
        buttonWeekly.setAlpha(1f);
        scheduleType = "WEEKLY";
        adapter.setItems(getWeeklyItems());
    }

    @OnClick(R.id.button_monthly) public void monthlyClicked() {
        buttonMonthly.setAlpha(1f);
        buttonWeekly.setAlpha(0.5f);
        scheduleType = "MONTHLY";
        adapter.setItems(getMonthlyItems());
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before weeklyClicked, which calls setItems on it.
        adapter = new ListPickerAdapter(getWeeklyItems());
        adapter.setListener(displayItem -> onItemSelected(displayItem));
        recyclerView.setAdapter(adapter);
        weeklyClicked();
    }

    private void onItemSelected(Displayable displayItem) {
        if (listener == null) return;
        // Both item builders below pass an int id, so the cast holds for their items.
        listener.onValueSelected(scheduleType, (Integer) displayItem.getId());
    }

    private static List<Displayable> getMonthlyItems() {
        List<Displayable> items = new ArrayList<>();
        // Monthly ids run from 1 to 28, each labeled with its ordinal; for example, id 3 is shown
        // through DateHelper.ordinal(3).
        for (int i = 1; i <= 28; i++) {
            items.add(new DisplayItem(null, i, DateHelper.ordinal(i)));
        }
        return items;
    }

    private static List<Displayable> getWeeklyItems() {
        List<Displayable> items = new ArrayList<>();
        // Weekly ids run from 1 to 5 with labels from DateHelper.dayName. The listener receives
        // the id, not the label.
        for (int i = 1; i <= 5; i++) {
            items.add(new DisplayItem(null, i, DateHelper.dayName(i)));
        }
        return items;
    }
}
