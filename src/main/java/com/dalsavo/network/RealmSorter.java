package com.dalsavo.network;

import com.dalsavo.model.BaseRealmObject;

import io.realm.ag;

public abstract class RealmSorter {
    /**
     * Subclasses supply an ordering. Input and output share the element type T.
     */
    public abstract <T extends BaseRealmObject> ag<T> sort(ag<T> results);
}
