/*
 * Drives a savings feed tile that shows one of four layouts, chosen by account status, by toggling
 * the visibility of views inside the bound TileView and wiring their clicks. The caller must set
 * viewModel, accountStatus, savings and onActionListener before binding. bind first clears the
 * previous Rx subscriptions, then hands the tile to the parent binding, and onTileBound picks the
 * layout. Each show method makes some views visible, hides the rest, and adds its click and data
 * subscriptions to one shared CompositeDisposable so the next bind can drop them. Clicks go out
 * through ClickListener, and APR updates reach the new-account layout through AprUpdater.
 */
package com.dalsavo.ui.feed.savings

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.model.APR
import com.dalsavo.model.Savings
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.AnnualPercentageYieldView
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsDisplay
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsForm
import com.dalsavo.ui.feed.savings.widgets.IdSelectionListener
import com.dalsavo.ui.feed.tile.FeedTile
import com.jakewharton.rxbinding2.view.RxView
import com.pacoworks.rxtuples2.RxTuples
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.javatuples.Triplet

abstract class SavingsTile(model: ModelFeed) : FeedTile(model) {

    /**
     * Holds every click and APR subscription made by the show methods. clear() disposes them but,
     * unlike dispose(), leaves the container usable for the next bind.
     */
    private val disposables = CompositeDisposable()

    // FeedAdapter (Java) sets it through setViewModel, which an internal setter would not offer.
    @set:JvmName("setViewModel")
    internal lateinit var viewModel: SavingsViewModel
    /**
     * Read in onTileBound and again inside each click handler, so a click reports the status held
     * when the tap happens, not when the tile was bound. Like the other lateinit fields, it must
     * be set before binding, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var accountStatus: AccountStatus
    /**
     * Account whose pending withdrawal amount and type fill the closed layout; onTileBound also
     * passes it to showOpenState.
     */
    lateinit var savings: Savings
    lateinit var onActionListener: ClickListener

    /**
     * Routes every bind through unbindTile so old subscriptions are cleared before the parent
     * binding runs. A tile that is not a TileView fails the cast with ClassCastException.
     */
    override fun bind(tile: Any) {
        unbindTile(tile as TileView)
    }

    /**
     * Picks the layout from accountStatus; a status not listed here changes no views, so they keep
     * whatever the last layout set.
     */
    override fun onTileBound(tile: TileView) {
        when (accountStatus) {
            AccountStatus.OPEN -> showOpenState(tile, savings)
            AccountStatus.NEW -> showNewState(tile)
            AccountStatus.CLOSED -> showClosedState(tile)
            AccountStatus.OFAC_PENDING -> showKycFailState(tile)
        }
    }

    /**
     * Emits a Triplet only once each of the three view-model streams has emitted, then again
     * whenever any one of them emits, pairing that value with the latest values of the other two.
     */
    fun combineStreams(): Flowable<Triplet<Savings, AccountStatus, APR>> {
        return Flowable.combineLatest(viewModel.getSavings(), viewModel.getSavingsStatus(), viewModel.getApr(), RxTuples.toTriplet())
    }

    // Drops the subscriptions made while the tile was bound
    open fun unbindTile(tile: TileView) {
        disposables.clear()
        super.bind(tile)
    }

    /**
     * Layout for an account not yet opened: the form, the APR view and a learn-more button, with
     * the balance display and the closed and KYC views hidden.
     */
    private fun showNewState(tile: TileView) {
        setVisible(tile.findViewById(ViewIds.view_root) as LinearLayout)
        setVisible(tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm)
        setVisible(tile.findViewById(ViewIds.view_interest) as AnnualPercentageYieldView)
        setVisible(tile.findViewById(ViewIds.button_primary) as Button)
        setVisible(tile.findViewById(ViewIds.tv_earn) as TextView)
        setVisible(tile.findViewById(ViewIds.iv_savings_icon) as ImageView)

        setGone(tile.findViewById(ViewIds.icon) as ImageView)
        setGone(tile.findViewById(ViewIds.button_secondary) as Button)
        setGone(tile.findViewById(ViewIds.view_closed) as LinearLayout)
        setGone(tile.findViewById(ViewIds.clarity_money_savings_display) as DalsaVoSavingsDisplay)
        setGone(tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout)
        (tile.findViewById(ViewIds.button_primary) as Button).setText(R.string.text_savings_learn_more)
        // Merging the two click streams gives one subscription, so tapping the button or anywhere
        // on the root sends the same invoke(accountStatus) with no action argument.
        RxView.clicks(tile.findViewById(ViewIds.button_primary))
                .mergeWith(RxView.clicks(tile.findViewById(ViewIds.view_root)))
                .subscribe { onActionListener.invoke(accountStatus) }
                .addTo(disposables)

        (tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm)
                .bindConfig(viewModel.getRegistrationInfo().config, listOf(), SavingsAnalytics.properties(SavingsAnalytics.flagProperty(false), SavingsAnalytics.statusProperty(AccountStatus.NEW)))
        (tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm).setDisplayOption(1)
        (tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm).typeChangedListener = (object : IdSelectionListener() {
            override fun onIdSelected(type: String) {
                (tile.findViewById(ViewIds.iv_savings_icon) as ImageView).setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(type).icon)
                (tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm).updateSavingsType(type)
                // Stores the choice in the shared registration config, so the icon line after this
                // listener shows the same type again on the next bind.
                viewModel.getRegistrationInfo().config.selectedType = type
            }
        })

