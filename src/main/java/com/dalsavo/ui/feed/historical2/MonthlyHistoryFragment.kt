/*
 * Shows a month-by-month history in a horizontal pager, one MonthlyBalanceUiModel per page.
 * initialize injects the factory and the year and month arguments and gets the
 * HistoricalViewModel. onViewCreated then refreshes the requested year and subscribes to the list
 * of months. Each emission installs a new adapter and jumps to the page matching the arguments.
 * Loading and message streams are subscribed only to be discarded, and every subscription goes
 * into the shared disposables container, which is cleared before subscribing and when the view is
 * destroyed.
 */
package com.dalsavo.ui.feed.historical2

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerTitleStrip
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setGone
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.helpers.AppComponentProvider
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * A [Fragment] displaying all historical data information.
 */
@FragmentWithArgs
class MonthlyHistoryFragment : ClarityBaseFragment() {

    /**
     * Must be injected before initialize builds the view model from it; because it is lateinit,
     * reading it earlier throws.
     */
    @Inject lateinit var viewModelFactory: HistoricalViewModel.HistoricalViewModelFactory

    private lateinit var viewModel: HistoricalViewModel

    @Arg(required = true) var year: Int = 0
    @Arg(required = true) var month: Int = 0

    private lateinit var months: List<MonthlyBalanceUiModel>

    override fun getLayoutResId(): Int
        = R.layout.fragment_historical

    /**
     * Uses view!!, so calling this before the view exists or after it is destroyed throws a
     * NullPointerException.
     */
    override fun getContainerView(): View
        = view!!.findViewById<TextView>(ViewIds.title)

    override fun initialize() {
        // Injection must run first because the view model below is built from the injected
        // factory; the view model is scoped to this fragment.
        AppComponentProvider.getAppComponent(context).inject(this)
        FragmentArgs.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoricalViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(ViewIds.title)
        title.text = getString(R.string.monthly_spending_title)

        val strip = view.findViewById<PagerTitleStrip>(ViewIds.pagerStrip)
        // The title strip is hidden, so the page titles from the adapter are not shown on this
        // screen.
        strip.setGone()

        val pager = view.findViewById<ViewPager>(ViewIds.pager)
        pager.offscreenPageLimit = 0

        disposables.clear()
        // the years are known once an income history came in: fetch the one asked for
        viewModel.refreshYear(year).subscribe({}, { Timber.e(it, "Failed to refresh $year") }).addTo(disposables)

        viewModel.getAllYearlyIncome()
                .subscribe(
                        Consumer<List<MonthlyBalanceUiModel>> {
                            months = it
                            val adapter = MonthPagerAdapter(childFragmentManager, it)
                            pager.adapter = adapter

                            // Scans for the first entry whose year and monthIndex both equal the
                            // arguments. With no match the last entry is chosen, so a list of 12
                            // months with no match lands on index 11. Passing false jumps to the
                            // page without a scroll animation.
                            var foundIndex = -1
                            for (i in it.indices) {
                                val monthModel = it[i]
                                if (monthModel.year == year && monthModel.monthIndex == month) {
                                    foundIndex = i
                                    break
                                }
                            }

                            if (foundIndex == -1) {
                                foundIndex = it.size - 1
                            }
                            pager.setCurrentItem(foundIndex, false)
                        },
                        MonthBindErrorIgnorer
                )
                .addTo(disposables)

        viewModel.observeLoading()
                .subscribe(LoadingVisibilityIgnorer, LoadingErrorIgnorer)
                .addTo(disposables)

        viewModel.observeMessages()
                .subscribe(MessageIgnorer, MessageErrorIgnorer)
                .addTo(disposables)
    }

    /**
     * Receives errors from the months stream and drops them, so a failure leaves the pager with
     * whatever adapter it already had.
     */
    private object MonthBindErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    private object LoadingVisibilityIgnorer : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(show: Boolean) {
            ignore(show)
        }

        private fun ignore(bool: Boolean) {
            // no-op
        }
    }

    private object LoadingErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    private object MessageIgnorer : Consumer<String> {
        @Throws(Exception::class)
        override fun accept(s: String) {
            ignore(s)
        }

        private fun ignore(s: String) {
            // no-op
        }
    }

    private object MessageErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscriptions made in onViewCreated so none outlives the view it updates.
        disposables.clear()
    }

    /**
     * FragmentStatePagerAdapter over the months list, built on the child fragment manager so the
     * page fragments belong to this fragment.
     */
    inner class MonthPagerAdapter(fragmentManager: FragmentManager?, private val months: List<MonthlyBalanceUiModel>) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return months.size
        }

        override fun getItem(position: Int): Fragment {
            // Creates a new page fragment from the month model whenever the adapter asks; pages
            // far off screen may be destroyed with their state saved.
            return MonthlyBalanceFragmentBuilder(months[position]).build()
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Year, a hyphen, then monthIndex with no zero padding, so monthIndex 3 gives a title
            // ending in -3.
            return months[position].year.toString() + "-" + months[position].monthIndex
        }
    }
}
