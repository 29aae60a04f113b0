/*
 * Builds three int tables indexed by AccountStatus ordinal, each turning a status into a small
 * case number for a switch. Every table is sized to AccountStatus.values().length, so any ordinal
 * indexes in range, and a status not assigned below reads as 0. The static block fills all three
 * once, when the class is first loaded.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.core.viewmodels.AccountStatus;

/**
 * Ordinal lookup tables for switches over {@link AccountStatus}.
 */
public final class AccountStatusSwitchMap {
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus = new int[AccountStatus.values().length];
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$;
  public static final int[] $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$$;

  static {
    // Only this first table numbers NEW as 1 and OPEN as 2; the other two give OPEN 1 and NEW 2,
    // so each switch has to read the table its case numbers were built against.
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus[AccountStatus.NEW.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus[AccountStatus.OPEN.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$ = new int[AccountStatus.values().length];
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$[AccountStatus.OPEN.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$[AccountStatus.NEW.ordinal()] = 2;
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$$ = new int[AccountStatus.values().length];
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$$[AccountStatus.OPEN.ordinal()] = 1;
    $SwitchMap$com$dalsavo$core$viewmodels$AccountStatus$$[AccountStatus.NEW.ordinal()] = 2;
  }
}
