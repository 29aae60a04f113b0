/*
 * Carries a single token string; the no-argument constructor leaves it null.
 */
package com.dalsavo.model.profile;

public class ModelVerifyEmailSubmit {
    public String token;

    public ModelVerifyEmailSubmit() {

    }

    public ModelVerifyEmailSubmit(String token) {
        this.token = token;
    }
}
