package com.dalsavo.ui.feed.budget.models;

import com.dalsavo.ui.feed.budget.BudgetActionListener;
import com.dalsavo.ui.feed.budget.BudgetItemListener;

/**
 * Declares the chainable setters BudgetCategoryModel_ implements for a category row's goal,
 * category data, two listeners and string id. Each returns the builder.
 */
public interface CategoryModelBuilder {
  CategoryModelBuilder withGoal(int goal);

  CategoryModelBuilder withBudgetCategory(BudgetCategoryUiModel budgetCategory);

  CategoryModelBuilder withCategoryListener(BudgetActionListener categoryListener);

  CategoryModelBuilder withGoalListener(BudgetItemListener goalListener);

  CategoryModelBuilder id(CharSequence id);
}
