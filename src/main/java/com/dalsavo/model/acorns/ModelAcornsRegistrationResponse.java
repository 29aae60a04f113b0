/*
 * Response holder filled by Gson: a token, a url, and the form items listed under the
 * missing_fields key.
 */
package com.dalsavo.model.acorns;

import com.dalsavo.core.data.model.FormV2Item;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelAcornsRegistrationResponse {

    public String token;

    @SerializedName("missing_fields")
    public List<FormV2Item> missingFields;

    public String url;
}
