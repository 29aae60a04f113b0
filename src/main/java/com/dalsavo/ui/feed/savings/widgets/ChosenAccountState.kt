/*
 * Account-row state after a choice; each later ChooseAccount gives a new ChosenAccountState
 * holding the newly picked account, which may be null.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.model.VerifiedAccount

class ChosenAccountState(val chosenAccount: VerifiedAccount?) : AccountRowFactory {
    override fun createRow(action: SavingsWidgetAction): AccountRowFactory {
        return when (action) {
            is SavingsWidgetAction.ChooseAccount -> ChosenAccountState(action.selectedAccount)
        }
    }

}
