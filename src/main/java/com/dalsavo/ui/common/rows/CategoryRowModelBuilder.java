package com.dalsavo.ui.common.rows;

import com.dalsavo.model.Category;
import com.dalsavo.ui.transactions.TransactionDetailView;

/**
 * A Epoxy model builder interface.
 */
public interface CategoryRowModelBuilder {
  /**
   * Set a value for the "selected" attribute for this model
   */
  CategoryRowModelBuilder selected(boolean selected);

  /**
   * Set a value for the "listener" attribute for this model
   */
  CategoryRowModelBuilder listener(TransactionDetailView.Listener listener);

  /**
   * Set a value for the "category" attribute for this model
   */
  CategoryRowModelBuilder category(Category category);

  /**
   * Set the model id from multiple values
   */
  CategoryRowModelBuilder ids(Number... ids);
}
