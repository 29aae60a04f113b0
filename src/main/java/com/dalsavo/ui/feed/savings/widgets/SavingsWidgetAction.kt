/*
 * Actions for createRow; ChooseAccount carries the picked account, which may be null.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.model.VerifiedAccount

sealed class SavingsWidgetAction {
    data class ChooseAccount(val selectedAccount: VerifiedAccount?) : SavingsWidgetAction()
}
