package com.dalsavo.ui.common.rows;

/**
 * A Epoxy model builder interface.
 */
public interface TransactionRowModelBuilder {
  /**
   * Set a value for the "transactionRowUiModel" attribute for this model
   */
  TransactionRowModelBuilder transactionRowUiModel(TransactionRowUiModel rowUiModel);

  /**
   * Set a value for the "rowListener" attribute for this model
   */
  TransactionRowModelBuilder rowListener(RowClickListener rowListener);

  /**
   * Set the model id from text
   */
  TransactionRowModelBuilder idText(CharSequence key);
}
