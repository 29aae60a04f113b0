package com.dalsavo.ui.feed.budget.models;

/**
 * Chained setters of {@link BudgetNumberInputModel}, the editable amount row of the budget screens.
 */
public interface BudgetNumberInputModelBuilder {
    BudgetNumberInputModelBuilder withTitleString(String title);

    BudgetNumberInputModelBuilder withDescriptionString(String description);

    BudgetNumberInputModelBuilder amount(int amount);

    BudgetNumberInputModelBuilder editable(boolean editable);

    BudgetNumberInputModelBuilder listener(BudgetAmountModel.AmountListener listener);
}
