/*
 * Shows the summary screen after a budget is set up. It injects the budget view model, writes the
 * total of the observed budget into the headline on the main thread, and on confirm finishes the
 * hosting BudgetActivity and opens BudgetDetailsActivity. The subscription goes into the base
 * fragment's disposables.
 */
package com.dalsavo.ui.feed.budget

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.formatWholeCurrency
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.budget_confirmation.*

class BudgetConfirmationFragment : ClarityBaseFragment() {

    // Set by the app component in initialize, and it must be set before the view model is built
    // there.
    @Inject lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    private lateinit var viewModel: BudgetViewModel

    override fun getLayoutResId(): Int
        = R.layout.budget_confirmation

    override fun getContainerView(): View?
        = cl_budget_confirmation

    // Injection has to come first because ViewModelProviders.of reads the lateinit vmFactory, and
    // the provider keeps one view model for this fragment across configuration changes.
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders.of(this, vmFactory).get(BudgetViewModel::class.java)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        analytics.trackEvent("display_budget_new_summary")
        // Each emitted budget rewrites the headline with its total formatted as whole currency,
        // and observeOn moves that write onto the main thread, where views may be touched.
        viewModel.observeBudgetWithCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { budget ->
                    headline.text = this.getString(R.string.budgeting_confirmation_headline,
                            budget.budgetTotal.formatWholeCurrency())
                }, ErrorIgnoringConsumer)
                .addTo(disposables)

        (activity as BudgetActivity).closeable = false
        // Tapping next logs the confirm event, finishes the host BudgetActivity and starts
        // BudgetDetailsActivity from it. The casts throw if any other activity hosts this
        // fragment.
        next.setOnClickListener { _ ->
            analytics.trackEvent("tap_budget_new_summary_confirm")
            (activity as BudgetActivity).finish()
            (activity as BudgetActivity).startActivity(Intent(activity, BudgetDetailsActivity::class.java))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Accepts and drops every error, so a failing budget stream leaves the headline as it was
    // instead of reaching RxJava's global error handler.
    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(t: Throwable) {
        }
    }
}
