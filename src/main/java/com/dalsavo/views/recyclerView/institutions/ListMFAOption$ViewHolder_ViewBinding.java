package com.dalsavo.views.recyclerView.institutions;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

public class ListMFAOption$ViewHolder_ViewBinding implements Unbinder {
    private ListMFAOption.ViewHolder target;

    public ListMFAOption$ViewHolder_ViewBinding(ListMFAOption.ViewHolder target, View source) {
        this.target = target;

        target.textOptionTitle = butterknife.a.c_2.b(source, R.id.text_option_title, "field 'textOptionTitle'", TextView.class);
        target.textOptionSubtitle = butterknife.a.c_2.b(source, R.id.text_option_subtitle, "field 'textOptionSubtitle'", TextView.class);
        target.viewRoot = butterknife.a.c_2.a(source, R.id.view_root, "field 'viewRoot'");
        target.radio = butterknife.a.c_2.b(source, com.facebook.stetho.R.id.radio, "field 'radio'", RadioButton.class);
    }

    /**
     * Clears all four fields once; a second call throws IllegalStateException.
     */
    @Override
    public void a() {
        ListMFAOption.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textOptionTitle = null;
        target.textOptionSubtitle = null;
        target.viewRoot = null;
        target.radio = null;
    }
}
