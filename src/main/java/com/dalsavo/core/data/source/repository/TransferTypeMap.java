/*
 * Lookup table indexed by TransferType ordinal that gives DEPOSIT case 1 and WITHDRAWAL case 2.
 * Any other constant keeps 0.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.model.TransferType;

public final class TransferTypeMap {
  public static final int[] $SwitchMap$com$dalsavo$model$TransferType =
      new int[TransferType.values().length];

  static {
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.DEPOSIT.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferType[TransferType.WITHDRAWAL.ordinal()] = 2;
  }
}
