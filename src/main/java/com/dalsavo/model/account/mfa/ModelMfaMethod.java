/*
 * Plain data holder pairing a method type string with its value string.
 */
package com.dalsavo.model.account.mfa;

public class ModelMfaMethod {

    public String type;
    public String value;
}
