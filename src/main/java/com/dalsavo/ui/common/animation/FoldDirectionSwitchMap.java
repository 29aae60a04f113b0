package com.dalsavo.ui.common.animation;

/**
 * Ordinal lookup table used when switching over {@link FoldAnimation.Mode}.
 */
public final class FoldDirectionSwitchMap {
  /**
   * Ordinal to case number, 1 to 4 in the order below. A Mode added later reads 0 and falls to the
   * default branch.
   */
  public static final int[] $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode = new int[FoldAnimation.Mode.values().length];

  static {
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FoldAnimation.Mode.FOLD_UP.ordinal()] = 1;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FoldAnimation.Mode.FOLD_DOWN.ordinal()] = 2;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FoldAnimation.Mode.UNFOLD_UP.ordinal()] = 3;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FoldAnimation.Mode.UNFOLD_DOWN.ordinal()] = 4;
  }
}
