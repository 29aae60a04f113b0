/*
 * Binds ListMFAOption.ViewHolder's title, subtitle, root and radio fields to views found by id in
 * the source view, and nulls all of them on unbind.
 */
package com.dalsavo.views.recyclerView.institutions;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

public class ListMFAOption$ViewHolder_ViewBinding implements Unbinder {
    private ListMFAOption.ViewHolder target;

    public ListMFAOption$ViewHolder_ViewBinding(ListMFAOption.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or its view has the wrong
        // type.
        target.textOptionTitle = Utils.findRequiredViewAsType(source, R.id.text_option_title, "field 'textOptionTitle'", TextView.class);
        target.textOptionSubtitle = Utils.findRequiredViewAsType(source, R.id.text_option_subtitle, "field 'textOptionSubtitle'", TextView.class);
        target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
        // The radio's id comes from com.facebook.stetho.R rather than the app's R, so the layout
        // must use that same id for its RadioButton.
        target.radio = Utils.findRequiredViewAsType(source, com.facebook.stetho.R.id.radio, "field 'radio'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ListMFAOption.ViewHolder target = this.target;
        // Unbind works once, and a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textOptionTitle = null;
        target.textOptionSubtitle = null;
        target.viewRoot = null;
        target.radio = null;
    }
}
