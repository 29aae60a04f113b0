// Stand-in for io.realm.internal.RealmObjectProxy of Realm Java 5: see io.realm.RealmStore. The in-memory stand-in
// stores the model objects themselves, so no class implements this; model constructors test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
