/*
 * Carries an account type and an optional subtype. The one-argument constructor lowercases the
 * type, while the two-argument one stores both values unchanged.
 */
package com.dalsavo.model.account;

public class ModelAccountUpdateType {

    public String type;

    public String subtype;

    public ModelAccountUpdateType(String type) {
        this.type = type.toLowerCase();
    }

    public ModelAccountUpdateType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }
}
