// Stand-in for io.realm.RealmObject of Realm Java 5 (the real engine ships Android-only native code): see RealmStore.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Unmanaged objects are valid; stored ones stop being valid when they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !RealmStore.isDeleted(object);
    }

    /** Queries run at once, so every object is loaded. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    /** The Realm that holds the object, or null for an unmanaged one. */
    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        RealmStore store = RealmStore.ownerOf(model);
        return store == null ? null : new Realm(store);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(java.util.Collections.singletonList(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }
}
