package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.model.VerifiedAccount

class SelectedAccountState(val selectedAccount: VerifiedAccount?) : AccountRowFactory {
    /**
     * Each ChooseAccount replaces the selected account with the newly chosen one.
     */
    override fun createRow(action: SavingsWidgetAction): AccountRowFactory {
        return when (action) {
            is SavingsWidgetAction.ChooseAccount -> SelectedAccountState(action.selectedAccount)
        }
    }
}
