package com.dalsavo.helpers;

import com.dalsavo.enums.SortOption;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.network.RealmSorter;

import io.realm.ag;
import io.realm.aj;
import io.realm.r;

final class TransactionRepository$1 extends RealmSorter {
  SortOption sortOption;

  @Override
  public <T extends BaseRealmObject> ag<T> sort(ag<T> results) {

    // Empty results are returned unchanged, before the cast to r.
    if (results.size() == 0) return results;

    String[] fields;
    aj[] sortOrders;

    // A null sortOption makes this switch throw NullPointerException. The mapping must match
    // TransactionRepository.getSortArguments.
    switch (this.sortOption) {
      case HIGH_TO_LOW:
        fields = new String[] {"absAmount"};
        sortOrders = new aj[] {aj.DESCENDING};
        break;
      case LOW_TO_HIGH:
        fields = new String[] {"absAmount"};
        sortOrders = new aj[] {aj.ASCENDING};
        break;
      case MOST_RECENT:
      default:
        fields = new String[] {"date"};
        sortOrders = new aj[] {aj.DESCENDING};
        break;
    }

    return ((r) results).a(fields, sortOrders);
  }
}
