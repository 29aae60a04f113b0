/*
 * A MaterialDialog button callback, shared as a single object, that only dismisses the dialog
 * whose button was clicked.
 */
package com.dalsavo.ui.feed.savings.fragments

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object DismissDialogListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
