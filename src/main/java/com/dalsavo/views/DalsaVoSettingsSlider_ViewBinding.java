/*
 * Wires a DalsaVoSettingsSlider to its child views for ButterKnife. The constructor looks up five
 * views inside source by id and stores each one, cast to its expected type, in the target's
 * fields. unbind later nulls those same fields, and it can succeed only once.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DalsaVoSettingsSlider_ViewBinding implements Unbinder {
    private DalsaVoSettingsSlider target;

    public DalsaVoSettingsSlider_ViewBinding(DalsaVoSettingsSlider target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view there has another type,
        // so the inflated layout must contain all five views.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.textCurrent = Utils.findRequiredViewAsType(source, R.id.text_current, "field 'textCurrent'", DalsaVoCurrency.class);
        target.textMinValue = Utils.findRequiredViewAsType(source, R.id.text_min_value, "field 'textMinValue'", TextView.class);
        target.textMaxValue = Utils.findRequiredViewAsType(source, R.id.text_max_value, "field 'textMaxValue'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        DalsaVoSettingsSlider target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.textCurrent = null;
        target.textMinValue = null;
        target.textMaxValue = null;
        target.seekBar = null;
    }
}
