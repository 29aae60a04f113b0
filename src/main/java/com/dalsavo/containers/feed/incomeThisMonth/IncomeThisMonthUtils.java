/*
 * Declares a static bindFragment method for IncomeThisMonthFragment; its body does no work.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

public final class IncomeThisMonthUtils {
    public static final void bindFragment(IncomeThisMonthFragment fragment) {
    }
}
