package com.dalsavo.ui.feed.budget.models;

/**
 * setDescription accepts either a CharSequence or a String. A String argument, including a null
 * literal, picks the String overload.
 */
public interface BudgetAmountModelBuilder {
    BudgetAmountModelBuilder setAmount(int i);

    BudgetAmountModelBuilder setDescription(CharSequence charSequence);

    BudgetAmountModelBuilder setDescription(String str);

    BudgetAmountModelBuilder setEditable(boolean editable);

    BudgetAmountModelBuilder setListener(BudgetAmountModel.AmountListener amountListener);

    BudgetAmountModelBuilder setTitle(String str);
}
