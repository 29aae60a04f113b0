/*
 * Shows the savings account screen, with an optional confetti burst on arrival. It combines the
 * view model's savings stream with its one-time transfers stream to set which buttons show, bind
 * the savings display and build a coloured interest line. Buttons route to other screens by
 * casting the hosting activity to SavingsNavigator, so that activity must implement it. Goal picks
 * from the savings display return through onItemSelected, which sends the update between
 * showLoading and hideLoading. Every subscription is added to disposables, which is cleared in
 * onDestroyView.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.util.setVisibleOrInvisible
import com.dalsavo.core.util.toSnakeCase
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.extensions.linkify
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.model.Savings
import com.dalsavo.model.networking.ModelError
import com.dalsavo.ui.common.picker.ItemSelectedListener
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsForm
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings.*

@FragmentWithArgs
class SavingsFragment : ClarityBaseFragment(), ItemSelectedListener {

    // Filled by the inject call in initialize, and must be set before onViewCreated builds the
    // view model from it.
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    // Assigned at the start of onViewCreated and used by both the combined stream and
    // onItemSelected.
    internal lateinit var viewModel: SavingsViewModel

    // Holds the latest savings emission; the recurring-button listeners read isActive from it, so
    // the stream must have emitted before they run.
    lateinit var modelClaritySavings: Savings

    // Optional argument; when supplied, onCreate shows it through showError.
    @Arg(required = false)
    lateinit var throwable: Throwable

    // Optional argument; when true, the screen-viewed event is not tracked and the confetti plays.
    @Arg(required = false)
    private var showConfetti: Boolean = false

    fun setShowConfetti(showConfetti: Boolean) {
        this.showConfetti = showConfetti
    }

    // The injection fills viewModelFactory.
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getContainerView(): View {
        return nsv_fragment_savings_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!showConfetti) {
            analytics.trackEvent(SavingsAnalytics.screenViewed())
        }
        // The argument is optional, so the lateinit property is checked before it is read.
        if (::throwable.isInitialized) {
            showError(throwable, null)
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        if (showConfetti) {
            view_konfetti.setVisible()

            // Particles start along a line from x 0 to the view width plus 1000, at y -50 above
            // the top edge, fly in any direction, and each lives 2000 ms; 50 are emitted per
            // second for 2000 ms.
            view_konfetti.build()
                    .addColors(*intArrayOf(ContextCompat.getColor(context, R.color.savings_confetti)))
                    .addShapes(nl.dionsegijn.konfetti.models.Shape.RECT)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addSizes(nl.dionsegijn.konfetti.models.Size(15, 1f))
                    .setPosition(0f, view_konfetti.width + 1000f, -50f, -50f)
                    .streamFor(50, 2000L)

            // Cleared so later onViewCreated calls on this instance skip the burst.
            showConfetti = false
        }

        // combineLatest emits only once both sources have emitted, then again whenever either
        // does; value0 is the savings and value1 is the transfer list.
        Flowable.combineLatest(viewModel.getSavings(), viewModel.getOneTimeTransfers(), com.pacoworks.rxtuples2.RxTuples.toPair())
                .subscribe({
                    modelClaritySavings = it.value0

                    // Withdraw is offered only for a balance above zero.
                    button_withdraw.setVisibleOrGone(modelClaritySavings.balance > 0)
                    clarity_money_savings_display.bind(modelClaritySavings, true)
                    // Edit and start are exclusive: edit turns invisible and keeps its space when
                    // inactive, while start is removed entirely when active.
                    button_edit_rt.setVisibleOrInvisible(modelClaritySavings.isActive)
                    button_start_rt.setVisibleOrGone(!modelClaritySavings.isActive)
                    img_icon.setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(modelClaritySavings.type).icon)
                    // The pending link and the existing-interest line are exclusive: pending
                    // transfers show the link, and none show the interest line.
                    text_pending.setVisibleOrGone(it.value1.isNotEmpty())
                    text_pending.paint.isUnderlineText = true

                    tv_existing_interest.setVisibleOrGone(it.value1.isEmpty())

                    tv_existing_interest.apply {
                        text = getFormattedString(R.string.text_savings_earn_existing, modelClaritySavings.apy)
                        if (modelClaritySavings.available_balance <= 0) {
                            // replace removes every "ing" in the formatted text, not just the
                            // first, when the available balance is zero or below.
                            text = text.toString().replace("ing", "")
                        }

                        val sbString = SpannableString(text)

                        // Colour the text from the first space up to and including the percent sign
                        val span = ForegroundColorSpan(resources.getColor(R.color.savings_green_w))
                        // For a text such as "Earn 1.5% APY", the space is at 4 and '%' at 8, so
                        // indices 4 to 9 are coloured, giving " 1.5%"; the text needs a space and
                        // a later percent sign.
                        sbString.setSpan(span, sbString.indexOf(" "), sbString.indexOf("%") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        text = sbString
                    }

                    // The content appears only after the first combined emission.
                    view_root.setVisible()
                }, {
                    // Any error from either stream leaves the screen.
                    activity.onBackPressed()
                })
                .addTo(disposables)

        // Routes goal picks from the savings display to onItemSelected.
        clarity_money_savings_display.listItemSelectedListener = this

        // Withdraw passes false to showTransferFragment, while the make button passes true.
        button_withdraw.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.withdrawClicked())
            (activity as SavingsNavigator).showTransferFragment(false)
        }
        // Both recurring buttons open the same screen; the tracked status tells them apart.
        button_edit_rt.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.recurringButtonClicked(), SavingsAnalytics.buildProperties(SavingsAnalytics.recurringStatus(modelClaritySavings.isActive)))
            (activity as SavingsNavigator).showRecurringFragment()
        }
        button_start_rt.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.recurringButtonClicked(), SavingsAnalytics.buildProperties(SavingsAnalytics.recurringStatus(modelClaritySavings.isActive)))
            (activity as SavingsNavigator).showRecurringFragment()
        }
        button_make_otd.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.makeOtdClicked())
            (activity as SavingsNavigator).showTransferFragment(true)
        }
        ic_help.setOnClickListener {
            showHelpDialog()
        }

        // The pending label opens the placeholder screen.
        text_pending.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.pendingClicked())
            (activity as SavingsNavigator).showPlaceholderFragment()
        }
    }

    override fun onDestroyView() {
        // Stops subscriptions before the views they update are torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun showLoading() {
        super.showLoading()
        loadingView.show()
        // While loading, withdraw, edit and make are disabled; hideLoading enables the same three.
        button_withdraw.isEnabled = false
        button_edit_rt.isEnabled = false
        button_make_otd.isEnabled = false
    }

    override fun hideLoading() {
        super.hideLoading()
        loadingView.hide()
        button_withdraw.isEnabled = true
        button_edit_rt.isEnabled = true
        button_make_otd.isEnabled = true
    }

    override fun onItemSelected(item: Displayable) {
        // The item id must be a String, or this cast throws ClassCastException.
        val goal = item.id as String
        val icon = item.icon

        // The goal property is read from the button label, which still shows the previous goal;
        // the new one goes under the item key.
        analytics.trackEvent(SavingsAnalytics.goalSelected(), SavingsAnalytics.buildProperties(
                SavingsAnalytics.goalPropertyKey() to clarity_money_savings_display.findViewById<TextView>(R.id.button_goal).text.toString().toSnakeCase(),
                SavingsAnalytics.itemPropertyKey() to goal.toSnakeCase()
        ))

        showLoading()
        viewModel.updateGoal(goal).subscribe({
            // The label still shows the old goal here, because it is updated only after this
            // event.
            analytics.trackEvent(SavingsAnalytics.goalUpdated(), SavingsAnalytics.buildProperties(
                    SavingsAnalytics.goalPropertyKey() to clarity_money_savings_display.findViewById<TextView>(R.id.button_goal).text.toString().toSnakeCase(),
                    SavingsAnalytics.itemPropertyKey() to goal.toSnakeCase()
            ))

            hideLoading()
            // The label and icon change only after the update succeeds.
            clarity_money_savings_display.findViewById<TextView>(R.id.button_goal).text = item.getTitle(context)
            img_icon.setImageResource(icon)
        }, {
            // The failure event records the ModelError code in lower case, along with the old and
            // new goal.
            analytics.trackEvent(SavingsAnalytics.goalUpdateFailed(), SavingsAnalytics.buildProperties(
                    SavingsAnalytics.goalPropertyKey() to clarity_money_savings_display.findViewById<TextView>(R.id.button_goal).text.toString().toSnakeCase(),
                    SavingsAnalytics.itemPropertyKey() to goal.toSnakeCase(),
                    SavingsAnalytics.errorPropertyKey() to ModelError.from(context, it).code.toLowerCase()
            ))

            hideLoading()
            // On failure the label and icon stay on the previous goal.
            showError(it, null)
        }).addTo(disposables)
    }

    fun showHelpDialog() {
        analytics.trackEvent(SavingsAnalytics.helpOpened())
        // The dialog is built but not shown here; linkify receives it along with the help text,
        // button, link and analytics.
        MaterialDialog.Builder(context).build().apply {
            linkify(this@SavingsFragment.context, R.string.text_savings_help_existing, R.string.button_ok, SavingsAnalytics.helpLink(), analytics)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_savings
    }
}
