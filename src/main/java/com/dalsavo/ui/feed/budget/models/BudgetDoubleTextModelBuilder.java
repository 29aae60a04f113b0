package com.dalsavo.ui.feed.budget.models;

/**
 * BudgetDoubleTextModel implements these setters for a two-text row. Each returns the builder, so
 * calls chain.
 */
public interface BudgetDoubleTextModelBuilder {
    BudgetDoubleTextModelBuilder backgroundColor(int i);

    BudgetDoubleTextModelBuilder leftText(String str);

    BudgetDoubleTextModelBuilder leftTextColor(int i);

    BudgetDoubleTextModelBuilder onClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick);

    BudgetDoubleTextModelBuilder rightText(String str);

    BudgetDoubleTextModelBuilder rightTextColor(int i);

    BudgetDoubleTextModelBuilder id(CharSequence charSequence);
}
