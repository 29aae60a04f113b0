package com.dalsavo.ui.feed.budget.models;

import com.dalsavo.ui.feed.budget.BudgetActionListener;
import com.dalsavo.ui.feed.budget.BudgetItemListener;

/**
 * Chained setters for a category row; setGoal stores the remaining amount.
 */
public interface CategoryModelBuilder {
  CategoryModelBuilder setGoal(int goal);

  CategoryModelBuilder setBudgetCategory(BudgetCategoryUiModel budgetCategory);

  CategoryModelBuilder setCategoryListener(BudgetActionListener categoryListener);

  CategoryModelBuilder setGoalListener(BudgetItemListener goalListener);

  CategoryModelBuilder id(CharSequence id);
}
