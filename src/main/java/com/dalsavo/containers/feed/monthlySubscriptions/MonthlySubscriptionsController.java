package com.dalsavo.containers.feed.monthlySubscriptions;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.transactions.ModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class MonthlySubscriptionsController extends TransactionListAdapter {

    public MonthlySubscriptionsController(TransactionRepository dataStore,
                                   RealmQueries sessionStore) {
        super(dataStore, sessionStore);
    }

    /**
     * Calls removeAllModels, passes the header to addModel, then passes one row per subscription in list order. An
     * empty list still yields the header and an empty transaction list.
     */
    public void addSubscriptionRows(List<MonthlySubscription> subscriptions) {
        removeAllModels();

        List<ModelTransaction> transactionList = new ArrayList<>();
        addModel(new MonthlySubscriptionsHeaderModel(R.string.title_anything_to_cancel));

        for (MonthlySubscription subscription : subscriptions) {
            // transactionList follows the same order as the rows, one transaction per
            // subscription.
            transactionList.add(subscription.getTransaction());
            addModel(new EpoxyDetailsMonthlySubscriptionsRow(subscription, false));
        }

        setTransactions(transactionList);
    }
}
