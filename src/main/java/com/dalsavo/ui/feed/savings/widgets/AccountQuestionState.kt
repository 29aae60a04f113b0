/*
 * Starting account-row state that holds the question title resource; a ChooseAccount action moves
 * it to ChosenAccountState.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.android.prod.R

class AccountQuestionState : AccountRowFactory {

    val titleResId: Int = R.string.text_savings_accounts_question

    override fun createRow(action: SavingsWidgetAction): AccountRowFactory {
        return when (action) {
            is SavingsWidgetAction.ChooseAccount -> ChosenAccountState(action.selectedAccount)
        }
    }
}
