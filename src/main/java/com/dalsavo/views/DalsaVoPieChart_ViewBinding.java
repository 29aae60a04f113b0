/*
 * Connects DalsaVoPieChart to its inflated layout. The constructor assigns each package-private or
 * public field from the source view. unbind() nulls those fields and forgets the target, so a
 * second call fails.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds the DalsaVoPieChart fields by id. All eight lookups are required, so the layout must
 * contain every id with a matching view type or construction throws. incomeVerificationContainer
 * is checked only as a plain View.
 */
public class DalsaVoPieChart_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(), and that null is how a repeated unbind is detected.
     */
    private DalsaVoPieChart target;

    public DalsaVoPieChart_ViewBinding(DalsaVoPieChart target, View source) {
        this.target = target;

        // Each lookup names its field in the description string, so a missing or wrongly typed
        // view reports which field failed.
        target.textIncome = Utils.findRequiredViewAsType(source, R.id.text_income, "field 'textIncome'", DalsaVoCurrency.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
        target.textSpent = Utils.findRequiredViewAsType(source, R.id.text_spent, "field 'textSpent'", DalsaVoCurrency.class);
        target.textSpentLabel = Utils.findRequiredViewAsType(source, R.id.text_spent_label, "field 'textSpentLabel'", TextView.class);
        target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", DalsaVoCurrency.class);
        target.textLeftLabel = Utils.findRequiredViewAsType(source, R.id.text_left_label, "field 'textLeftLabel'", TextView.class);
        // The PieChart type check matters here because DalsaVoPieChart calls chart-specific
        // setters on this field right after binding.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.incomeVerificationContainer = Utils.findRequiredView(source, R.id.income_verification_container, "field 'incomeVerificationContainer'");
    }

    @Override
    public void unbind() {
        DalsaVoPieChart target = this.target;
        // Throwing rather than returning makes a double unbind visible at once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is cleared, including the public container, so the host view keeps no child
        // references through these fields after unbind.
        target.textIncome = null;
        target.textDate = null;
        target.textSpent = null;
        target.textSpentLabel = null;
        target.textLeft = null;
        target.textLeftLabel = null;
        target.pieChart = null;
        target.incomeVerificationContainer = null;
    }
}
