/*
 * Holds eight lookup arrays over TransferType ordinals, all filled once in the static initializer.
 * The first and last arrays map DEPOSIT to 1 and WITHDRAWAL to 2, while the six in between mark
 * only DEPOSIT as 1. Any constant that is not set reads 0.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.model.TransferType;

// Ordinal lookup tables for switches over the transfer type.
public final class TransferTypeSwitchMaps {
  /**
   * Only this first array is sized in its declaration; the other seven are created in the static
   * block, each sized to TransferType.values().
   */
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType = new int[TransferType.values().length];
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$$$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$$$$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$$$$$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$$$$$$;

  static {
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.WITHDRAWAL.ordinal()] = 2;
    // Each array is allocated right before it is filled, so once class initialization ends none of
    // them is null.
    $SwitchMap$com$dalsavo$model$TransferType$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$$$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$$$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$$$$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$$$$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$$$$$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$$$$$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$$$$$$[TransferType.DEPOSIT.ordinal()] = 1;
    // Looking up WITHDRAWAL in this array gives 2, while in the six middle arrays it gives 0.
    $SwitchMap$com$dalsavo$model$TransferType$$$$$$$[TransferType.WITHDRAWAL.ordinal()] = 2;
  }
}
