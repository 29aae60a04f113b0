/*
 * Lists past budgets in a model-driven recycler. observeBudgets keeps the budgets field in step
 * with the view model's budget list, and each update requests a rebuild. The builder turns every
 * stored budget into a BudgetHistoryItemModel whose category tap opens BudgetDetailsActivity for
 * that period. The builder is registered before observeBudgets runs, and the subscriptions are
 * cleared when the view is destroyed.
 */
package com.dalsavo.ui.feed.budget

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.feed.budget.models.BudgetHistoryModel
import com.dalsavo.ui.feed.budget.models.BudgetHistoryItemModel
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.budget_history.*

class BudgetHistoryFragment : ClarityBaseFragment() {

    @Inject
    lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    private lateinit var viewModel: BudgetViewModel
    // Snapshot the model builder reads, and it starts empty so a build before the first emission
    // shows no rows.
    private var budgets: List<BudgetUiModel> = emptyList()

    override fun getLayoutResId(): Int
        = R.layout.budget_history

    override fun getContainerView(): View?
        = null

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders.of(this, vmFactory).get(BudgetViewModel::class.java)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // getOutline leaves the outline untouched, so the root view gets no outline-based shadow
        // or clipping.
        view?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
            }
        }

        // Runs on every requestModelBuild. Each row's id comes from its period, so two budgets
        // with the same period would share an id.
        budgetHistory.withModels {
            for (budget in budgets) {
                BudgetHistoryItemModel()
                        .also { it.id("budget${budget.period}") }
                        .withBudget(budget)
                        .listener(object : BudgetHistoryModel.CategorySelectionListener {
                            // The tapped period goes out as extra_period so the details screen
                            // opens on it.
                            override fun onCategorySelected(date: String) {
                                activity.startActivity(
                                        Intent(activity, BudgetDetailsActivity::class.java)
                                                .putExtra("extra_period", date))
                            }
                        })
                        .let { (it as BudgetHistoryItemModel).addTo(this) }
            }
        }

        observeBudgets()
    }

    private fun observeBudgets() {
        // distinctUntilChanged skips a list equal to the last one to avoid needless rebuilds. The
        // list is subscribed on the io scheduler and handled on the main thread, where the field
        // and the recycler are touched.
        viewModel.observeBudgetList()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Drops the first budget, so four emitted budgets build three rows, and an
                    // empty or one-item list builds none.
                    this.budgets = it.drop(1)
                    budgetHistory.requestModelBuild()
                }, ErrorLoggingConsumer)
                .addTo(disposables)
    }


    private fun disposeSubscriptions() {
        // clear ends the subscriptions but keeps the container usable for the next onViewCreated.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the subscription here means no list update reaches budgetHistory after its views
        // are gone.
        disposeSubscriptions()
    }


    // Logs stream failures through Timber, after which the subscription ends.
    private object ErrorLoggingConsumer : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Failed to get the budget")
        }
    }
}
