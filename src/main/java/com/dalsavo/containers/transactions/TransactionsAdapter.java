/*
 * Turns a list of transactions into Epoxy models for the list. Each call clears the current
 * models, builds a new list and passes that same list to setTransactions and to addModels.
 */
package com.dalsavo.containers.transactions;

import com.dalsavo.enums.SortOption;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.recyclerView.transactions.EpoxyTransactionDateModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionsAdapter extends TransactionListAdapter {

	public TransactionsAdapter(TransactionRepository transactionHelper, RealmQueries transactionRepository) {
		super(transactionHelper, transactionRepository);
	}

	/**
	 * Date dividers are added only when the filter sorts by MOST_RECENT; other fields of the
	 * filter are not read here. A divider goes before each transaction whose epochDate differs
	 * from the last divider's. With dates 5, 5, 7 the result is divider(5), t1, t2, divider(7),
	 * t3. Because prevDate starts at 0, a first transaction dated 0 gets no divider.
	 */
	public void setTransactionsWithFilter(List<ModelTransaction> transactions, TransactionRepository.TransactionFilterBuilder filter) {
		removeAllModels();

		// Raw list because it mixes divider models with transaction items.
		List transactionList = new ArrayList<>();
		long prevDate = 0;
		for (ModelTransaction transaction : transactions) {
			if (transaction.realmGet$epochDate() != prevDate && filter.sortOrder == SortOption.MOST_RECENT) {
				// Add date divider
				transactionList.add(new EpoxyTransactionDateModel(transaction.realmGet$epochDate()));

				// Add next transaction
				transactionList.add(createItem(transaction));

				// Remember the date of the last divider
				prevDate = transaction.realmGet$epochDate();
			} else {
				transactionList.add(createItem(transaction));
			}
		}
		setTransactions(transactionList);
		addModels(transactionList);
	}
}
