package com.dalsavo.ui.feed.savings;

import com.dalsavo.core.viewmodels.SavingsStatus;

// Ordinal lookup table for switches over savings status.
public final class SavingsStatusSwitchMap {
  /**
   * NEW, OFAC_PENDING, CLOSED and OPEN map to 1 through 4. These numbers are case indices, not the
   * enum ordinals, and they differ from the other status tables.
   */
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus = new int[SavingsStatus.values().length];

  static {
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[SavingsStatus.NEW.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[SavingsStatus.OFAC_PENDING.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[SavingsStatus.CLOSED.ordinal()] = 3;
    $SwitchMap$com$dalsavo$core$viewmodels$SavingsStatus[SavingsStatus.OPEN.ordinal()] = 4;
  }
}
