/*
 * Binds SelectionMFAOption.ViewHolder's question text and answer group fields to views found by id
 * in the source view, and nulls them on unbind.
 */
package com.dalsavo.views.recyclerView.institutions;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

public class SelectionMFAOption$ViewHolder_ViewBinding implements Unbinder {
    private SelectionMFAOption.ViewHolder target;

    public SelectionMFAOption$ViewHolder_ViewBinding(SelectionMFAOption.ViewHolder target, View source) {
        this.target = target;

        target.textOptionTitle = Utils.findRequiredViewAsType(source, R.id.text_option_title, "field 'textOptionTitle'", TextView.class);
        // This throws, naming the field, if radio_group is missing or is not a RadioGroup.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        SelectionMFAOption.ViewHolder target = this.target;
        // Unbind works once, and a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textOptionTitle = null;
        target.radioGroup = null;
    }
}
