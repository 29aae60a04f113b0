/*
 * A request body wrapper holding the answered credit score questions under answers.
 */
package com.dalsavo.model.creditScore;

import com.dalsavo.model.ModelCreditScoreQuestion;

import java.util.List;

public class ModelCreditScoreQuestionsSubmit {
    public List<ModelCreditScoreQuestion> answers;
}
