/*
 * Turns a transaction list into the rows of a credit card feed. Two tiles are added once in the
 * constructor. Each buildTransactionModels call then cuts every row after the filter spinners tile
 * and appends new rows. An empty list gets one message row; otherwise each transaction gets one
 * createItem row, with date headers only under most-recent sorting.
 */
package com.dalsavo.containers.feed.creditCards;

import com.dalsavo.enums.SortOption;
import com.dalsavo.epoxy.messages.MessageRowModel;
import com.dalsavo.epoxy.messages.TextMessageModel;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.recyclerView.transactions.EpoxyTransactionDateModel;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsController extends TransactionListAdapter {

    EpoxyCreditCardsTile creditCardsTile = new CreditCardsTileModel(false, true);
    /**
     * This is the cut point for rebuilds, so it is added after the credit cards tile and both
     * tiles stay on top.
     */
    EpoxyFilterSpinnersTile filterSpinnersTile = new FilterSpinnersTileModel();

    private String accountId;

    public CreditCardsController(TransactionRepository repository, RealmQueries realm, String accountId) {
        super(repository, realm);

        addModel(creditCardsTile);
        addModel(filterSpinnersTile);

        this.accountId = accountId;
    }

    public void buildTransactionModels(List<ModelTransaction> transactions, TransactionRepository.TransactionFilterBuilder filters) {

        // Runs before anything is added, so repeated builds replace earlier rows instead of
        // stacking them.
        removeAllAfterModel(filterSpinnersTile);

        //
        // If there are no transactions then show a message
        //

        if (transactions.isEmpty()) {
            final TextMessageModel noTransactionsMessage = new MessageRowModel();
            noTransactionsMessage.setMessage(accountId);
            addModel(noTransactionsMessage);
            return;
        }

        //
        // Otherwise show the transactions, with date headers when sorted by most recent
        //

        final List models = new ArrayList<>();

        long lastDate = 0;
        for (ModelTransaction transaction : transactions) {

            // Example: dates 5, 5, 9 give header 5, item, item, header 9, item. Only neighbours
            // are compared, so dates 5, 9, 5 give three headers, and a first date of 0 matches the
            // start value and gets no header.
            if (transaction.realmGet$epochDate() != lastDate && filters.sortOrder == SortOption.MOST_RECENT) {
                final EpoxyTransactionDateModel dateModel = new EpoxyTransactionDateModel(transaction.realmGet$epochDate());
                models.add(dateModel);

                models.add(createItem(transaction));

                lastDate = transaction.realmGet$epochDate();
            } else {
                models.add(createItem(transaction));
            }
        }

        // Both calls get the same list, header rows included.
        setTransactions(models);
        addModels(models);
    }
}
