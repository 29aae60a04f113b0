/*
 * Carries a single comment string that is set at construction and never reassigned.
 */
package com.dalsavo.model.user;

public class ModelFeedback {
    public final String comment;

    public ModelFeedback(String comment) {
        this.comment = comment;
    }
}
