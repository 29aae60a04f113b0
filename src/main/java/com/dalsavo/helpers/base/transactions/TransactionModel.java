/*
 * A base Epoxy model that carries the transaction it displays.
 * TransactionListAdapter.removeTransaction reads this field.
 */
package com.dalsavo.helpers.base.transactions;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

@SuppressWarnings("WeakerAccess")
public abstract class TransactionModel<E extends BaseViewHolder> extends EpoxyModelWithHolder<E> {
    public ModelTransaction transaction;

    public TransactionModel(ModelTransaction transaction) {
        this.transaction = transaction;
    }
}
