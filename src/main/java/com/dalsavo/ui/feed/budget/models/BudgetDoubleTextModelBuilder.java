package com.dalsavo.ui.feed.budget.models;

/**
 * BudgetDoubleTextModel implements these setters for a two-text row. Each returns the builder, so
 * calls chain.
 */
public interface BudgetDoubleTextModelBuilder {
    BudgetDoubleTextModelBuilder backgroundColor(int backgroundColor);

    BudgetDoubleTextModelBuilder leftText(String leftText);

    BudgetDoubleTextModelBuilder leftTextColor(int leftTextColor);

    BudgetDoubleTextModelBuilder onClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick);

    BudgetDoubleTextModelBuilder rightText(String rightText);

    BudgetDoubleTextModelBuilder rightTextColor(int rightTextColor);

    BudgetDoubleTextModelBuilder id(CharSequence charSequence);
}
