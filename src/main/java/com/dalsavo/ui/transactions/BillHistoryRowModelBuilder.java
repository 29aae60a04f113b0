package com.dalsavo.ui.transactions;

import com.dalsavo.model.BillHistoryObject;

/**
 * A builder interface to ease constructing epoxy models from a view using a fluent syntax.
 */
public interface BillHistoryRowModelBuilder {
  /**
   * Each setter returns the builder, so calls can be chained.
   */
  BillHistoryRowModelBuilder id(CharSequence key);

  BillHistoryRowModelBuilder billHistory(BillHistoryObject billHistoryObject);
}
