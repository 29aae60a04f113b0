/*
 * Fluent contract for building a category summary row: each setter returns the builder so calls
 * chain, and CategorySummaryRowModel implements it by forwarding to its own setters.
 */
package com.dalsavo.ui.categorySpending;

/**
 * A builder interface to be implemented by models.
 */
public interface CategorySummaryRowModelBuilder {

  CategorySummaryRowModelBuilder totalAmount(double totalAmount);

  CategorySummaryRowModelBuilder totalPercent(double totalPercent);

  CategorySummaryRowModelBuilder transactionCategory(String transactionCategory);

  CategorySummaryRowModelBuilder withKey(CharSequence key);

  CategorySummaryRowModelBuilder withSticky(boolean sticky);
}
