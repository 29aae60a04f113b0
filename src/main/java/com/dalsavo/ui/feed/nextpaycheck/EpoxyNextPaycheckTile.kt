/*
 * Decides whether a feed tile for the next paycheck should appear, binds it in one of two looks
 * and runs a day countdown. shouldShow must be called before bind, because it stores the paycheck
 * and computes the day counts that bind, the two bind helpers and onViewAttachedToWindow all read.
 * A recent paycheck (0 to 3 days ago) shows the "got paid" look with the amount. A paycheck due
 * within 0 to 14 days shows the "due soon" look. In that case, attaching the view animates the
 * countdown from a stored day value down to the real one, saving each step in secure storage.
 */
package com.dalsavo.ui.feed.nextpaycheck

import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.FeedEpoxyModel
import com.dalsavo.containers.feed.FeedAdapter
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.setInvisible
import com.dalsavo.core.util.setVisible
import com.dalsavo.helpers.SecurePrefs
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.Paycheck
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.nextpaycheck.widget.PaycheckCountdownView
import com.dalsavo.views.recyclerView.holders.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate

abstract class EpoxyNextPaycheckTile(model: ModelFeed, listener: FeedAdapter.TileCallback?) : FeedEpoxyModel<EpoxyNextPaycheckTile.ViewHolder>(model) {
    private var paycheck: Paycheck? = null
    private var disposable: Disposable? = null
    private val feed: ModelFeed = model

    @Inject lateinit var secureStorage: SecurePrefs
    val feedListener: FeedAdapter.TileCallback? = listener

    /**
     * 15330 lies outside both 0..3 and 0..14, so a missing date selects neither look.
     */
    private var daysSinceLastPaycheck = 15330
    private var daysUntilNextPaycheck = 15330
    private var displayDays = 15330

    /**
     * Example: a next date 5 days from today gives daysUntilNextPaycheck = 5, which is in 0..14,
     * so it returns true. It also returns true for a last date 2 days ago.
     */
    fun shouldShow(paycheck: Paycheck): Boolean {
        this.paycheck = paycheck
        // The pending date is only a fallback here, but it is preferred as the last date below, so
        // a pending paycheck can count both ways.
        val nextPaycheck = paycheck.nextPaycheckDate ?: paycheck.pendingPaycheckDate
        daysUntilNextPaycheck = if (nextPaycheck == null) 15330 else
            Days.daysBetween(LocalDate.now(), LocalDate.parse(nextPaycheck))
                    .days
        val lastPaycheck = paycheck.pendingPaycheckDate ?: paycheck.recentPaycheckDate
        daysSinceLastPaycheck = if (lastPaycheck == null) 15330 else
            Days.daysBetween(LocalDate.parse(lastPaycheck), LocalDate.now())
                    .days
        // If my paycheck has come recently or is due shortly
        return (daysSinceLastPaycheck in 0..3)
                || (daysUntilNextPaycheck in 0..14)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Injection must happen before bindDueSoon reads secureStorage.
        AppComponentProvider.getAppComponent(holder.rootView.context).inject(this)
        // Received is tested first, so it wins when both ranges match; the else branch hides the
        // tile again.
        show()
        when {
            (daysSinceLastPaycheck in 0..3) -> bindReceived(holder)
            (daysUntilNextPaycheck in 0..14) -> bindDueSoon(holder)
            else -> hide()
        }
        (holder.rootView as TileView).setOnDismissClickListener {
            feedListener?.onDismiss(this)
        }
        (holder.rootView as TileView).bind(feed)
    }

    private fun bindDueSoon(holder: ViewHolder) {
        // Resumes from the last value the countdown saved. Example: the stored value is 10 and the
        // paycheck is 12 days away, so 12 > 10 resets the start to 14.
        displayDays = secureStorage.getInt("prev_display_days", 14)
        if (daysUntilNextPaycheck > displayDays) {
            displayDays = 14
        }
        (holder.rootView as TileView).setCardBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.feed_nextpaycheck_backgound_soon))
        holder.container.setBackgroundColor(Color.TRANSPARENT)

        holder.paycheckCountdown.setStart(displayDays)
        holder.title.text = holder.rootView.context.getString(R.string.paycheck_until)
        holder.description.setVisible()
        holder.description.text = holder.rootView.context.getString(R.string.estimated_days)
        // "days" is used above 1, and "day" is used for 1 or less.
        holder.rootView.contentDescription = "${holder.rootView.context.getString(R.string.ada_paycheck_tile_next_paycheck_due_in)} $daysUntilNextPaycheck${holder.rootView.context.getString(if (daysUntilNextPaycheck > 1) R.string.ada_paycheck_tile_days else R.string.ada_paycheck_tile_day)}"
    }

    private fun bindReceived(holder: ViewHolder) {
        (holder.rootView as TileView).setCardBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.feed_nextpaycheck_backgound))
        holder.container.setBackgroundResource(R.drawable.feed_nextpaycheck_received)
        holder.paycheckCountdown.setFrontText("$", "$")
        holder.title.text = SpanTextBuilder()
                .appendString(holder.rootView.context.getString(R.string.paycheck_got_paid))
                .openSpan(ForegroundColorSpan(Color.WHITE))
                .openSpan(StyleSpan(Typeface.BOLD))
                .appendChar(' ')
                .appendCharSequence(paycheck?.amount?.formatCurrency(false) ?: "")
                .appendChar('!')
                .build()
        holder.description.setInvisible()
        // An amount of null leaves an empty string after the spoken text.
        holder.rootView.contentDescription = "${holder.rootView.context.getString(R.string.ada_paycheck_tile_you_just_got_paid)} ${paycheck?.amount?.formatCurrency(false) ?: ""}"
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops a running countdown so it never ticks a detached or recycled holder.
        disposable?.dispose()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The same test picks bindDueSoon in bind, so only the due-soon look animates.
        if (daysSinceLastPaycheck !in 0..3 && daysUntilNextPaycheck in 0..14) {
            disposable?.dispose() // Don't start two.
            // Count the shown days down to the real number of days, one step every half second
            disposable = Observable.fromIterable(displayDays downTo daysUntilNextPaycheck + 1)
                    .concatMap {
                        // concatMap waits for each 500 ms timer before starting the next, so ticks
                        // arrive one at a time.
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Example: displayDays 14 and 5 days until payday give the range 14 downTo
                        // 6, which is 9 ticks. It ends at 5 and is saved at each step, so a later
                        // bind starts where this one stopped.
                        displayDays--
                        secureStorage.setInt("prev_display_days", displayDays)
                        holder.paycheckCountdown.tick()
                    }, { })
        }
    }

    class ViewHolder : BaseViewHolder() {
        @BindView(R.id.title) lateinit var title: TextView
        @BindView(R.id.description) lateinit var description: TextView
        @BindView(R.id.container) lateinit var container: View
        @BindView(R.id.paycheck_countdown) lateinit var paycheckCountdown: PaycheckCountdownView
    }

    companion object
}
