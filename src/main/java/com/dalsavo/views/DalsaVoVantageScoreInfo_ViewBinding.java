/*
 * Binds the single required text view into DalsaVoVantageScoreInfo and clears it on unbind; a
 * missing or mistyped view throws during binding, and a second unbind throws too.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.ui.R;

public class DalsaVoVantageScoreInfo_ViewBinding implements Unbinder {
    private DalsaVoVantageScoreInfo target;

    public DalsaVoVantageScoreInfo_ViewBinding(DalsaVoVantageScoreInfo target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);

    }

    @Override
    public void unbind() {
        DalsaVoVantageScoreInfo target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;

    }
}
