package com.dalsavo.ui.feed.budget.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Declares chainable setters for a summary model: a no-argument click callback, primary and
 * secondary text, a float progress and four colour ints. Each setter returns the builder.
 */
public interface BudgetSummaryModelBuilder {
  BudgetSummaryModelBuilder onClick(Function0<Unit> onClick);

  BudgetSummaryModelBuilder primaryText(CharSequence primaryText);

  BudgetSummaryModelBuilder secondaryText(CharSequence secondaryText);

  BudgetSummaryModelBuilder progress(float progress);

  BudgetSummaryModelBuilder progressEndColor(int progressEndColor);

  BudgetSummaryModelBuilder progressStartColor(int progressStartColor);

  BudgetSummaryModelBuilder backgroundColor(int backgroundColor);

  BudgetSummaryModelBuilder trackColor(int trackColor);
}
