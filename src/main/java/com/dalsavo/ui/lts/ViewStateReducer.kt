/*
 * Folds each action into the previous UiModel for the scan in bindIntents, changing only the
 * fields that the action carries.
 */
package com.dalsavo.ui.lts

import com.dalsavo.ui.lts.LeftToSpendContract.GraphInfo
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.OtherInfo
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.Transactions
import com.dalsavo.ui.lts.LeftToSpendContract.UiModel
import io.reactivex.functions.BiFunction

internal object ViewStateReducer : BiFunction<UiModel, LeftToSpendAction, UiModel> {
    override fun apply(previous: UiModel, intent: LeftToSpendAction): UiModel {
        // Transactions clears loading and sets the day's list, sum and day. OtherInfo replaces
        // graphInfo but leaves loading alone, so the screen stays loading until the first day's
        // transactions arrive. Any other action yields an equal copy.
        return when (intent) {
            is Transactions -> previous.copy(loading = false,
                    transactions = intent.transactions,
                    sum = intent.sum, selectedDay = intent.selectedDay)
            is OtherInfo -> previous.copy(
                    graphInfo = GraphInfo(
                            intent.monthTitle,
                            intent.dailySpending,
                            intent.dailyAverages,
                            intent.leftOver,
                            intent.spent, intent.income,
                            intent.max,
                            intent.hasOverSpent))
            else -> previous.copy()
        }
    }
}
