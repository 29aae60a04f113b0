/*
 * Chainable setters for a budget amount row: an int amount, a title, a description as CharSequence
 * or String, an editable flag and an AmountListener.
 */
package com.dalsavo.ui.feed.budget.models;

public interface BudgetAmountModelBuilder {
    BudgetAmountModelBuilder setAmount(int amount);

    BudgetAmountModelBuilder setDescription(CharSequence charSequence);

    BudgetAmountModelBuilder setDescription(String description);

    BudgetAmountModelBuilder setEditable(boolean editable);

    BudgetAmountModelBuilder setListener(BudgetAmountModel.AmountListener amountListener);

    BudgetAmountModelBuilder setTitle(String title);
}
