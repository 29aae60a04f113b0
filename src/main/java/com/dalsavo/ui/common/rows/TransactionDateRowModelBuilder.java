package com.dalsavo.ui.common.rows;

/**
 * A Epoxy model builder interface.
 */
public interface TransactionDateRowModelBuilder {
  /**
   * Set a value for the "transactionEpoch" attribute for this model
   */
  TransactionDateRowModelBuilder transactionEpoch(long epochMs);

  /**
   * Set the model id from text
   */
  TransactionDateRowModelBuilder idText(CharSequence key);
}
