/*
 * Request body carrying one method name; the no-argument constructor chains to the other
 * constructor with "email".
 */
package com.dalsavo.model.account.mfa;

public class ModelMfaRequest {

    public ModelMfaRequest(String method) {
        this.method = method;
    }

    public ModelMfaRequest() {
        this("email"); // Defaults to email
    }

    public String method;
}
