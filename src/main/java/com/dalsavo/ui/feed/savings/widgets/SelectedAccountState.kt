package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.model.VerifiedAccount

class SelectedAccountState(val selectedAccount: VerifiedAccount?) : AccountRowFactory {
    /**
     * Ignores the action and returns a new state holding the same account.
     */
    override fun createRow(action: SavingsWidgetAction): AccountRowFactory {
        return SelectedAccountState(selectedAccount)
    }
}
