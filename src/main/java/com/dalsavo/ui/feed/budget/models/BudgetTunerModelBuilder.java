package com.dalsavo.ui.feed.budget.models;

import android.view.View;

/**
 * Chained setters for the tuner row; the amounts are whole ints, and BudgetTunerModel narrows
 * every return type to itself.
 */
public interface BudgetTunerModelBuilder {
  BudgetTunerModelBuilder setTotalClickListener(View.OnClickListener totalClickListener);

  BudgetTunerModelBuilder setLeftAmount(int leftAmount);

  BudgetTunerModelBuilder setLeftClickListener(View.OnClickListener leftClickListener);

  BudgetTunerModelBuilder id(CharSequence id);

  BudgetTunerModelBuilder setShowLeftText(boolean showLeftText);

  BudgetTunerModelBuilder setSticky(boolean sticky);

  BudgetTunerModelBuilder setTotalAmount(int totalAmount);
}
