/*
 * Chainable setters for a budget history row: the budget, a CategorySelectionListener and a text
 * id.
 */
package com.dalsavo.ui.feed.budget.models;

public interface BudgetHistoryItemModelBuilder {
    BudgetHistoryItemModelBuilder applyBudget(BudgetUiModel budgetUiModel);

    BudgetHistoryItemModelBuilder listener(BudgetHistoryModel.CategorySelectionListener categorySelectionListener);

    BudgetHistoryItemModelBuilder id(CharSequence charSequence);
}
