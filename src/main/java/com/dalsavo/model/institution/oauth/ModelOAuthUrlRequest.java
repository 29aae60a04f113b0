/*
 * Holds a single credential string, exposed as a public field.
 */
package com.dalsavo.model.institution.oauth;

public class ModelOAuthUrlRequest {

    public String credential;

    public ModelOAuthUrlRequest() {
    }
}
