/*
 * Pairs an institution type with a public token, serialized by Gson under the keys institution and
 * public_token.
 */
package com.dalsavo.model.institution;

import com.google.gson.annotations.SerializedName;

public class ModelInstitutionTokenCredentials {
    @SerializedName("institution")
    public String institutionType;
    @SerializedName("public_token")
    public String publicToken;

    /**
     * The no-argument constructor leaves both fields null.
     */
    public ModelInstitutionTokenCredentials(){}

    public ModelInstitutionTokenCredentials (String institutionType, String publicToken){
        this.institutionType = institutionType;
        this.publicToken = publicToken;
    }
}
