/*
 * Wires a DalsaVoSettingsSwitch to its title, subtitle and toggle views for ButterKnife by looking
 * each one up by id in source. unbind clears those fields once, and a second call throws.
 */
package com.dalsavo.views;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DalsaVoSettingsSwitch_ViewBinding implements Unbinder {
    private DalsaVoSettingsSwitch target;

    public DalsaVoSettingsSwitch_ViewBinding(DalsaVoSettingsSwitch target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three views.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
        target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_switch, "field 'toggleSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        DalsaVoSettingsSwitch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textSubtitle = null;
        target.toggleSwitch = null;
    }
}
