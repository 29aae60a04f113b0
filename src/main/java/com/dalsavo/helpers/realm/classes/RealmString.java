/*
 * Wraps one possibly null String as a stored object so string lists can be persisted; equality and
 * hashing compare the wrapped text.
 */
package com.dalsavo.helpers.realm.classes;

import io.realm.RealmObject;

public class RealmString extends RealmObject {

    public String value;

    public RealmString() {
    }

    public RealmString(String value) {
        setValue(value);
    }

    @Override
    public boolean equals(Object object) {
        // Null-aware comparison: when the other value is null, this counts as equal only if its
        // own value is null too.
        return object instanceof RealmString && (((RealmString) object).getValue() != null ?
                ((RealmString) object).getValue().equals(getValue()) : getValue() == null);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching the rule that two nulls are equal.
        return getValue() != null ? getValue().hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns null when no value is set.
        return getValue();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
