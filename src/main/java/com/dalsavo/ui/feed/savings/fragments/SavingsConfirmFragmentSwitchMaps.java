/*
 * Builds three int tables indexed by TransferType ordinal for switches over transfer types. In
 * each table DEPOSIT maps to 1, and every other constant keeps the array default 0, so a switch on
 * these values has a case for DEPOSIT and sends all other types to its default branch.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.model.TransferType;

/**
 * Ordinal lookup tables for switches over {@link TransferType}.
 */
public final class SavingsConfirmFragmentSwitchMaps {
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType = new int[TransferType.values().length];
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType$$;

  static {
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType$$ = new int[TransferType.values().length];
    $SwitchMap$com$dalsavo$model$TransferType$$[TransferType.DEPOSIT.ordinal()] = 1;
  }
}
