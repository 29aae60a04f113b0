/*
 * Holds one message string, filled by Gson from the JSON key user_message.
 */
package com.dalsavo.model.form;

import com.google.gson.annotations.SerializedName;

public class ModelFormResult {
    @SerializedName("user_message")
    public String userMessage;

}
