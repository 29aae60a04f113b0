/*
 * Builds a picker dialog with no buttons, where a single tap both reports the choice and closes
 * the dialog. Builder gathers the items, a highlight flag, an optional ItemSelectedListener and an
 * optional ResultCallback, and build() wraps a ListPickerAdapter in a MaterialDialog. On a tap,
 * the listener is told first, then the dialog is dismissed, and then the callback gets the item's
 * id and is posted on the default EventBus.
 */
package com.dalsavo.ui.common.picker

import android.app.Dialog
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.helpers.option.ResultCallback
import org.greenrobot.eventbus.EventBus

open class ListPickerDialog {

    class Builder constructor(private val context: Context) {
        private var items = listOf<Displayable>()
        private var itemListener: ItemSelectedListener? = null
        private var highlightEnabled = true
        private var postEvent: ResultCallback? = null

        fun setItems(list: List<Displayable>): Builder {
            items = list
            return this
        }

        fun setHighlightEnabled(bool: Boolean): Builder {
            highlightEnabled = bool
            return this
        }

        fun setItemListener(itemSelectedListener: ItemSelectedListener?): Builder {
            itemListener = itemSelectedListener
            return this
        }

        fun setPostEvent(event: ResultCallback): Builder {
            postEvent = event
            return this
        }

        fun build(): Dialog {
            val adapter = ListPickerAdapter(items)
            adapter.highlightEnabled = highlightEnabled

            adapter.listener = object : ItemSelectedListener {
                override fun onItemSelected(item: Displayable) {
                    itemListener?.onItemSelected(item)
                    adapter.dialog?.dismiss()
                    postSelectionEvent(postEvent, item)
                }
            }

            val dialog = MaterialDialog.Builder(context)
                    .adapter(adapter, null)
                    .build()

            // The adapter's tap handler dismisses the dialog through this field, so it must be set
            // before the dialog is shown; build() sets it before returning.
            adapter.dialog = dialog
            return dialog
        }

        /**
         * Each call builds a fresh adapter and dialog from the builder's current settings.
         */
        fun show(): Dialog {
            val dialog = build()
            dialog.show()
            return dialog
        }

        private fun postSelectionEvent(callback: ResultCallback?, item: Displayable) {
            // With no callback, nothing is posted to EventBus.
            callback ?: return

            // The callback receives item.id, then the same callback object is passed to
            // EventBus.getDefault().post.
            callback.onResult(item.id)
            EventBus.getDefault().post(callback)
        }
    }



    companion object {
        @JvmStatic fun createBuilder(context: Context): Builder {
            return Builder(context)
        }
    }
}
