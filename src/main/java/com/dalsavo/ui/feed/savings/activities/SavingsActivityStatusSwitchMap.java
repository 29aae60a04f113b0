/*
 * Lookup array sized to AccountStatus.values() and set once in the static initializer to NEW 1,
 * OPEN 2 and OFAC_PENDING 3; CLOSED and any other constant keep the default 0.
 */
package com.dalsavo.ui.feed.savings.activities;

import com.dalsavo.core.viewmodels.AccountStatus;

// Ordinal lookup table for switches over savings status.
public final class SavingsActivityStatusSwitchMap {
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus = new int[AccountStatus.values().length];

  static {
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.NEW.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OPEN.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[AccountStatus.OFAC_PENDING.ordinal()] = 3;
  }
}
