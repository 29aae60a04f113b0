/*
 * Wires DalsaVoTextInput to its layout: the constructor looks up views by ID and assigns them
 * straight into the target's fields, attaches click listeners that call the target's handlers and
 * resolves colours, and unbind reverses this. It must run before anything on the target touches
 * those views, which is why initAttributes binds right after inflating.
 */
package com.dalsavo.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

/**
 * Binds DalsaVoTextInput's four views, two click handlers and three colours. Each required
 * lookup throws, naming the field in the message, if the ID is missing or the view has the wrong
 * type.
 */
public class DalsaVoTextInput_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as spent.
     */
    private DalsaVoTextInput target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View constraintLayoutView;
    private View buttonRightView;

    public DalsaVoTextInput_ViewBinding(DalsaVoTextInput target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text, "field 'editText'", DalsaVoEditText.class);
        target.textFloatLabel = Utils.findRequiredViewAsType(source, R.id.text_float_label, "field 'textFloatLabel'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.constraint_layout,
                "field 'constraintLayout' and method 'showKeyboard'");
        target.constraintLayout = Utils.castView(view, R.id.constraint_layout, "field 'constraintLayout'",
                ConstraintLayout.class);
        constraintLayoutView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
        // handled, so a quick double tap runs showKeyboard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showKeyboard();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_right,
                "field 'buttonRight' and method 'rightButtonClicked'");
        target.buttonRight = Utils.castView(view, R.id.button_right, "field 'buttonRight'",
                ImageView.class);
        buttonRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightButtonClicked(p0);
            }
        });

        Context context = source.getContext();
        // Colours are resolved once against the source's context, so later theme changes don't
        // update them.
        target.colorSuccess = ContextCompat.getColor(context, R.color.clarity_turquoise);
        target.colorError = ContextCompat.getColor(context, R.color.clarity_salmon);
        target.colorFloatLabelDefault = ContextCompat.getColor(context, R.color.clarity_medium_blue_gray);

    }

    @Override
    public void unbind() {
        DalsaVoTextInput target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's view fields and the listeners lets the views and the target be
        // released separately.
        target.editText = null;
        target.textFloatLabel = null;
        target.constraintLayout = null;
        target.buttonRight = null;

        constraintLayoutView.setOnClickListener(null);
        constraintLayoutView = null;
        buttonRightView.setOnClickListener(null);
        buttonRightView = null;

    }
}
