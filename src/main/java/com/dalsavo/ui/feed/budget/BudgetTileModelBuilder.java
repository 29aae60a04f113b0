/*
 * Declares chainable setters for a tile's title, given as text or a resource id, and its week.
 */
package com.dalsavo.ui.feed.budget;

public interface BudgetTileModelBuilder {
  BudgetTileModelBuilder setTitle(CharSequence title);

  BudgetTileModelBuilder setTitleRes(int titleRes);

  BudgetTileModelBuilder setWeek(String week);
}
