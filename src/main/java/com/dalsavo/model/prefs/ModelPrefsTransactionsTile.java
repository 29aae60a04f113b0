/*
 * Persists the transactions tile's filter and sort in one Realm record under the primary key
 * "current", storing them as TransactionFilter and SortOption ordinals. The no-argument
 * constructor seeds ALL and MOST_RECENT. The two getters map the stored ordinals back to the
 * enums, falling back to those same values for null or out-of-range input.
 */
package com.dalsavo.model.prefs;

import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelPrefsTransactionsTile implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier = "current";
    /**
     * Both fields hold enum ordinals, so the enums' declaration order must stay fixed for stored
     * records to keep their meaning.
     */
    public Integer filter;
    public Integer sort;

    public ModelPrefsTransactionsTile() {
        filter = TransactionFilter.ALL.ordinal();
        sort = SortOption.MOST_RECENT.ordinal();
    }

    @Override
    public boolean isValidData(RealmManager realm) {
        return true;
    }

    public TransactionFilter getTransactionFilter() {
        TransactionFilter filter;

        try {
            if (this.filter != null) {
                // Example: a filter of 7 with fewer than eight TransactionFilter values throws on
                // indexing and ends as ALL.
                filter = TransactionFilter.values()[this.filter];
            } else {
                filter = TransactionFilter.ALL;
            }
        } catch (Exception e) {
            filter = TransactionFilter.ALL;
        }
        return filter;
    }

    public SortOption getTransactionSort() {
        SortOption sort;
        try {
            // A null sort skips indexing; an out-of-range one is caught below; both give
            // MOST_RECENT.
            if (this.sort != null)
                sort = SortOption.values()[this.sort];
            else
                sort = SortOption.MOST_RECENT;
        } catch (Exception e) {
            sort = SortOption.MOST_RECENT;
        }
        return sort;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public void realmSet$filter(Integer filter) {
        this.filter = filter;
    }

    public void realmSet$sort(Integer sort) {
        this.sort = sort;
    }
}