        (tile.findViewById(ViewIds.iv_savings_icon) as ImageView).setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(viewModel.getRegistrationInfo().config.selectedType).icon)

        // AprUpdater fills the earn text and the APR view on every emission; an error from the
        // stream hides the whole tile instead.
        viewModel
                .getApr()
                .subscribe(AprUpdater(tile), Consumer<Throwable> { hide() })
                .addTo(disposables)
    }

    /**
     * Layout for an open account: the balance display bound to the given account, plus two buttons
     * and the type icon.
     */
    private fun showOpenState(tile: TileView, account: Savings) {
        setVisible(tile.findViewById(ViewIds.clarity_money_savings_display) as DalsaVoSavingsDisplay)
        setVisible(tile.findViewById(ViewIds.view_root) as LinearLayout)
        setVisible(tile.findViewById(ViewIds.button_primary) as Button)
        setVisible(tile.findViewById(ViewIds.button_secondary) as Button)
        setVisible(tile.findViewById(ViewIds.iv_savings_icon) as ImageView)
        setVisible(tile.findViewById(ViewIds.icon) as ImageView)

        setGone(tile.findViewById(ViewIds.view_interest) as AnnualPercentageYieldView)
        setGone(tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout)
        setGone(tile.findViewById(ViewIds.tv_earn) as TextView)
        setGone(tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm)
        setGone(tile.findViewById(ViewIds.view_closed) as LinearLayout)
        (tile.findViewById(ViewIds.button_primary) as Button).setText(R.string.button_savings_make_otd)
        (tile.findViewById(ViewIds.clarity_money_savings_display) as DalsaVoSavingsDisplay).bind(account, false)

        (tile.findViewById(ViewIds.iv_savings_icon) as ImageView).setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(account.type).icon)

        // The secondary button and the root report the status alone, while the primary button
        // below adds the deposit action, which lets the listener tell the two apart.
        RxView.clicks(tile.findViewById(ViewIds.button_secondary))
                .mergeWith(RxView.clicks(tile.findViewById(ViewIds.view_root)))
                .subscribe { onActionListener.invoke(accountStatus) }
                .addTo(disposables)

        RxView.clicks(tile.findViewById(ViewIds.button_primary))
                .subscribe { onActionListener.invoke(accountStatus, "deposit") }
                .addTo(disposables)
    }

    /**
     * Only the KYC-fail container stays visible, and its own OK button is hidden, so the whole
     * container is the single tap target.
     */
    private fun showKycFailState(tile: TileView) {
        setVisible(tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout)

        setGone(tile.findViewById(ViewIds.icon) as ImageView)
        setGone(tile.findViewById(ViewIds.view_root) as LinearLayout)
        setGone((tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout).findViewById<Button>(ViewIds.button_ok))
        setGone(tile.findViewById(ViewIds.iv_savings_icon) as ImageView)
        setGone(tile.findViewById(ViewIds.button_secondary) as Button)
        setGone(tile.findViewById(ViewIds.button_primary) as Button)
        setGone(tile.findViewById(ViewIds.view_interest) as AnnualPercentageYieldView)
        setGone(tile.findViewById(ViewIds.tv_earn) as TextView)
        setGone(tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm)
        setGone(tile.findViewById(ViewIds.view_closed) as LinearLayout)
        setGone(tile.findViewById(ViewIds.clarity_money_savings_display) as DalsaVoSavingsDisplay)

        RxView.clicks(tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout)
                .subscribe { onActionListener.invoke(accountStatus) }
                .addTo(disposables)
    }

    /**
     * The closed layout shows the pending withdrawal amount, formatted as currency, and the type
     * icon. It subscribes to no clicks, so taps there reach no listener.
     */
    private fun showClosedState(tile: TileView) {
        setVisible(tile.findViewById(ViewIds.view_closed) as LinearLayout)

        setGone(tile.findViewById(ViewIds.icon) as ImageView)
        setGone(tile.findViewById(ViewIds.button_secondary) as Button)
        setGone(tile.findViewById(ViewIds.button_primary) as Button)
        setGone(tile.findViewById(ViewIds.view_root) as LinearLayout)
        setGone(tile.findViewById(ViewIds.view_root_kyc_fail) as RelativeLayout)
        setGone(tile.findViewById(ViewIds.iv_savings_icon) as ImageView)
        setGone(tile.findViewById(ViewIds.tv_earn) as TextView)
        setGone(tile.findViewById(ViewIds.view_interest) as AnnualPercentageYieldView)
        setGone(tile.findViewById(ViewIds.savings_form) as DalsaVoSavingsForm)

        (tile.findViewById(ViewIds.view_closed) as LinearLayout).findViewById<TextView>(ViewIds.text_amount).text =
                formatCurrency(savings.pendingWithdrawalAmount, true, true)
        (tile.findViewById(ViewIds.view_closed) as LinearLayout).findViewById<ImageView>(ViewIds.img_icon).setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(savings.type).icon)
    }

    interface ClickListener {

        /**
         * The default second argument lets callers report a status without an action; the open
         * layout passes deposit for its primary button.
         */
        operator fun invoke(status: AccountStatus, s: String = "")
    }

    /**
     * Keeps the tile it writes into, so each bind of the new-account layout creates its own
     * updater for that tile.
     */
    private class AprUpdater(private val tile: TileView) : Consumer<APR> {

        override fun accept(apr: APR) {
            applyApr(apr)
        }

        /**
         * Writes the rate into the earn text through a format string and sets the APR view's
         * valid-since date, passing an empty string when aprValidDate is null.
         */
        fun applyApr(apr: APR) {
            (tile.findViewById(ViewIds.tv_earn) as TextView)
                    .text = tile.getFormattedString(R.string.text_savings_earn_new, apr.apr)
            (tile.findViewById(ViewIds.view_interest) as AnnualPercentageYieldView)
                    .validSinceDate = apr.aprValidDate ?: ""
        }
    }
}
