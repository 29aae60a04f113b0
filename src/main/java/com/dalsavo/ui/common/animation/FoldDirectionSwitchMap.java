/*
 * Maps each FlipAnimation.FlipType ordinal to a case number: FOLD_UP 1, FOLD_DOWN 2, UNFOLD_UP 3,
 * UNFOLD_DOWN 4. The array is sized to the enum, so any other constant keeps the default 0.
 */
package com.dalsavo.ui.common.animation;

/**
 * Ordinal lookup table used when switching over {@link FlipAnimation.FlipType}.
 */
public final class FoldDirectionSwitchMap {
  public static final int[] $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode = new int[FlipAnimation.FlipType.values().length];

  static {
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FlipAnimation.FlipType.FOLD_UP.ordinal()] = 1;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FlipAnimation.FlipType.FOLD_DOWN.ordinal()] = 2;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FlipAnimation.FlipType.UNFOLD_UP.ordinal()] = 3;
      $SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[FlipAnimation.FlipType.UNFOLD_DOWN.ordinal()] = 4;
  }
}
