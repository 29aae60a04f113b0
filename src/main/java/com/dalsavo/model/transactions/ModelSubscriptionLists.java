/*
 * Sorts monthly subscriptions into three lists, each created empty so that callers can add to them
 * without null checks. sort() orders all three in place by the natural ordering of
 * MonthlySubscription.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.core.data.model.MonthlySubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelSubscriptionLists {
    public List<MonthlySubscription> cancellableItems;
    public List<MonthlySubscription> nonCancellableItems;
    public List<MonthlySubscription> notCancelledItems;

    public ModelSubscriptionLists() {
        cancellableItems = new ArrayList<>();
        nonCancellableItems = new ArrayList<>();
        notCancelledItems = new ArrayList<>();
    }

    /**
     * Sorts each list separately in place; lists that are already empty are left as they are.
     */
    public void sort(){
        Collections.sort(cancellableItems);
        Collections.sort(nonCancellableItems);
        Collections.sort(notCancelledItems);
    }
}
