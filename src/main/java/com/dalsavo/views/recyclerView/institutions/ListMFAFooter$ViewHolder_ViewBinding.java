/*
 * Binds the footer holder's buttonSubmit field to the view with id button_submit and nulls it on
 * unbind.
 */
package com.dalsavo.views.recyclerView.institutions;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

public class ListMFAFooter$ViewHolder_ViewBinding implements Unbinder {
    private ListMFAFooter.ViewHolder target;

    public ListMFAFooter$ViewHolder_ViewBinding(ListMFAFooter.ViewHolder target, View source) {
        this.target = target;

        // This throws, naming the field, if the layout has no Button with that id.
        target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        ListMFAFooter.ViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonSubmit = null;
    }
}
