/*
 * Pairs a public key, read from public_key, with a token string.
 */
package com.dalsavo.model.institution;

import com.google.gson.annotations.SerializedName;

public class ModelPlaidPatchToken {

    @SerializedName("public_key")
    public String key;
    public String token;
}
