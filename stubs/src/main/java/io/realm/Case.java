// Stand-in for io.realm.Case of Realm Java 5: see RealmStore.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
