/*
 * Adapts a list of credit score questions for a list view. Each row shows the question text and a
 * radio group with one choice per answer, newlines stripped, preselected with the question's
 * stored answer. The list is indexed directly by position, so getItem, getQuestionAt and getView
 * throw IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
 */
package com.dalsavo.containers.creditScore.questions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.CreditScoreHelper;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.views.DalsaVoRadioGroup;

import java.util.Collections;
import java.util.List;

public class CreditScoreQuestionsAdapter extends BaseAdapter {

    /**
     * The constructor always replaces this empty default.
     */
    private List<ModelCreditScoreQuestion> questions = Collections.emptyList();

    @Override public Object getItem(int position) {
        return getQuestionAt(position);
    }

    public CreditScoreQuestionsAdapter(List<ModelCreditScoreQuestion> questions) {
       this.questions = questions;
    }

    @Override public int getCount() {
        return questions.size();
    }

    public ModelCreditScoreQuestion getQuestionAt(int position) {
        return questions.get(position);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; attachToRoot is false because
        // the parent adds the returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_experian_auth_question, parent, false);
        }
        ModelCreditScoreQuestion question = questions.get(position);
        TextView textViewQuestion = ButterKnife.findById(convertView, R.id.text_view_question);
        DalsaVoRadioGroup radioGroupChoices =
            ButterKnife.findById(convertView, R.id.radio_group_choices);
        textViewQuestion.setText(question.getQuestion());
        for (String answer : question.getAnswerChoices()) {
            radioGroupChoices.addChoice(CreditScoreHelper.removeNewlines(answer));
        }
        // The preselection comes from the model, so a question built with a chosen answer shows it
        // checked.
        radioGroupChoices.setSelection(question.getSelectedAnswer());
        return convertView;
    }

    /**
     * The position doubles as the item id, so ids follow the list order rather than the question.
     */
    @Override public long getItemId(int position) {
        return position;
    }
}
