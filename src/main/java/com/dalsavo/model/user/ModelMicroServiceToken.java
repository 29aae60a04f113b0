/*
 * Holds a single token string that Gson fills from a token key.
 */
package com.dalsavo.model.user;

public class ModelMicroServiceToken {
    public String token;
}
