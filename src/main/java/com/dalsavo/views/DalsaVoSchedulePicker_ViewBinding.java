/*
 * Wires the two toggle buttons and the list of DalsaVoSchedulePicker. Each button is found, cast
 * to TextView and given a click listener that calls the matching handler on the target, and the
 * list is bound by type. The button views are kept in their own fields so unbind() can detach the
 * listeners as well as clear the target's fields.
 */
package com.dalsavo.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DalsaVoSchedulePicker_ViewBinding implements Unbinder {
    private DalsaVoSchedulePicker target;

    /**
     * Kept apart from target.buttonWeekly because unbind nulls the target's fields before it
     * removes the listeners.
     */
    private View weeklyButtonView;
    private View monthlyButtonView;

    public DalsaVoSchedulePicker_ViewBinding(DalsaVoSchedulePicker target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_weekly, "field 'buttonWeekly' and method 'weeklyClicked'");
        target.buttonWeekly = Utils.castView(view, R.id.button_weekly, "field 'buttonWeekly'", TextView.class);
        weeklyButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset, so a quick double tap runs weeklyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.weeklyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_monthly, "field 'buttonMonthly' and method 'monthlyClicked'");
        target.buttonMonthly = Utils.castView(view, R.id.button_monthly, "field 'buttonMonthly'", TextView.class);
        monthlyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.monthlyClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DalsaVoSchedulePicker target = this.target;
        // Throws on a second call, as target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonWeekly = null;
        target.buttonMonthly = null;
        target.recyclerView = null;

        // Removing the listeners drops the buttons' reference, through the anonymous listeners, to
        // the target.
        weeklyButtonView.setOnClickListener(null);
        weeklyButtonView = null;
        monthlyButtonView.setOnClickListener(null);
        monthlyButtonView = null;
    }
}
