/*
 * Lists loan offers in an Epoxy recycler view and lets the user re-sort them, expand beyond the
 * first three, open one in a web view or ask for new offers. Offers arrive from the LoansViewModel
 * observable in loadOffers and are stored already sorted by the current sort. Each arrival toggles
 * the empty, sort and disclaimer views and then requests a model build. The model-building lambda
 * set in onViewCreated reads the offers, sort and showAllOffers fields at every build, so a change
 * to them reaches the screen only after requestModelBuild is called. The subscription goes into
 * the base class's disposables, and closeDialogShown limits the closing dialog to one display.
 */
package com.dalsavo.features.loans.form

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.features.loans.LoansViewModel
import com.dalsavo.features.loans.offers.LoanOfferHeaderModel
import com.dalsavo.features.loans.offers.LoanOfferViewModel
import com.dalsavo.features.loans.offers.LoansButtonModel
import com.dalsavo.features.loans.models.LoanOffer
import com.dalsavo.features.loans.models.LoanOffersSort
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.helpers.option.DisplayItem
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.ui.common.picker.ItemSelectedListener
import com.dalsavo.ui.common.picker.ListPickerDialog
import com.dalsavo.ui.common.widgets.TextRowModel_
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import logging.util.ErrorLogger
import javax.inject.Inject

@FragmentWithArgs
class LoanOffersFragment : OffersBaseFragment() {

    @Inject
    lateinit var viewModelFactory: LoansViewModel.ViewModelFactory
    private lateinit var viewModel: LoansViewModel

    /**
     * Optional argument, false by default; when true the fragment's context is passed to
     * observeLoanOffers, otherwise null is passed.
     */
    @Arg(required = false)
    var useContext: Boolean = false

    /**
     * Always held in the order of the current sort; replaced on each emission in loadOffers and
     * re-sorted when the sort changes.
     */
    private var offers: List<LoanOffer> = emptyList()
    /**
     * Set by the "more" button and never reset here, so after a tap every later build under
     * RECOMMENDED lists all offers.
     */
    private var showAllOffers: Boolean = false
    /**
     * Starts at RECOMMENDED, the only sort under which the subheader and "more" button appear; any
     * other sort lists every offer at once.
     */
    private var sort: LoanOffersSort = LoanOffersSort.RECOMMENDED
    private var closeDialogShown: Boolean = false

    override fun getLayoutResId(): Int
        = R.layout.fragment_loans_offers

    override fun initialize() {
        // Injection has to come first because the lateinit viewModelFactory is read on the next
        // line.
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoansViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view!!.findViewById<ImageView>(ViewIds.iv_sort).setOnClickListener {
            analytics.trackEvent("tap_even_loans_offers_sort", mapOf("current_sort" to sort.analyticsTag))
            showSortDialog()
        }
        with(view!!) {
            findViewById<FrameLayout>(ViewIds.layout_empty).findViewById<Button>(ViewIds.btn_action).setOnClickListener {
                analytics.trackEvent("tap_even_loans_no_offers_done")
                activity?.finish()
            }
            // Rebuilds the whole list from the current fields on every requestModelBuild; with
            // five offers under RECOMMENDED the build gives header, offers 1–3, subheader and the
            // "more" button, and after the tap it gives header, offers 1–3, subheader, offers 4–5
            // and the new-offers button.
            findViewById<EpoxyRecyclerView>(ViewIds.recycler_view).withModels {
                LoanOfferHeaderModel()
                        .id("header")
                        .title(getString(if (offers.size == 1) R.string.loans_offers_header_single else R.string.loans_offers_header))
                        .addTo(this)
                // The first three offers are always shown
                for (offer: LoanOffer in offers.take(if (offers.size > 3) 3 else offers.size)) {
                    addOffer(this, offer)
                }

                if (offers.size > 3) {
                    if (sort == LoanOffersSort.RECOMMENDED) {
                        TextRowModel_()
                                .id("subheader")
                                .text(getString(R.string.loans_offers_more_subheader))
                                .paddingTop(resources.getDimension(R.dimen.padding_normal).toInt())
                                .paddingBottom(0)
                                .textColor(resources.getColor(R.color.clarity_dark_blue))
                                .also { (it as TextRowModel_).addTo(this) }
                    }
                    // Only one of the two buttons is added per build, so the shared id "button"
                    // never appears twice.
                    if (!showAllOffers && sort == LoanOffersSort.RECOMMENDED) {
                        LoansButtonModel()
                                .id("button")
                                .text(getString(R.string.loans_offers_more_button))
                                .onClick {
                                    // The flag must be set before the build is requested, because
                                    // the lambda reads it to take the else branch.
                                    showAllOffers = true
                                    view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler_view).requestModelBuild()
                                }
                                .addTo(this)
                    } else {
                        // Offers from index 3 onward; reached when showAllOffers is true or the
                        // sort is not RECOMMENDED.
                        for (offer: LoanOffer in offers.subList(3, offers.size)) {
                            addOffer(this, offer)
                        }
                        addNewOffersButton(this)
                    }
                } else {
                    // Three or fewer offers need no expansion, so the new-offers button follows
                    // them directly.
                    addNewOffersButton(this)
                }
            }
        }

