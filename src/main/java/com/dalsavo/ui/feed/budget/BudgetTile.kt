/*
 * Feed tile that binds one of two budget cards, picked by the inherited layout field: an
 * onboarding card or an active-budget card. onTileBound first installs a default click listener
 * forwarding to the listener's primary action, then hands off to bindOnboarding or bindActive.
 * Each of these fills in views and records a display analytics event. The active card swaps the
 * click listener for one forwarding to the secondary action, and its disclaimer icon opens a
 * dialog built by openMessageDialog. analyticsHelper is lateinit and must be assigned before
 * binding.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import com.dalsavo.ui.feed.budget.widget.BudgetView
import com.dalsavo.ui.feed.tile.FeedTile
import com.crashlytics.android.Crashlytics

abstract class BudgetTile(model: ModelFeed) : FeedTile(model) {

    lateinit var viewModel: BudgetViewModel

    lateinit var analyticsHelper: AnalyticsTracker

    var listener: BudgetEventListener? = null

    var budget: BudgetUiModel? = null

    /**
     * Shared by both bind paths, so only the first bind of this tile instance sends a display
     * event, whichever state it shows.
     */
    private var hasTrackedDisplay = false

    override fun onTileBound(view: TileView) {
        super.onTileBound(view)

        // This is the default action; the active branch overwrites it, and the onboarding CTA
        // calls it after tracking its own event.
        clickListener = View.OnClickListener {
            listener?.onPrimaryAction()
        }

        if (layout == R.layout.budget_active) {
            budget?.let { budgetNonNull ->
                bindActive(view, budgetNonNull)
                clickListener = View.OnClickListener {
                    analyticsHelper.trackEvent("tap_budget_feed", mapOf("state" to "active"))
                    listener?.onSecondaryAction()
                }
                return
            }
        }
        // This is reached with the active layout only when budget is null: nothing is bound, a
        // Crashlytics log is written, and the default click listener stays in place.
        if (layout == R.layout.budget_active && budget ==null) {
            Crashlytics.log("BudgetTile -> Layout is set to active, but budget is null.")
            return
        }
        if (layout == R.layout.budget_onboarding) {
            bindOnboarding(view)
            // The CTA button gets its own listener, which logs a tap with state new and then
            // delegates to the default primary-action listener.
            view.findViewById<View>(R.id.cta).setOnClickListener {
                analyticsHelper.trackEvent("tap_budget_feed", mapOf("state" to "new"))
                clickListener?.onClick(it)
            }
        }
    }

    private fun bindOnboarding(view: TileView) {
        if (!hasTrackedDisplay) {
            analyticsHelper.trackEvent("display_budget_feed", mapOf("state" to "new"))
            hasTrackedDisplay = true
        }
        val factory = ExperimentVariantProvider.Factory
        // Any non-default experiment variant gets the shorter copy with the subtitle hidden; the
        // default branch makes the subtitle visible again so a hidden state from an earlier bind
        // does not carry over.
        if (factory.getExperimentVariant() != ExperimentVariant.DefaultVariant) {
            view.findViewById<TextView>(ViewIds.title).apply {
                text = view.getString(R.string.budgeting_take_control)
            }
            view.findViewById<TextView>(ViewIds.subtitle).apply {
                setGone(this)
            }
            view.findViewById<Button>(ViewIds.cta).apply {
                text = view.getString(R.string.budgeting_start_now)
            }
        } else {
            view.findViewById<TextView>(ViewIds.title).apply {
                text = view.getString(R.string.budgeting_build_your_budget)
            }
            view.findViewById<TextView>(ViewIds.subtitle).apply {
                setVisible(this)
                text = view.getString(R.string.budgeting_take_control_of_spending)
            }
            view.findViewById<Button>(ViewIds.cta).apply {
                text = view.getString(R.string.budgeting_start_a_budget)
            }
        }
    }

    private fun bindActive(view: TileView, budgetNonNull: BudgetUiModel) {
        if (!hasTrackedDisplay) {
            analyticsHelper.trackEvent("display_budget_feed", mapOf("state" to "active"))
            hasTrackedDisplay = true
        }
        // Draws the budget in BudgetView.MODE_TO_BE; tapping the disclaimer tracks a tooltip event
        // and opens the explanation dialog, with strings read from the tapped view's context.
        view.findViewById<BudgetView>(ViewIds.active).bindBudget(budgetNonNull, BudgetView.MODE_TO_BE)
        view.findViewById<ImageView>(ViewIds.disclaimer)
                .setOnClickListener {
                    analyticsHelper.trackEvent("tap_budget_feed_tooltip")
                    openMessageDialog(
                        it.context,
                        it.context.getString(R.string.budgeting_how_tranx_update),
                        it.context.getString(R.string.budgeting_when_you_link),
                        it.context.getString(R.string.budgeting_btn_got_it)
                    )
                }
    }

    /**
     * Builds and shows a new Dialog on every call from dialog_budget_message; both the OK button
     * and the close icon only dismiss it.
     */
    private fun openMessageDialog(context: Context, title: String, description: String, cta: String) {
        Dialog(context).apply {
            setContentView(R.layout.dialog_budget_message)
            findViewById<View>(io.intercom.android.sdk.R.id.content)
            findViewById<TextView>(ViewIds.message_title).apply {
                text = title
            }
            findViewById<TextView>(ViewIds.message_description).apply {
                text = description
            }
            findViewById<Button>(ViewIds.btn_ok).apply {
                text = cta
                setOnClickListener { dismiss() }
            }
            findViewById<ImageView>(ViewIds.close).apply {
                setOnClickListener { dismiss() }
            }
            show()
        }
    }
}
