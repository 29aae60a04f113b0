/*
 * Click listener that dismisses the dialog it was built with whenever its view is clicked.
 */
package com.dalsavo.ui.transactions

import android.app.Dialog
import android.view.View

internal class CloseDismissListener(private val dialog: Dialog, private val title: String, private val description: String, private val buttonText: String) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
