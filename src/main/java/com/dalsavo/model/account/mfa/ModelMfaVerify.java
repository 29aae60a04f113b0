/*
 * Wraps a single code string, which its only constructor sets.
 */
package com.dalsavo.model.account.mfa;

public class ModelMfaVerify {

    public ModelMfaVerify(String code) {
        this.code = code;
    }

    public String code;
}
