/*
 * Binds IncomeEntryFragment's four view fields to the inflated layout and wires two click
 * handlers, for submit and for the income explanation toggle, to its methods. unbind clears the
 * fields, removes both listeners and then defers to the base binding.
 */
package com.dalsavo.containers.profile.incomeEntry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoCurrencyInput;

public class IncomeEntryFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private IncomeEntryFragment target;

    private View viewButtonSubmit;
    private View viewIncomeExplanation;

    public IncomeEntryFragment_ViewBinding(final IncomeEntryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if its id is absent from source, with the quoted text naming the
        // field or method, so a layout that drops a view fails at bind time.
        target.currencyInputIncome = Utils.findRequiredViewAsType(source, R.id.text_input_income, "field 'currencyInputIncome'", DalsaVoCurrencyInput.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
        target.tvExplanationExpanded = Utils.findRequiredView(source, R.id.tv_explanation_expanded, "field 'tvExplanationExpanded'");
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_your_income_container, "field 'llContainer'", LinearLayout.class);
        // The submit button has no field on the fragment; it is held in viewButtonSubmit only so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.button_submit, "method 'submitClicked'");
        viewButtonSubmit = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls submitClicked
        // once and starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClicked();
            }
        });
        // The local view variable is reused for the second clickable view once the first has been
        // saved.
        view = Utils.findRequiredView(source, R.id.tv_income_explanation, "method 'incomeExplanationClicked'");
        viewIncomeExplanation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.incomeExplanationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IncomeEntryFragment target = this.target;
        // A second unbind fails here since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currencyInputIncome = null;
        target.textError = null;
        target.tvExplanationExpanded = null;
        target.llContainer = null;

        viewButtonSubmit.setOnClickListener(null);
        viewButtonSubmit = null;
        viewIncomeExplanation.setOnClickListener(null);
        viewIncomeExplanation = null;

        super.unbind();
    }
}
