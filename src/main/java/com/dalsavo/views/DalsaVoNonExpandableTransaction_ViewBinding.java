/*
 * Links DalsaVoNonExpandableTransaction to its inflated views. The constructor fills the five
 * protected fields from the given source view, and unbind() releases them once.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

/**
 * Binds the DalsaVoNonExpandableTransaction fields by id. Each lookup is required, so a
 * missing id or a view of the wrong type throws while this binding is being built.
 */
public class DalsaVoNonExpandableTransaction_ViewBinding implements Unbinder {
    private DalsaVoNonExpandableTransaction target;

    public DalsaVoNonExpandableTransaction_ViewBinding(DalsaVoNonExpandableTransaction target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.transaction_name, "field 'textTitle'", TextView.class);
        target.textCurrency = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'textCurrency'", DalsaVoCurrency.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.transaction_institution_logo, "field 'imgIcon'", ImageView.class);
        // The divider is looked up without a type check because its field is a plain View.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.transaction_category_image, "field 'categoryView'", TextView.class);
    }

    @Override
    public void unbind() {
        DalsaVoNonExpandableTransaction target = this.target;
        // A second unbind() throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the target from holding its child views through these fields
        // after unbind.
        target.textTitle = null;
        target.textCurrency = null;
        target.imgIcon = null;
        target.viewDivider = null;
        target.categoryView = null;
    }
}
