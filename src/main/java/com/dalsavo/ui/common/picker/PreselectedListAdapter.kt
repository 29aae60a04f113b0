/*
 * A RecyclerView adapter for the confirm-style picker. It renders rows like ListPickerAdapter but
 * also shades one row light grey as the current choice. On bind, the row whose title equals
 * selectedText is shaded and remembered in selectedView, and touch handling then moves the shading
 * to whichever row the user lifts a finger on. Taps are forwarded to listener, which
 * ConfirmListPickerDialog uses to record the choice before Ok is pressed.
 */
package com.dalsavo.ui.common.picker

import android.app.Dialog
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.option.Displayable
import com.google.android.gms.common.util.JsonUtils
import com.squareup.picasso.Picasso

internal class PreselectedListAdapter(private var items: List<Displayable>,
                                      private val selectedText: String?
): RecyclerView.Adapter<PreselectedListAdapter.ViewHolder>() {
    var listener: ItemSelectedListener? = null
    var dialog: Dialog? = null
    /**
     * The row view currently shaded as selected. It is set on bind when a title matches, and again
     * on each ACTION_UP.
     */
    var selectedView: View? = null

    var highlightEnabled = true


    /* BoilerPlate Area. Everything from here to the next comment is to Override RecyclerView required Methods */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Visibility and background are reset on each bind because row views are recycled.
        holder.iconView.setVisible()
        holder.categoryView.setGone()
        if (!item.logoUrl.isNullOrEmpty()) {
            Picasso.with(holder.iconView.context)
                    .load(item.logoUrl)
                    .into(holder.iconView)
        } else if (item.icon != null) {
            holder.iconView.setImageResource(item.icon!!)
        } else {
            // With neither a logo nor an icon, the icon is hidden, and the category character
            // appears only when categoryImg is non-empty.
            if (!item.categoryImg().isNullOrEmpty()) {
                holder.categoryView.setVisible()
                // categoryImg is prefixed with a literal backslash-u before being passed to JsonUtils.unescapeString.
                holder.categoryView.text = JsonUtils.unescapeString("\\u${item.categoryImg()}")

                // A null color uses clarity_blue; a non-null one must parse with Color.parseColor
                // or the call throws.
                holder.categoryView.setTextColor(
                        if (item.color != null) Color.parseColor(item.color!!) else
                            holder.itemView.resources.getColor(R.color.clarity_blue)
                )
            }

            holder.iconView.setGone()
        }

        holder.titleView.text = item.getTitle(holder.titleView.context)

        // Compares selectedText with the title just set above, so a matching row is shaded LTGRAY
        // and every other row is cleared to transparent.
        if (selectedText == holder.titleView.text) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
            selectedView = holder.itemView
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }

        if (highlightEnabled) {
            AppUtils.tintImage(holder.iconView, R.color.clarity_blue)
        } else {
            AppUtils.clearTint(holder.iconView)
        }

        holder.itemView.setOnClickListener({
            if (listener != null) {
                listener!!.onItemSelected(item)
            }
        })
        // Lifting a touch on another row unshades the previous selection, so only one row stays
        // LTGRAY.
        holder.itemView.setOnTouchListener { view, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Example: row A is preselected and the user taps row B. DOWN shades B, then UP
                // clears A and stores B, so only B stays grey after the gesture.
                selectedView?.let {
                    if (it != view) {
                        it.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                selectedView = view
            }

            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Shading on DOWN gives immediate feedback; if the gesture is later cancelled, the
                // CANCEL branch removes it.
                view.setBackgroundColor(Color.LTGRAY)
                holder.titleView.isPressed = true
                if (highlightEnabled) {
                    AppUtils.tintImage(holder.iconView, R.color.clarity_bright_blue)
                }

            } else if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture unshades this row unless it is the current selection.
                if (view != selectedView) {
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.titleView.isPressed = false
                if (highlightEnabled) {
                    AppUtils.tintImage(holder.iconView, R.color.txt_selector)
                }
            }

            // Returning false leaves the event unconsumed, so the click listener still runs and
            // reports the item.
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: PreselectedListAdapter.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        // Rows use a different layout from ListPickerAdapter's.
        val view = layoutInflater.inflate(R.layout.recycler_view_row_layout_select_and_confirm_dialog, parent, false)
        viewHolder = ViewHolder(view)
        return viewHolder
    }
    /* End Boilerplate Area. */

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(ViewIds.img_icon)
        val titleView: TextView = view.findViewById(ViewIds.txt_title)
        val categoryView: TextView = view.findViewById(ViewIds.categoryImage)
    }

}
