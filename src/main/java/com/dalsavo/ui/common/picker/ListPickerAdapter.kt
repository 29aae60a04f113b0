/*
 * A RecyclerView adapter that renders Displayable items as picker rows and forwards row taps to
 * listener. Each row shows the item's title and one image: a logo loaded with Picasso, otherwise a
 * drawable icon, otherwise a coloured category character. The dialog field is only stored here so
 * the owning builder's listener can dismiss the dialog after a tap. highlightEnabled turns the
 * icon tinting on or off.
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

internal class ListPickerAdapter(private var items: List<Displayable>) : RecyclerView.Adapter<ListPickerAdapter.ViewHolder>() {
    var listener: ItemSelectedListener? = null
    var dialog: Dialog? = null

    var highlightEnabled = true


    /* BoilerPlate Area. Everything from here to the next comment is to Override RecyclerView required Methods */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Row views are recycled, so visibility is reset on every bind before the branches below
        // choose what to show.
        holder.iconView.setVisible()
        holder.categoryView.setGone()
        if (!item.logoUrl.isNullOrEmpty()) {
            Picasso.with(holder.iconView.context)
                    .load(item.logoUrl)
                    .into(holder.iconView)
        } else if (item.icon != null) {
            holder.iconView.setImageResource(item.icon!!)
        } else {
            // With neither a logo nor an icon, the icon view is hidden, and the category view is
            // shown only when categoryImg is non-empty, so an item with none of the three shows
            // just its title.
            if (!item.categoryImg().isNullOrEmpty()) {
                holder.categoryView.setVisible()
                // categoryImg is prefixed with a literal backslash-u before being passed to JsonUtils.unescapeString.
                holder.categoryView.text = JsonUtils.unescapeString("\\u${item.categoryImg()}")

                // A non-null item.color must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws; a null color falls back to clarity_blue.
                holder.categoryView.setTextColor(
                        if (item.color != null) Color.parseColor(item.color!!) else
                            holder.itemView.resources.getColor(R.color.clarity_blue)
                )
            }

            holder.iconView.setGone()
        }
        holder.titleView.text = item.getTitle(holder.titleView.context)

        // The tint is set or cleared on every bind, so a recycled row never keeps the tint of its
        // previous item.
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
        // Returning false leaves the event unconsumed, so the click listener above still fires.
        // DOWN marks the title as pressed and brightens the tint, and CANCEL undoes both.
        holder.itemView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                holder.titleView.isPressed = true
                if (highlightEnabled) {
                    AppUtils.tintImage(holder.iconView, R.color.clarity_bright_blue)
                }

            } else if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
                holder.titleView.isPressed = false
                if (highlightEnabled) {
                    AppUtils.tintImage(holder.iconView, R.color.txt_selector)
                }
            }
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ListPickerAdapter.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.recycler_view_list_picker_item, parent, false)
        viewHolder = ViewHolder(view)
        return viewHolder
    }
    /* End Boilerplate Area. */

    fun setItems(newList: List<Displayable>) {
        items = newList
        // notifyDataSetChanged redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView  = view.findViewById(ViewIds.img_icon)
        val titleView: TextView  = view.findViewById(ViewIds.txt_title)
        val categoryView: TextView  = view.findViewById(ViewIds.categoryImage)
    }

}
