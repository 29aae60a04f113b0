/*
 * Maps LoadingView.Mode ordinals to small case numbers in two arrays sized to the enum. The first
 * gives SAVINGS 1 and DARK_MODE 2, the second gives only SAVINGS 1, and every other ordinal keeps
 * Java's default 0.
 */
package com.dalsavo.ui.common;

/**
 * Ordinal lookup tables used when switching over {@link LoadingView.Mode}.
 */
public final class LoadingViewSwitchMap {
    public static final int[] $SwitchMap$com$dalsavo$ui$common$LoadingView$Style = new int[LoadingView.Mode.values().length];
    public static final int[] $SwitchMap$com$dalsavo$ui$common$LoadingView$Style$;

    static {
        $SwitchMap$com$dalsavo$ui$common$LoadingView$Style[LoadingView.Mode.SAVINGS.ordinal()] = 1;
        $SwitchMap$com$dalsavo$ui$common$LoadingView$Style[LoadingView.Mode.DARK_MODE.ordinal()] = 2;
        $SwitchMap$com$dalsavo$ui$common$LoadingView$Style$ = new int[LoadingView.Mode.values().length];
        $SwitchMap$com$dalsavo$ui$common$LoadingView$Style$[LoadingView.Mode.SAVINGS.ordinal()] = 1;
    }
}
