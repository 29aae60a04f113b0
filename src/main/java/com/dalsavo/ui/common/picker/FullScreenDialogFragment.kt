/*
 * A dialog fragment whose dialog fills the screen: onCreate applies FullScreenDialogStyle, and
 * onStart, which runs once the dialog exists, stretches its window to match the parent in both
 * directions; when the fragment has no dialog, the resize is skipped.
 */
package com.dalsavo.ui.common.picker

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.ViewGroup
import com.dalsavo.android.prod.R

open class FullScreenDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
