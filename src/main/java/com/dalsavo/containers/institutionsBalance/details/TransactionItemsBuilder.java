/*
 * Turns a list of transactions into the row models for an Epoxy-based list. buildItems clears
 * every existing model, picks one of two source lists from the type string, and adds the resulting
 * models in one batch. Both builders walk their list in order and insert a date-header model
 * before a row whenever its epochDate differs from the last header's date. They do this only when
 * the filter's sort order is MOST_RECENT. For any other order, rows come out with no headers. The
 * savings builder also drops entries that are cancelled, failed or never sent.
 */
package com.dalsavo.containers.institutionsBalance.details;

import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.enums.SortOption;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.recyclerView.transactions.EpoxyClaritySavingsTransactionsRowModel;
import com.dalsavo.views.recyclerView.transactions.EpoxyTransactionDateModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionItemsBuilder extends TransactionListAdapter {


    public TransactionItemsBuilder(TransactionRepository transactionRepository, RealmQueries realmQueries) {
        super(transactionRepository, realmQueries);
    }

    /**
     * Only the exact string "clarity" selects the savings list. Any other value, including null,
     * builds from the regular transaction list. The list that is not selected is never read, so it
     * may be null.
     */
    public void buildItems(TransactionRepository.TransactionFilterBuilder filterBuilder, List<ModelTransaction> list, List<ModelClaritySavingsTransaction> clarities, String type) {
        removeAllModels();
        List objects = new ArrayList();
        if (!"clarity".equals(type)) {
            objects = buildTransactionItems(filterBuilder, list);
        } else {
            objects = buildClaritySavingsItems(filterBuilder, clarities);
        }
        addModels(objects);
    }

    /**
     * prevDate starts at 0, so the first row gets a header unless its epochDate is 0. For example,
     * dates 100, 100, 200 under MOST_RECENT give header 100, row, row, header 200, row. Rows with
     * the same date are grouped only if they are adjacent in the input list.
     */
    private List<EpoxyModel<?>> buildTransactionItems(TransactionRepository.TransactionFilterBuilder filterBuilder, List<ModelTransaction> list) {
        List<EpoxyModel<?>> objects = new ArrayList<>();
        long prevDate = 0;

        for (ModelTransaction transaction : list) {
            if (transaction.realmGet$epochDate() != prevDate && filterBuilder.sortOrder == SortOption.MOST_RECENT) {
                objects.add(new EpoxyTransactionDateModel(transaction.realmGet$epochDate()));
                objects.add(createItem(transaction));
                prevDate = transaction.realmGet$epochDate();
            } else {
                objects.add(createItem(transaction));
            }
        }
        return objects;


    }

    private List buildClaritySavingsItems(TransactionRepository.TransactionFilterBuilder filterBuilder, List<ModelClaritySavingsTransaction> list) {
        List<EpoxyModel<?>> objects = new ArrayList<>();
        long prevDate = 0;

        for (ModelClaritySavingsTransaction transaction : list) {
            // An entry is skipped if it has a cancelledAt value, is marked failed, or has no
            // sentAt. Skipped entries never update prevDate, so they cannot suppress the next
            // header.
            if (transaction.realmGet$cancelledAt() != null || transaction.realmGet$isFailed() || transaction.realmGet$sentAt() == null) {
                continue;
            }
            if (transaction.realmGet$epochDate() != prevDate && filterBuilder.sortOrder == SortOption.MOST_RECENT) {
                objects.add(new EpoxyTransactionDateModel(transaction.realmGet$epochDate()));
                objects.add(new EpoxyClaritySavingsTransactionsRowModel(transaction));
                prevDate = transaction.realmGet$epochDate();
            } else {
                objects.add(new EpoxyClaritySavingsTransactionsRowModel(transaction));
            }
        }
        return objects;
    }
}
