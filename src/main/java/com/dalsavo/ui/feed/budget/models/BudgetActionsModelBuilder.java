package com.dalsavo.ui.feed.budget.models;

/**
 * BudgetActionsHeaderModel implements these setters. Each returns the builder, so calls can be
 * chained.
 */
public interface BudgetActionsModelBuilder {
    BudgetActionsModelBuilder setBudget(BudgetUiModel budget);

    BudgetActionsModelBuilder budgeting(boolean budgeting);

    BudgetActionsModelBuilder closeVisible(boolean closeVisible);

    BudgetActionsModelBuilder compact(boolean compact);

    BudgetActionsModelBuilder editVisible(boolean editVisible);

    BudgetActionsModelBuilder onCloseClick(b.e.a.a_2<b.p> onCloseClick);

    BudgetActionsModelBuilder onEditClick(b.e.a.a_2<b.p> onEditClick);

    BudgetActionsModelBuilder id(CharSequence charSequence);
}
