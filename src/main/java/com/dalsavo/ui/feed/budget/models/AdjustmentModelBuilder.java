/*
 * Chainable amount and id setters that a manual-adjustment row model implements.
 */
package com.dalsavo.ui.feed.budget.models;

public interface AdjustmentModelBuilder {
  AdjustmentModelBuilder withAmount(double amount);

  AdjustmentModelBuilder id(CharSequence id);
}
