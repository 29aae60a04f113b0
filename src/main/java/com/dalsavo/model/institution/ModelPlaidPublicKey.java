/*
 * Holds a public key and a webhook URL, mapped from public_key and webhook_url.
 */
package com.dalsavo.model.institution;

import com.google.gson.annotations.SerializedName;

public class ModelPlaidPublicKey {
    @SerializedName("public_key")
    public String key;
    @SerializedName("webhook_url")
    public String webhook;
}
