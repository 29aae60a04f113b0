package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.model.TransferType;

// Ordinal lookup table for switches over the transfer type.
public final class TransferTypeSwitchMap {
  /**
   * Only DEPOSIT maps to 1. WITHDRAWAL and any other type read 0.
   */
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType = new int[TransferType.values().length];

  static {
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.DEPOSIT.ordinal()] = 1;
  }
}
