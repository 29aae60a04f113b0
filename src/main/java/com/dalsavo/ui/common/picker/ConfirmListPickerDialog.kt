/*
 * Builds a list picker dialog that shades a preselected row and reports a choice only when the
 * user confirms with the Ok button. Builder collects the items, title, preselected title text and
 * highlight flag, and create() wires them into a PreselectedListAdapter inside a MaterialDialog.
 * Tapping a row only stores it in the builder's selectedItem. The positive button then hands that
 * item to itemListener, while Cancel reports nothing.
 */
package com.dalsavo.ui.common.picker

import android.app.Dialog
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.helpers.option.Displayable

class ConfirmListPickerDialog(): ListPickerDialog() {

    class Builder constructor(private val context: Context) {
        private var items = listOf<Displayable>()
        var itemListener: ItemSelectedListener? = null
            private set
        private var highlightEnabled = true
        private var selectedText = ""
        private var title = ""
        /**
         * Last tapped row, set by the adapter's listener in create(). It stays null until a row is
         * tapped, so a preselected row alone is never reported, and it keeps its value between
         * create() calls on the same builder.
         */
        var selectedItem: Displayable? = null

        fun setItemListener(itemSelectedListener: ItemSelectedListener): Builder {
            itemListener = itemSelectedListener
            return this
        }

        fun setItems(list: List<Displayable>): Builder {
            items = list
            return this
        }

        fun setSelectedText(name: String): Builder {
            selectedText = name
            return this
        }

        fun setTitle(name: String): Builder {
            title = name
            return this
        }

        fun setHighlightEnabled(bool: Boolean): Builder {
            highlightEnabled = bool
            return this
        }


        fun create(): Dialog {
            var count = 0
            val adapter = PreselectedListAdapter(items, selectedText)
            adapter.highlightEnabled = highlightEnabled
            count++

            adapter.listener = object : ItemSelectedListener {
                override fun onItemSelected(item: Displayable) {
                    selectedItem = item
                }
            }

            val std = MaterialDialog.Builder(context)
                    .adapter(adapter, null)
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                        selectedItem?.let {
                            itemListener?.onItemSelected(it)
                        }
                    })
                    .positiveText("Ok")
                    .negativeText("Cancel")

            // Only titles longer than one character are applied; shorter ones, including the empty
            // default, give a dialog with no title.
            val dialog =  if (title.length > 1) std.title(title).build() else std.build()

            adapter.dialog = dialog
            return dialog
        }

        fun show(): Dialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }



    companion object {
        fun createBuilder(context: Context): Builder {
            return Builder(context)
        }
    }
}
