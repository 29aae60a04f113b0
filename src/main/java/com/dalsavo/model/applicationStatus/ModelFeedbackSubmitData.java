/*
 * One name and response pair, set by the constructor, as held in a feedback submission list.
 */
package com.dalsavo.model.applicationStatus;

public class ModelFeedbackSubmitData {

    public String name;

    public String response;

    public ModelFeedbackSubmitData(String name, String response) {
        this.name = name;
        this.response = response;
    }
}
