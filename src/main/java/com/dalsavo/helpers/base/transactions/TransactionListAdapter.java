/*
 * An Epoxy adapter that holds a list of transactions and turns each one into a TransactionRow
 * model. Each row is given a UI model converted from its transaction, plus a listener that posts a
 * bill-holder event carrying a string id. removeTransaction keeps the list and the adapter's
 * models in step by removing the entry from both.
 */
package com.dalsavo.helpers.base.transactions;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.extensions.TransactionUiModelKt;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.ui.common.rows.TransactionRow;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TransactionListAdapter extends BaseEpoxyAdapter {
    /**
     * setTransactions stores the caller's list itself, so later changes to that list from either
     * side are visible to both.
     */
    protected List<ModelTransaction> transactions = new ArrayList<>();

    protected TransactionRepository presenter;
    protected RealmQueries helper;

    public TransactionListAdapter(TransactionRepository presenter, RealmQueries helper) {
        this.presenter = presenter;
        this.helper = helper;
    }

    @SuppressWarnings("WeakerAccess")
    protected TransactionRow createItem(ModelTransaction transaction) {
        // The anonymous subclass gives the row layout through getDefaultLayout().
        final TransactionRow row = new TransactionRow() {
            @Override
            protected int getDefaultLayout() {
                return R.layout.item_transaction_row;
            }
        };
        row.setTransactionRowUiModel(TransactionUiModelKt.toUiModel(transaction));
        // The row reports selection as an id string, and postSelection wraps that id in the event.
        row.setRowListener(TransactionListAdapter::postSelection);

        return row;
    }

    private static void postSelection(String id) {
        EventBus.getDefault().post(new TransactionDetails.TransactionBillHolder(id));
    }

    protected void setTransactions(List<ModelTransaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Drops one row: its transaction from the list and its model from the adapter.
     */
    public void removeTransaction(TransactionModel model) {
        // List removal matches by equals. If the transaction is not in the list, nothing is
        // removed from it, but the model is still removed from the adapter.
        transactions.remove(model.transaction);
        removeModel(model);
    }

    public RealmQueries getHelper() {
        return helper;
    }
}
