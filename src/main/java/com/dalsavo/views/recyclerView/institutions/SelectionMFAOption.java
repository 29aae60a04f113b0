package com.dalsavo.views.recyclerView.institutions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

/**
 * Builds a 'selection' mfa option view: the question is shown with
 * its answers as radio buttons for the user to select one.
 */
public abstract class SelectionMFAOption extends EpoxyModelWithHolder<SelectionMFAOption.ViewHolder> {

    /**
     * Stays null until a radio is checked; each bind checks the first answer.
     */
    private String selectedAnswer;
    private ModelMFA model;

    public SelectionMFAOption(ModelMFA model) {
        this.model = model;
    }

    public String getSelectedAnswer() { return selectedAnswer; }

    @Override
    public void bind(ViewHolder holder) {
        holder.textOptionTitle.setText(model.getQuestion());

        // Each radio gets a fresh generated id so the group can track which is checked; the answer
        // text is also kept as the tag.
        holder.radioGroup.removeAllViews();
        for (String answer : model.getAnswers()) {
            // inflate radio layout
            final RadioButton radio = (RadioButton) LayoutInflater
                    .from(holder.radioGroup.getContext())
                    .inflate(R.layout.view_mfa_selection_radio, null);

            radio.setText(answer);
            radio.setId(View.generateViewId());
            radio.setTag(answer);

            holder.radioGroup.addView(radio);
        }

        // The listener goes on before the first radio is checked, so selectedAnswer becomes the
        // first answer; reversed order would leave it null.
        holder.radioGroup.setOnCheckedChangeListener((rg, i) -> onAnswerChecked(rg, i));
        ((RadioButton) holder.radioGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * Stores the answer of the radio button checked in the group.
     *
     * @param radioGroup group of answers
     * @param radioId id of the checked radio button
     */
    private void onAnswerChecked(RadioGroup radioGroup, int radioId) {
        // Reads back the tag set on the radio with this id.
        selectedAnswer = (String) ((RadioButton) ButterKnife.findById(radioGroup, radioId)).getTag();
    }

    static class ViewHolder extends BaseViewHolder {

        // question to the user
        @BindView(R.id.text_option_title)
        TextView textOptionTitle;

        // radio group of answers to the question
        @BindView(R.id.radio_group)
        RadioGroup radioGroup;
    }
}
