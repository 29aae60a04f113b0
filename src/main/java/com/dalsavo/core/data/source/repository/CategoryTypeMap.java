/*
 * Lookup table indexed by Category.Type ordinal that gives NONE, CREDIT, DEBIT and BOTH the case
 * numbers 1 to 4. Any constant not set here keeps 0.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.model.Category;

public final class CategoryTypeMap {
  public static final int[] $SwitchMap$com$dalsavo$model$Category$Type =
      new int[Category.Type.values().length];

  static {
    $SwitchMap$com$dalsavo$model$Category$Type[Category.Type.NONE.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$Category$Type[Category.Type.CREDIT.ordinal()] = 2;
    $SwitchMap$com$dalsavo$model$Category$Type[Category.Type.DEBIT.ordinal()] = 3;
    $SwitchMap$com$dalsavo$model$Category$Type[Category.Type.BOTH.ordinal()] = 4;
  }
}
