/*
 * A dialog button callback that only dismisses its dialog. The savings form uses it for the
 * no-accounts dialog's negative button.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object DismissClickListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
