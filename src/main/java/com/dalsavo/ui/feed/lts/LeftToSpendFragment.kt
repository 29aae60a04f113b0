/*
 * Drives the left-to-spend feed screen. Clicks from the Epoxy controller become actions pushed
 * into a subject, which the view model receives through bindIntents in onAttach. The view model's
 * viewState LiveData feeds renderState, which passes each UiModel to the Epoxy controller. Its
 * viewEffects LiveData feeds handleEffect, which hands navigation to the hosting activity. That
 * activity must implement LeftToSpendListener.
 */
package com.dalsavo.ui.feed.lts

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.viewDpToPx
import com.dalsavo.di.ApplicationComponent
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.lts.LeftToSpendComponent
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction
import com.dalsavo.ui.lts.LeftToSpendContract.SpendingTarget
import com.dalsavo.ui.lts.LeftToSpendContract.UiModel
import com.dalsavo.ui.lts.LeftToSpendEpoxyController
import com.dalsavo.ui.lts.LeftToSpendListener
import com.dalsavo.ui.lts.LeftToSpendViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_details_list.*

class LeftToSpendFragment : ClarityBaseFragment(), LeftToSpendEpoxyController.Listener {
    override fun initialize() {

    }

    // A PublishSubject drops any action emitted while nothing is subscribed.
    private val intents = PublishSubject.create<LeftToSpendAction>()
    override fun getLayoutResId(): Int = R.layout.fragment_details_list

    // Passes this fragment as the controller's listener, so row, day and history clicks come back
    // through the overrides below.
    private val epoxyController by lazy { LeftToSpendEpoxyController(this) }

    // Resolved lazily on the first effect; if the activity does not implement LeftToSpendListener,
    // the cast throws ClassCastException at that point.
    private val coordinator: LeftToSpendListener by lazy {
        activity as LeftToSpendListener
    }

    // Lazy, so the context must already be attached when the component is first read, which
    // happens in onAttach through createViewModel.
    val component by lazy {
        val appComponent = AppComponentProvider.getAppComponent(context)
        LeftToSpendComponent.builder()
                .setAppComponent(appComponent as ApplicationComponent)
                .build()
    }

    private fun createViewModel(): LeftToSpendViewModel {
        val factory = LeftToSpendViewModel.ViewModelFactory(component)
        // ViewModelProviders keeps one instance per fragment scope, so every later createViewModel
        // call returns the same view model.
        return ViewModelProviders.of(this, factory).get(LeftToSpendViewModel::class.java)
    }

    private fun intentStream(): Observable<LeftToSpendAction> {
        // hide hands out a plain Observable, so the view model cannot push actions back into the
        // subject.
        return intents.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachFeedTracking(recycler)

        recycler.setAdapter(epoxyController.adapter)

        // Clears this fragment's earlier observers before observing again, so a recreated view
        // does not get each state twice.
        createViewModel().viewState.removeObservers(this)
        createViewModel().viewState.observe(this, Observer<UiModel> {
            // A null state is skipped rather than rendered.
            it?.run(this::renderState)
        })

        createViewModel().viewEffects.removeObservers(this)
        createViewModel().viewEffects.observe(this, Observer<SpendingTarget> {
            it?.run(this::handleEffect)
        })
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Binding happens at attach, before any view exists, so actions from the listener
        // overrides reach the view model once the view is built.
        createViewModel().bindIntents(intentStream())
    }

    private fun renderState(state: UiModel) {
        epoxyController.setData(state)
    }

    private fun handleEffect(effect: SpendingTarget) {
        when (effect) {
            is SpendingTarget.MonthlySpending -> coordinator.onMonthSelected(effect.year, effect.month)
            is SpendingTarget.Transaction -> coordinator.onTransactionSelected(effect.transactionId, "")
        }
    }

    override fun onHistoryClick() {
        intents.onNext(LeftToSpendAction.NoSelection)
    }

    override fun onDaySelected(day: Int) {
        intents.onNext(LeftToSpendAction.SelectedDay(day))
    }

    override fun onRowClicked(id: String) {
        intents.onNext(LeftToSpendAction.TransactionSelected(id))
    }

    // Adds 24dp of extra top padding to the view
    private fun attachFeedTracking(view: View) {
        // Example: a 10px top padding, with 24dp worth 48px on a 2x density screen, gives 58px;
        // the sum is truncated by toInt.
        view.setPadding(
                view.paddingLeft,
                (view.paddingTop + viewDpToPx(view, 24f)).toInt(),
                view.paddingRight,
                view.paddingBottom)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
