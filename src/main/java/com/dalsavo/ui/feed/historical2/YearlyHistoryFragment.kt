/*
 * Shows yearly history in a horizontal pager with one page per year, under a title that pops the
 * back stack when tapped. initialize injects the factory and the year and month arguments and gets
 * the HistoricalViewModel. onViewCreated then refreshes the requested year and subscribes to the
 * list of years, installing a new adapter on each emission and selecting the requested year's
 * page. Only that year's page receives the requested month. Loading and message streams are
 * consumed and discarded, and every subscription is cleared with the view.
 */
package com.dalsavo.ui.feed.historical2

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@FragmentWithArgs
class YearlyHistoryFragment : ClarityBaseFragment() {

    @Inject lateinit var viewModelFactory: HistoricalViewModel.HistoricalViewModelFactory
    private lateinit var viewModel: HistoricalViewModel

    /**
     * Both start at -1 until FragmentArgs.inject replaces them with the required arguments.
     */
    @Arg(required = true) var year = -1
    @Arg(required = true) var month = -1

    override fun getLayoutResId(): Int
        = R.layout.fragment_historical

    override fun getContainerView(): View
        = view!!.findViewById<TextView>(ViewIds.title)

    override fun initialize() {
        // Injection comes first because the view model below is built from the injected factory.
        AppComponentProvider.getAppComponent(context).inject(this)
        FragmentArgs.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoricalViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(ViewIds.title)
        title.setVisible()
        title.text = getString(R.string.yearly_spending_title)
        // Tapping the title pops the back stack at once, returning to the previous screen.
        title.setOnClickListener { fragmentManager.popBackStackImmediate() }

        val pager = view.findViewById<ViewPager>(ViewIds.pager)
        pager.offscreenPageLimit = 0

        // Clears subscriptions from any earlier view before new ones are added.
        disposables.clear()
        // the years are known once an income history came in: fetch the one asked for
        viewModel.refreshYear(year).subscribe({}, { Timber.e(it, "Failed to refresh $year") }).addTo(disposables)

        viewModel.getAllYears()
            .subscribe(
                Consumer<List<Int>> {
                    val years = it.toTypedArray()
                    val adapter = YearPagerAdapter(childFragmentManager, years)
                    pager.adapter = adapter

                    // Picks the requested year's page. If that year is absent from the list, it
                    // falls back to the current year from the device clock, using threetenbp's
                    // LocalDate.
                    var savedYearIndex = years.indexOf(year)
                    if (savedYearIndex == -1) {
                        val now = org.threeten.bp.LocalDate.now()
                        savedYearIndex = years.indexOf(now.year)
                    }
                    // false jumps straight to the page without a scroll animation.
                    pager.setCurrentItem(savedYearIndex, false)
                },
                YearBindErrorIgnorer
            )
            .addTo(disposables)

        viewModel.observeLoading()
            .subscribe(YearLoadingVisibilityIgnorer, YearLoadingErrorIgnorer)
            .addTo(disposables)

        viewModel.observeMessages()
            .subscribe(YearMessageIgnorer, YearMessageErrorIgnorer)
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Clears subscriptions before the base class handles view destruction, so no later
        // emission updates this view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Errors from the years stream are dropped, so the pager keeps whatever adapter it already
     * had.
     */
    private object YearBindErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    /**
     * This object and the three after it accept every value or error and discard it.
     */
    private object YearLoadingVisibilityIgnorer : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(show: Boolean) {
            ignore(show)
        }

        private fun ignore(bool: Boolean) {
            // no-op
        }
    }

    private object YearLoadingErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    private object YearMessageIgnorer : Consumer<String> {
        @Throws(Exception::class)
        override fun accept(s: String) {
            ignore(s)
        }

        private fun ignore(s: String) {
            // no-op
        }
    }

    private object YearMessageErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            ignore(throwable)
        }

        private fun ignore(throwable: Throwable) {
            // no-op
        }
    }

    inner class YearPagerAdapter(fragmentManager: FragmentManager?, private val years: Array<Int>) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return years.size
        }

        override fun getItem(position: Int): Fragment {
            // Only the page for the requested year receives the month argument; every other year
            // is built with the year alone.
            val builder = YearFragmentBuilder(years[position])
            if (years[position] == year) {
                builder.month(month)
            }
            return builder.build()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return years[position].toString()
        }
    }
}
