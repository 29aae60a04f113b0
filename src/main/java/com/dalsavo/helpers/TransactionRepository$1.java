package com.dalsavo.helpers;

import com.dalsavo.enums.SortOption;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.network.RealmSorter;

import io.realm.RealmResults;
import io.realm.Sort;

final class TransactionRepository$1 extends RealmSorter {
  SortOption sortOption;

  @Override
  public <T extends BaseRealmObject> RealmResults<T> sort(RealmResults<T> results) {

    // Empty results are returned unchanged, before sorting.
    if (results.size() == 0) return results;

    String[] fields;
    Sort[] sortOrders;

    // A null sortOption makes this switch throw NullPointerException. The mapping must match
    // TransactionRepository.getSortArguments.
    switch (this.sortOption) {
      case HIGH_TO_LOW:
        fields = new String[] {"absAmount"};
        sortOrders = new Sort[] {Sort.DESCENDING};
        break;
      case LOW_TO_HIGH:
        fields = new String[] {"absAmount"};
        sortOrders = new Sort[] {Sort.ASCENDING};
        break;
      case MOST_RECENT:
      default:
        fields = new String[] {"date"};
        sortOrders = new Sort[] {Sort.DESCENDING};
        break;
    }

    return results.sort(fields, sortOrders);
  }
}
