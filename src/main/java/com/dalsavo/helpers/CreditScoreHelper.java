/*
 * Helpers for credit score display: a check on the first question, newline removal and the wording
 * of a score change.
 */
package com.dalsavo.helpers;

import android.content.Context;

import com.dalsavo.android.prod.R;
import com.dalsavo.model.ModelCreditScoreQuestion;

import java.util.List;

public class CreditScoreHelper {
    /**
     * A null or empty list gives false, and only the success flag of the first question is read.
     */
    public static boolean isFirstQuestionSuccessful(List<ModelCreditScoreQuestion> questions) {
        return questions != null
                && questions.size() >= 1
                && questions.get(0).getSuccess();
    }

    public static String removeNewlines(String text) {
        return text.replaceAll("\\n", "");
    }

    /**
     * The change is truncated toward zero for the plural count: 12.7 gives the increased form with
     * 12, while -0.4 picks the decreased form with a quantity of 0.
     */
    public static String formatScoreChange(Context context, double difference) {
        int quantity = (int) Math.abs(difference);
        if (difference > 0) {
            return context.getResources().getQuantityString(
                    R.plurals.text_credit_score_increased_by,
                    quantity,
                    quantity);
        } else if (difference < 0) {
            return context.getResources().getQuantityString(R.plurals.text_credit_score_decreased_by,
                    quantity,
                    quantity);
        } else {
            return context.getString(R.string.text_credit_score_unchanged);
        }
    }
}
