/*
 * Binds DalsaVoMonthlySubscription's status text and two buttons on top of the base row's
 * bindings. It routes button clicks through a debouncing listener to onCancelClicked and
 * onUpdateClicked. unbind detaches those listeners, clears the fields, then clears the base
 * bindings, and throws if called twice.
 */
package com.dalsavo.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow_ViewBinding;

public class DalsaVoMonthlySubscription_ViewBinding extends BaseTransactionRow_ViewBinding {
    private DalsaVoMonthlySubscription target;

    /**
     * Kept so unbind can detach click listeners after the target's fields are nulled.
     */
    private View cancelView;
    private View updateView;

    public DalsaVoMonthlySubscription_ViewBinding(
          final DalsaVoMonthlySubscription target, View source) {
        // The base row's views are bound first.
        super(target, source);

        this.target = target;

        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'",
              TextView.class);
        // A single lookup serves both the field and the click listener, and the description names
        // both for the error message.
        View view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonAction' "
              + "and method 'onCancelClicked'");
        target.buttonAction = Utils.castView(view, R.id.button_cancel, "field 'buttonAction'",
              Button.class);

        cancelView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap posts one event.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_update, "field 'buttonUpdate' " +
              "and method 'onUpdateClicked'");
        target.buttonUpdate = Utils.castView(view, R.id.button_update, "field 'buttonUpdate'", Button.class);
        updateView = view;

        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DalsaVoMonthlySubscription target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textStatus = null;
        target.buttonAction = null;
        target.buttonUpdate = null;

        // Removing the listener stops the button from keeping a reference to the row.
        cancelView.setOnClickListener(null);
        cancelView = null;

        updateView.setOnClickListener(null);
        updateView = null;

        // The base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
