/*
 * Wraps one int as a stored object so integer lists can be persisted; equality, hashing and text
 * form all follow the wrapped value.
 */
package com.dalsavo.helpers.realm.classes;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {

    public int value;

    public RealmInt() {
    }

    public RealmInt(int value) {
        setValue(value);
    }

    @Override
    public boolean equals(Object object) {
        // Equality ignores identity, so two separate instances holding 5 are equal.
        return object instanceof RealmInt && ((RealmInt) object).getValue() == getValue();
    }

    @Override
    public int hashCode() {
        // The value is its own hash, which keeps equal instances hashing alike.
        return getValue();
    }

    @Override
    public String toString() {
        return Integer.toString(getValue());
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int realmGet$value() {
        return value;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }
}
