/*
 * Connects DalsaVoLTS's annotated fields to the inflated layout. The constructor looks up each
 * view by id with a required type and resolves the three colors through ContextCompat. unbind
 * clears the view fields once and throws on a second call.
 */
package com.dalsavo.views;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.github.mikephil.charting.charts.LineChart;

public class DalsaVoLTS_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private DalsaVoLTS target;

    public DalsaVoLTS_ViewBinding(DalsaVoLTS target, View source) {
        this.target = target;

        // Fails with an error naming the field when the id is missing or the view has another
        // type.
        target.leftTextView = Utils.findRequiredViewAsType(source, R.id.left_txt,
              "field 'leftTextView'", TextView.class);

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title,
              "field 'textTitle'", TextView.class);

        target.textSpent = Utils.findRequiredViewAsType(source, R.id.text_spent,
              "field 'textSpent'", DalsaVoCurrency.class);

        target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left,
              "field 'textLeft'", DalsaVoCurrency.class);

        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart,
              "field 'lineChart'", LineChart.class);

        // Colors are resolved once, from the source view's context.
        Context context = source.getContext();

        target.colorWhite = android.support.v4.content.ContextCompat.getColor(context, R.color.white);
        target.colorTransparent = android.support.v4.content.ContextCompat.getColor(context, R.color.transparent);
        target.colorTurquoise = android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_turquoise);
        
    }

    /**
     * Only view fields are reset; the color ints are primitives and keep their values.
     */
    @Override
    public void unbind() {
        DalsaVoLTS target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leftTextView = null;
        target.textTitle = null;
        target.textSpent = null;
        target.textLeft = null;
        target.lineChart = null;
    }
}
