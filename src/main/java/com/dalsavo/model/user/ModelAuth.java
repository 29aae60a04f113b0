/*
 * Gson maps the snake_case JSON keys user_id, confirmation_code and intercom_token onto these
 * camel-case fields, while mfa and token match by name.
 */
package com.dalsavo.model.user;

import com.google.gson.annotations.SerializedName;

public class ModelAuth {
    public boolean mfa;
    public String token;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("confirmation_code")
    public String confirmationCode;
    @SerializedName("intercom_token")
    public String intercomToken;
}
