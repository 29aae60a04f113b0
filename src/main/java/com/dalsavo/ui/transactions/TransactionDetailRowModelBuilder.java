package com.dalsavo.ui.transactions;

import com.dalsavo.model.Bill;
import com.dalsavo.model.transactions.ModelTransaction;

/**
 * A builder interface to ease constructing epoxy models from a view using a fluent syntax.
 */
public interface TransactionDetailRowModelBuilder {
  /**
   * Only the varargs id overload is part of this interface; the model class adds the other
   * overloads.
   */
  TransactionDetailRowModelBuilder id(Number... ids);

  TransactionDetailRowModelBuilder transaction(ModelTransaction transaction);

  TransactionDetailRowModelBuilder bill(Bill bill);

  TransactionDetailRowModelBuilder listener(
      TransactionDetailView.Listener listener);
}
