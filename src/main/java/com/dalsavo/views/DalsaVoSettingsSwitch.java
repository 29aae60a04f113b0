/*
 * Builds a settings row with a title, an optional subtitle and an optional toggle, filled either
 * from XML attributes in setup or from a ModelProfileSettingsItem in setSettingsItem. Every
 * constructor calls setup, which binds the child views that the other methods rely on. A click on
 * the row flips a visible toggle and posts events on the default EventBus, gated by the flag that
 * setEnabled sets.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.GroupHolders.ToggleBase;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.profile.ModelProfileSettingsItem;

public class DalsaVoSettingsSwitch extends FrameLayout implements View.OnClickListener {

    /**
     * Only onClick reads this flag, and setEnabled writes it without touching the View's own
     * enabled state.
     */
    private boolean enabled = true;

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.text_subtitle)
    TextView textSubtitle;

    @BindView(R.id.toggle_switch)
    SwitchCompat toggleSwitch;

    /**
     * A null event means nothing is posted. changeEvent is one instance that is mutated and posted
     * again on each toggle.
     */
    public Object clickEvent;
    public ToggleBase changeEvent;

    public DalsaVoSettingsSwitch(Context context) {
        super(context);
        setup(context, null);
    }

    public DalsaVoSettingsSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public DalsaVoSettingsSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs);
    }

    public void setup(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.recycler_view_settings_switch, this);
        ButterKnife.bind(this, view);

        // With the one-argument constructor attrs is null, so every read falls back to its default
        // and the toggle, title and subtitle all start hidden.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DalsaVoSettingsSwitch,
                0, 0
        );

        try {
            // Indices into the DalsaVoSettingsSwitch attribute array: 0 is the toggle flag, 1
            // the subtitle, 2 the title.
            boolean hasToggle = a.getBoolean(0, false);
            AppUtils.setVisible(toggleSwitch, hasToggle);

            // getResourceId returns the -1 default when the attribute is unset, so the title is
            // shown only when a string resource was supplied.
            int title = a.getResourceId(2, -1);
            if (title >= 0) {
                textTitle.setText(AppUtils.capitalize(getResources().getString(title)));
                textTitle.setVisibility(VISIBLE);
            } else {
                textTitle.setVisibility(GONE);
            }

            int subtitle = a.getResourceId(1, -1);
            if (subtitle >= 0) {
                textSubtitle.setText(AppUtils.capitalize(getResources().getString(subtitle)));
                textSubtitle.setVisibility(VISIBLE);
            } else {
                textSubtitle.setVisibility(GONE);
            }
        } finally {
            // The TypedArray must be recycled after the last read, and the finally block does this
            // even if a string lookup throws.
            a.recycle();
        }

        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The title is always made visible, but the subtitle shows only when it is non-blank. The
     * item's events replace any earlier ones.
     */
    public void setSettingsItem(ModelProfileSettingsItem settingsItem) {
        textTitle.setText(settingsItem.title);
        textSubtitle.setText(AppUtils.capitalize(settingsItem.subtitle));
        textTitle.setVisibility(VISIBLE);

        AppUtils.setVisible(toggleSwitch, settingsItem.hasToggle);
        AppUtils.setVisible(textSubtitle, !AppUtils.isBlank(settingsItem.subtitle));

        clickEvent = settingsItem.eventOnClick;
        changeEvent = settingsItem.eventOnChange;
    }

    public void setChecked(boolean checked) {
        toggleSwitch.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean before) {
        this.enabled = before;
        int color;
        if (this.enabled) {
            color = ContextCompat.getColor(getContext(), R.color.clarity_blue);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.clarity_medium_blue_gray);
        }
        this.textTitle.setTextColor(color);
        this.textSubtitle.setTextColor(color);
        // Disabling also makes the row unclickable, and onClick returns early on the flag as well.
        this.setClickable(this.enabled);
    }

    @Override
    public void onClick(View v) {
        if (!enabled) {
            return;
        }
        // Toggling first makes changeEvent carry the new state, so clicking an unchecked switch
        // posts enabled=true. The toggle also fires any listener passed to setListener before the
        // post.
        if (toggleSwitch.getVisibility() == VISIBLE) {
            toggleSwitch.toggle();
            if (changeEvent != null) {
                changeEvent.enabled = toggleSwitch.isChecked();
                EventBus.getDefault().post(changeEvent);
            }
        }

        // The click event is posted last, and it is posted even when the toggle is hidden.
        if (clickEvent != null) {
            EventBus.getDefault().post(clickEvent);
        }
    }

    public boolean isChecked() {
        return toggleSwitch.isChecked();
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        toggleSwitch.setOnCheckedChangeListener(listener);
    }

}
