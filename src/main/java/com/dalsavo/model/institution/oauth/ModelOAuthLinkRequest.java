/*
 * Carries an authorization code and state pair, set together through the two-argument constructor.
 */
package com.dalsavo.model.institution.oauth;

public class ModelOAuthLinkRequest {

    public String code;
    public String state;

    public ModelOAuthLinkRequest() {
    }

    public ModelOAuthLinkRequest(String code, String state) {
        this.code = code;
        this.state = state;
    }
}
