// Stand-in for io.realm.RealmConfiguration of Realm Java 5 (the real engine ships Android-only native code): see
// RealmStore. Every configuration names the one default in-memory store.
package io.realm;

public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        public Builder() {
        }

        /** Schemas are not versioned in memory, so there is never a migration to need. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** Every model class is stored, whichever modules are named. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        /** Nothing is written to disk, so the key is only checked. */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(DEFAULT_REALM_NAME);
        }
    }
}
