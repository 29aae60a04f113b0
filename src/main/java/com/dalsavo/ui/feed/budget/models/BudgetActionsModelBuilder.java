/*
 * Chainable configuration calls for the budget header row, covering the budget, four flags, edit
 * and close callbacks and a text id; BudgetActionsHeaderModel implements each by forwarding to its
 * own with* method.
 */
package com.dalsavo.ui.feed.budget.models;

public interface BudgetActionsModelBuilder {
    BudgetActionsModelBuilder applyBudget(BudgetUiModel budget);

    BudgetActionsModelBuilder budgeting(boolean budgeting);

    BudgetActionsModelBuilder closeVisible(boolean closeVisible);

    BudgetActionsModelBuilder compact(boolean compact);

    BudgetActionsModelBuilder editVisible(boolean editVisible);

    BudgetActionsModelBuilder onCloseClick(kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClick);

    BudgetActionsModelBuilder onEditClick(kotlin.jvm.functions.Function0<kotlin.Unit> onEditClick);

    BudgetActionsModelBuilder id(CharSequence charSequence);
}
