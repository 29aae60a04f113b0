/*
 * Holds three ordinal-indexed arrays, all filled once in the static initializer. The status array
 * gives OPEN 1, NEW 2 and OFAC_PENDING 3, and each of the two TransferFrequency arrays marks one
 * constant as 1: ONCE in the first and RECURRING in the second.
 */
package com.dalsavo.ui.feed.savings;

import com.dalsavo.core.viewmodels.AccountStatus;
import com.dalsavo.model.TransferFrequency;

// Ordinal lookup tables for switches over savings status and transfer frequency.
public final class SavingsSwitchMaps {
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus = new int[AccountStatus.values().length];
  public static final int[] $SwitchMap$com$dalsavo$model$TransferFrequency;
  public static final int[] $SwitchMap$com$dalsavo$model$TransferFrequency$;

  static {
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OPEN.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.NEW.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OFAC_PENDING.ordinal()] = 3;
    // These two arrays are sized from TransferFrequency.values() here, so any constant that is not
    // set stays 0.
    $SwitchMap$com$dalsavo$model$TransferFrequency = new int[TransferFrequency.values().length];
    $SwitchMap$com$dalsavo$model$TransferFrequency[TransferFrequency.ONCE.ordinal()] = 1;
    $SwitchMap$com$dalsavo$model$TransferFrequency$ = new int[TransferFrequency.values().length];
    $SwitchMap$com$dalsavo$model$TransferFrequency$[TransferFrequency.RECURRING.ordinal()] = 1;
  }
}
