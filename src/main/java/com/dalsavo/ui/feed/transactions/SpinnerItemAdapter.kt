/*
 * Adapts an array of SpinnerItem to a Spinner and shows each item's string-resource label. The
 * closed spinner uses view_spinner_selected and the drop-down list uses view_spinner_item. Both go
 * through inflateItem, then bindItem writes the label into text_title. Item ids are simply
 * positions.
 */
package com.dalsavo.ui.feed.transactions

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R

/**
 * Converts a [SpinnerItem] into a spinner view
 *
 */
class SpinnerItemAdapter<T : SpinnerItem>(private val items: Array<out T>) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getTypedItem(position)
    }

    /**
     * Gives callers the item without a cast, and throws for positions outside 0 until count.
     */
    fun getTypedItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return inflateItem(convertView, parent, position, R.layout.view_spinner_selected)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return inflateItem(convertView, parent, position, R.layout.view_spinner_item)
    }

    private fun inflateItem(view: View?, group: ViewGroup?, position: Int, @LayoutRes layoutRes: Int): View {
        val inflater = LayoutInflater.from(group?.context)
        // A non-null convertView is reused without inflating, and bindItem overwrites its label,
        // so both layouts need a text_title TextView.
        var layout = view
        if (layout == null) {
            layout = inflater.inflate(layoutRes, group, false)
        }
        bindItem(view = layout!!, position = position)
        return layout!!
    }

    private fun bindItem(view: View, position: Int) {
        val labelTextView = view.findViewById<TextView>(ViewIds.text_title)
        // The label is resolved from the view's context on every bind, so it follows the current
        // locale and resources.
        labelTextView.text = view.context.getString(getTypedItem(position).labelRes)
    }
}