        // Started after withModels is set up, so the requestModelBuild in each emission has a
        // model builder to run.
        loadOffers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadOffers() {
        viewModel.observeLoanOffers(if (useContext) context else null)
                .subscribe({ model ->
                    offers = sort.sortMethod.invoke(model.offers)
                    with(view!!) {
                        findViewById<TextView>(ViewIds.tv_marcus_disclaimer).setVisibleOrGone(model.showMarcusDisclaimer)
                        findViewById<ImageView>(ViewIds.iv_sort).setVisibleOrGone(model.showSortButton)
                        findViewById<FrameLayout>(ViewIds.layout_empty).setVisibleOrGone(offers.isEmpty())
                        findViewById<EpoxyRecyclerView>(ViewIds.recycler_view).requestModelBuild()
                    }
                    analytics.trackEvent(if (offers.isEmpty()) "display_even_loans_no_offers" else "display_even_loans_offers")
                }, { error ->
                    with(view!!) {
                        // On error the offers field keeps its previous contents; only the empty
                        // layout is forced visible and the error is logged.
                        findViewById<FrameLayout>(ViewIds.layout_empty).setVisible()
                    }
                    ErrorLogger.log(error, "Unable to load loan offers.")
                })
                .addTo(disposables)
    }

    private fun showSortDialog() {
        ListPickerDialog.createBuilder(context!!)
                .setItems(LoanOffersSort.values().map {
                    DisplayItem(null, it, it.textId)
                })
                .setItemListener(object : ItemSelectedListener {
                    override fun onItemSelected(item: Displayable) {
                        // The picker items were built with each enum constant as their id, so the
                        // cast back to LoanOffersSort holds for items from this dialog.
                        val newSort = item.id as LoanOffersSort
                        analytics.trackEvent("tap_even_loans_offers_sort_change", mapOf("current_sort" to sort, "new_sort" to newSort))
                        sort = newSort
                        // Re-sorts the offers already held instead of reloading them;
                        // showAllOffers keeps its value.
                        offers = sort.sortMethod.invoke(offers)
                        view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler_view).requestModelBuild()
                    }

                })
                .show()
    }

    private fun addOffer(controller: EpoxyController, offer: LoanOffer) {
        // Each offer's model id is its identifier, so Epoxy can match the same offer across
        // rebuilds after a re-sort.
        LoanOfferViewModel()
                .id(offer.identifier)
                .loanOffer(offer)
                .onClick {
                    // A missing originator or name passes an empty string to the listener.
                    listener?.openOffer(offer.fullOffer?.originator?.name ?: "")
                    IntentNavigator.openWebView(context, offer.offerUrl, getString(R.string.loans_web_title))
                    analytics.trackEvent("tap_even_loans_offers_apply", mapOf("amount" to offer.loanAmount, "provider_name" to offer.fullOffer?.originator?.name))
                }
                .addTo(controller)
    }

    private fun addNewOffersButton(controller: EpoxyController) {
        LoansButtonModel()
                .id("button")
                .text(getString(R.string.loans_offers_new_button))
                .onClick {
                    // Only notifies the listener and logs the tap; nothing in this fragment is
                    // reloaded.
                    listener?.disableSecureFlag()
                    analytics.trackEvent("tap_even_loans_offers_get_new_offers")
                }
                .addTo(controller)
    }

    // Shows the "offers closed" dialog once while offers are listed before letting the screen close
    override fun shouldTrackScreen(): Boolean
        {
            // Returns true after showing the dialog the first time offers are present; later
            // calls, and any call with no offers, defer to the base implementation.
            return if (!closeDialogShown && !offers.isEmpty()) {
                MaterialDialog.Builder(context!!)
                        .title(R.string.loans_offers_closed_title)
                        .content(R.string.loans_offers_closed_text)
                        .positiveText(R.string.dialog_button_ok)
                        .dismissListener { activity?.onBackPressed() }
                        .show()
                closeDialogShown = true
                true
            } else {
                super.shouldTrackScreen()
            }
        }
}
