/*
 * Contract for reordering RealmResults of any BaseRealmObject subtype.
 */
package com.dalsavo.network;

import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmResults;

public abstract class RealmSorter {
    public abstract <T extends BaseRealmObject> RealmResults<T> sort(RealmResults<T> results);
}
