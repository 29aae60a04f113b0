/*
 * Outgoing body holding a list of name and response pairs under feedback.
 */
package com.dalsavo.model.applicationStatus;

import java.util.List;

public class ModelFeedbackSubmit {

    public List<ModelFeedbackSubmitData> feedback;
}
