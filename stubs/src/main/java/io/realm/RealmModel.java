// Stand-in for io.realm.RealmModel of Realm Java 5 (the real engine ships Android-only native code): see RealmStore.
package io.realm;

/** Marker of the classes that Realm stores. */
public interface RealmModel {
}
