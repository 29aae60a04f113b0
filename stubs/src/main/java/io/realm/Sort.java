// Stand-in for io.realm.Sort of Realm Java 5: see RealmStore.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
