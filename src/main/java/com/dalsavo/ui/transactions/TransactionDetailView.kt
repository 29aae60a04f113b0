/*
 * A layout that shows one transaction's details and forwards the user's edits to a Listener. It
 * inflates its content and is injected with its RealmManager in onFinishInflate, so bind can only
 * run after inflation. bind fills the rows and wires the two switches, then calls bindCategory,
 * which reads the transaction stored just before for its logo. While the view is attached, a
 * layout listener on the title shows a second name row whenever the title is cut off.
 */
package com.dalsavo.ui.transactions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setInvisible
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.Bill
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import com.google.android.gms.common.util.JsonUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.view_transaction_detail.view.*

class TransactionDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Filled by the injection in onFinishInflate and used to build the account text when a
    // transaction has no description.
    lateinit var realmHelper: RealmManager

    var transaction: ModelTransaction? = null
    var listener: Listener? = null
    // The recurring switch compares against this; null means the transaction has no bill.
    var bill: Bill? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        AppComponentProvider.getAppComponent(context).inject(this)
        inflate(context, R.layout.view_transaction_detail, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tv_title.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        tv_title.removeOnLayoutChangeListener(layoutChangeListener)
        super.onDetachedFromWindow()
    }

    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int)
        {
            // Posting defers the visibility change until after the layout pass that fired this
            // callback, instead of changing views in the middle of that pass.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    // Show the full name row only when the title got ellipsized
                    grp_transaction_name_row.setGone()
                    // indexOf returns -1 when there is no ellipsis and 0 only when the text starts
                    // with one, and both hide the row; for example "Coffee Sh…" gives 9, which
                    // shows it.
                    grp_transaction_name_row.setVisibleOrGone(
                            tv_title.layout.text.indexOf("\u2026") > 0
                    )
                }
            }, 1L)
        }
    }

    fun bind(transaction: ModelTransaction, bill: Bill?) {
        this.transaction = transaction
        this.bill = bill

        tv_title.text = transaction.name
        tv_date.text = DateHelper.formatOrdinalDay(transaction.date)
        tv_trans_name.text = transaction.detailedName

        ll_category_row_holder.setOnClickListener {
            listener?.onCategoryRowClick(transaction)
        }

        // A description takes priority; a null or empty description falls back to the account
        // built from the realm data.
        tv_account.text = if (transaction.description.isNullOrEmpty()) {
            transaction.getFullAccount(realmHelper)
        } else {
            transaction.description
        }

        bindCategory(transaction.category)

        tv_location.text = transaction.addressDescription
        group_location.setVisibleOrGone(!transaction.addressDescription.isNullOrEmpty())
        // The recurring row appears only for positive amounts; zero or negative amounts hide it.
        ll_recurring_row_holder.setVisibleOrGone(transaction.amount > 0)

        // A tap on the row flips the switch, so its change listener fires just as if the switch
        // itself were tapped.
        ll_recurring_row_holder.setOnClickListener {
            tv_isRecurring.isChecked = !tv_isRecurring.isChecked
        }
        // Removing the listener before setting the state keeps this programmatic update from being
        // reported; the excluded switch below follows the same order.
        tv_isRecurring.setOnCheckedChangeListener(null)
        tv_isRecurring.isChecked = bill != null

        // The listener is notified only when the switch disagrees with whether a bill is stored,
        // so toggling back to the current state raises nothing; the switch is passed along so the
        // host can act on it.
        tv_isRecurring.setOnCheckedChangeListener { _, isRecurring ->
            if ((this.bill != null) != isRecurring) {
                listener?.onRecurringChanged(transaction, isRecurring, tv_isRecurring)
            }
        }

        ll_excluded_row_holder.setOnClickListener {
            tv_isExcluded.isChecked = !tv_isExcluded.isChecked
        }

        tv_isExcluded.setOnCheckedChangeListener(null)
        tv_isExcluded.isChecked = transaction.isExcluded

        // The listener hears only changes that differ from the transaction's stored flag.
        tv_isExcluded.setOnCheckedChangeListener { _, isExcluded ->
            if (transaction.isExcluded != isExcluded) {
                listener?.onExcludedChanged(transaction, isExcluded)
            }
        }

        // The amount is shown with its sign flipped, so a stored amount of 12 is passed as -12.
        tv_amount.setMoneyValue(-transaction.amount)
    }

    fun bindCategory(category: Category?) {
        // The category must not be null, since it is dereferenced with !!; each color string is
        // parsed with Color.parseColor, which throws on a string it cannot read.
        val colors: List<Int>? = category!!.colors?.map { Color.parseColor(it) }

        tv_kt_category.text = category.name

        // Draws the colors as a top-left to bottom-right gradient; when the category has no
        // colors, the array passed is null.
        nested_circular_root.setImageDrawable(
                GradientDrawable(GradientDrawable.Orientation.TL_BR,
                        colors?.toIntArray()))

        img.text = JsonUtils.unescapeString("""\u${category.icon}""")
        iv_category.setVisible()
        // The category icon stays visible unless the onSuccess() callback below swaps it for the logo.
        iv_logo.setInvisible()

        // Only a non-null, non-empty logo URL starts a load.
        transaction?.logoUrl?.let {
            if (it.isNotEmpty()) {
                Picasso.with(context)
                        .load(transaction?.logoUrl)
                        .into(iv_logo, object : Callback {
                            override fun onSuccess() {
                                iv_logo.setVisible()
                                iv_category.setInvisible()
                            }

                            // On a failed load the visibility is left as it is, so the category
                            // icon stays visible.
                            override fun onError() {

                            }
                        })
            }
        }
    }

    // Host callbacks for edits made in this view; the handlers that bind attaches call these
    // methods.
    interface Listener {
        fun onCategoryRowClick(transaction: ModelTransaction)
        fun onCategoryClick(category: Category)
        fun onRecurringChanged(transaction: ModelTransaction, isRecurring: Boolean, switchView: Switch)
        fun onExcludedChanged(transaction: ModelTransaction, excluded: Boolean)
    }
}
