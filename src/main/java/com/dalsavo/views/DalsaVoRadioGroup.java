package com.dalsavo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalsavo.android.prod.R;

/**
 * Radio group whose choices are added one label at a time
 */
public class DalsaVoRadioGroup extends RadioGroup {

    public DalsaVoRadioGroup(Context context) {
        super(context);
    }

    public DalsaVoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a radio button with the given label
     *
     * @param choiceLabel label of the new choice
     */
    public void addChoice(String choiceLabel) {
        // The group is passed as parent with attachToRoot false, so the group's layout params
        // apply. The button is then added explicitly by addView.
        RadioButton radioButton = (RadioButton) LayoutInflater
                .from(getContext())
                .inflate(R.layout.inflate_radio_button_choice,
                        this,
                        false);
        radioButton.setText(choiceLabel);
        addView(radioButton);
    }

    /**
     * Checks the choice at the given index, if there is one
     *
     * @param index index of the choice to check
     */
    public void setSelection(int index) {
        // Negative or too-large indexes are ignored and the current check stays as it is.
        if (index >= 0 && index < getChildCount()) {
            ((RadioButton) getChildAt(index)).setChecked(true);
        }
    }

    /**
     * Returns index of selected choice
     *
     * @return index of the checked choice, or 0 if none is checked
     */
    public int getSelection() {
        // Every child is cast to RadioButton, so any other view added to this group makes this
        // throw ClassCastException.
        for (int i = 0; i < getChildCount(); i++) {
            if (((RadioButton) getChildAt(i)).isChecked()) return i;
        }
        // Callers cannot tell an empty or unchecked group from choice 0.
        return 0;
    }
}
