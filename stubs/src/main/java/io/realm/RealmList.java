// Stand-in for io.realm.RealmList of Realm Java 5 (the real engine ships Android-only native code): see RealmStore.
// A list field of a model; the list of a stored object is the managed list, so edits to it are stored at once.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }
}
