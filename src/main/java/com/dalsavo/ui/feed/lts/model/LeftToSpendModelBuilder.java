package com.dalsavo.ui.feed.lts.model;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Builder interface for the left-to-spend model.
 */
public interface LeftToSpendModelBuilder {
  /**
   * Every method returns the builder so calls chain, and the two entry lists accept any subtype of
   * Entry.
   */
  LeftToSpendModelBuilder hasOverSpent(boolean hasOverSpent);

  LeftToSpendModelBuilder monthTitle(String monthTitle);

  LeftToSpendModelBuilder monthTitleText(CharSequence monthTitle);

  LeftToSpendModelBuilder leftOver(double leftOver);

  LeftToSpendModelBuilder spent(double spent);

  LeftToSpendModelBuilder income(double income);

  LeftToSpendModelBuilder dailySpendingEntries(List<? extends Entry> dailySpendingEntries);

  LeftToSpendModelBuilder dailyAveragesEntries(List<? extends Entry> dailyAveragesEntries);

  LeftToSpendModelBuilder max(double max);

  LeftToSpendModelBuilder clickable(boolean clickable);

  LeftToSpendModelBuilder listener(com.dalsavo.ui.feed.lts.model.LeftToSpendModel.HistoryListener listener);
}
