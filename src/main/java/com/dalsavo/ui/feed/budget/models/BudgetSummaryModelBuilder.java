package com.dalsavo.ui.feed.budget.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained setters for the budget summary tile.
 */
public interface BudgetSummaryModelBuilder {
  /**
   * onClick is a Kotlin no-argument callback, so Kotlin lambdas can be passed directly.
   */
  BudgetSummaryModelBuilder setOnClick(Function0<Unit> onClick);

  BudgetSummaryModelBuilder setPrimaryText(CharSequence primaryText);

  BudgetSummaryModelBuilder setSecondaryText(CharSequence secondaryText);

  BudgetSummaryModelBuilder setTitle(CharSequence title);

  /**
   * Progress is a float, not a whole percentage.
   */
  BudgetSummaryModelBuilder setProgress(float progress);

  /**
   * Colors are passed as int color values, not resource ids, as the int type alone does not say
   * which.
   */
  BudgetSummaryModelBuilder setProgressEndColor(int progressEndColor);

  BudgetSummaryModelBuilder setProgressStartColor(int progressStartColor);

  BudgetSummaryModelBuilder setTextColor(int textColor);

  BudgetSummaryModelBuilder setBackgroundColor(int backgroundColor);
}
