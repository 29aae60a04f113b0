// Stand-in for io.realm.DynamicRealm of Realm Java 5 (the real engine ships Android-only native code): the schema-less
// view of a configuration's in-memory store (see RealmStore), with the calls the app makes.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    private final RealmStore store;
    private volatile boolean closed;

    private DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(RealmStore.of(configuration));
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.write(() -> transaction.execute(this));
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
