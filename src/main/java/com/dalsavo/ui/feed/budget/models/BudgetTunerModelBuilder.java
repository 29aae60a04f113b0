package com.dalsavo.ui.feed.budget.models;

import android.view.View;

/**
 * Declares the chainable setters BudgetTunerModel implements: two int amounts, a click listener
 * for each, a show-left-text flag, a sticky flag and a string id. Each returns the builder.
 */
public interface BudgetTunerModelBuilder {
  BudgetTunerModelBuilder withTotalClickListener(View.OnClickListener totalClickListener);

  BudgetTunerModelBuilder withLeftAmount(int leftAmount);

  BudgetTunerModelBuilder withLeftClickListener(View.OnClickListener leftClickListener);

  BudgetTunerModelBuilder id(CharSequence id);

  BudgetTunerModelBuilder withShowLeftText(boolean showLeftText);

  BudgetTunerModelBuilder stickyModel(boolean sticky);

  BudgetTunerModelBuilder withTotalAmount(int totalAmount);
}
