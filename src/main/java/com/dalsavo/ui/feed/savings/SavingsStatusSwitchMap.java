/*
 * Maps each AccountStatus ordinal to a case number: NEW 1, OFAC_PENDING 2, CLOSED 3, OPEN 4, and
 * every other constant 0, the array default. The array is filled once during class initialization.
 */
package com.dalsavo.ui.feed.savings;

import com.dalsavo.core.viewmodels.AccountStatus;

// Ordinal lookup table for switches over savings status.
public final class SavingsStatusSwitchMap {
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus = new int[AccountStatus.values().length];

  static {
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.NEW.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OFAC_PENDING.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.CLOSED.ordinal()] = 3;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OPEN.ordinal()] = 4;
  }
}
