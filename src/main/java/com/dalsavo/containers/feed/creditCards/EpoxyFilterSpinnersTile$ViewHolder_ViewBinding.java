/*
 * Fills the filter tile's two spinners, one for filter and one for sort, into its ViewHolder. Both
 * must be Spinner views in the layout, or findRequiredViewAsType fails. unbind nulls both fields
 * and throws if it is called twice.
 */
package com.dalsavo.containers.feed.creditCards;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

import butterknife.internal.Utils;

public class EpoxyFilterSpinnersTile$ViewHolder_ViewBinding implements Unbinder {
    private EpoxyFilterSpinnersTile.ViewHolder target;

    public EpoxyFilterSpinnersTile$ViewHolder_ViewBinding(EpoxyFilterSpinnersTile
                                                                       .ViewHolder
                                                               target,
            View source) {
        this.target = target;

        target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinner_filter,
                "field 'spinnerFilter'", Spinner.class);
        // EpoxyFilterSpinnersTile sets the sort spinner's adapter and selection on bind.
        target.spinnerSort = Utils.findRequiredViewAsType(source, R.id.spinner_sort,
                "field 'spinnerSort'", Spinner.class);
    }

    @Override
    public void unbind() {
        EpoxyFilterSpinnersTile.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerFilter = null;
        target.spinnerSort = null;
    }
}
