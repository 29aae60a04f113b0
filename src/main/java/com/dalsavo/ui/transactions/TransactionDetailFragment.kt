/*
 * Shows the details of either one transaction or one bill as an Epoxy list, loading the data
 * through a view model and rebuilding the list whenever a piece arrives. `initialize` injects the
 * fragment arguments and dependencies and creates the view model, and `loadDetails` reads both, so
 * `initialize` has to run first. `onViewCreated` installs a model-building lambda that reads the
 * mutable `transaction`, `bill` and `subscription` fields, then starts `loadDetails`. The Rx
 * callbacks in `loadDetails` fill those fields and call `requestModelBuild`. User actions reported
 * by the detail row (category, recurring and exclusion changes) go back to the view model and then
 * trigger a rebuild or a full reload. Every Rx subscription is added to `disposables`.
 */
package com.dalsavo.ui.transactions

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.data.model.MonthlySubscription
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.TransactionDetailViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.DialogHelper
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.model.Bill
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.widgets.ButtonRowModel
import com.dalsavo.ui.common.widgets.MessageRowModel
import com.dalsavo.ui.categorySpending.widgets.CategorySpendingFragmentBuilder
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Comparator
import javax.inject.Inject
import logging.util.Logger
import org.greenrobot.eventbus.EventBus

@FragmentWithArgs
class TransactionDetailFragment : ClarityBaseFragment(), TransactionDetailView.Listener {
    /**
     * When both arguments are set, `loadDetails` uses `transactionId` and ignores `billId` for
     * loading.
     */
    @Arg(required = false)
    var transactionId: String? = null
    /**
     * Even when only `transactionId` is used for loading, a non-null `billId` still controls the
     * divider, the bill history rows and the cancel button.
     */
    @Arg(required = false)
    var billId: String? = null

    /**
     * State read by the model builder on each rebuild; the Rx callbacks replace it and then
     * request a build.
     */
    var transaction: ModelTransaction? = null
    var bill: Bill? = null
    var subscription: MonthlySubscription? = null

    @Inject
    internal lateinit var vmFactory: TransactionDetailViewModel.Factory

    private lateinit var vm: TransactionDetailViewModel

    /**
     * The `!!` throws if the fragment has no view yet.
     */
    override fun getContainerView(): View
        = view!!.findViewById(ViewIds.fl_trans_details)

    override fun initialize() {
        // Arguments must be injected before `loadDetails` reads `transactionId` or `billId`.
        FragmentArgs.inject(this)
        AppComponentProvider.getAppComponent(context).inject(this)

        // The provider is keyed on this fragment, so the view model outlives a configuration
        // change and is shared by every call below.
        vm = ViewModelProviders.of(this, vmFactory)[TransactionDetailViewModel::class.java]
    }

    override fun getLayoutResId(): Int
        = R.layout.fragment_transaction_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler)) {
            layoutManager = LinearLayoutManager(this@TransactionDetailFragment.context)

            // Dividers are added only in bill mode, where the list holds bill history rows.
            if (billId != null) {
                addItemDecoration(DividerItemDecoration(
                        this@TransactionDetailFragment.context,
                        (layoutManager as LinearLayoutManager).orientation))
            }
        }

        // This lambda runs again on every `requestModelBuild`, so it always rebuilds from the
        // current field values rather than from the values at setup time.
        view!!
                .findViewById<EpoxyRecyclerView>(ViewIds.recycler)
                .withModels {

                    transaction?.apply {
                        // The model id comes from the transaction object's `hashCode`.
                        TransactionDetailRowModel()
                                .id(this.hashCode())
                                .transaction(this)
                                .bill(this@TransactionDetailFragment.bill)
                                .listener(this@TransactionDetailFragment)
                                .addTo(this@withModels)
                    }

                    // Bill history and the cancel button appear only when a bill id was passed and
                    // a bill has loaded.
                    if (billId != null && bill != null) {
                        if (bill!!.history != null && bill!!.history!!.isNotEmpty()) {
                            // The header is added only when there is at least one history entry to
                            // show under it.
                            MessageRowModel()
                                    .id("transactions")
                                    .text(getString(R.string.transaction_transactions))
                                    .also { (it as MessageRowModel).addTo(this@withModels) }

                            // Entries are shown newest first; an entry without an identifier gets
                            // the empty-string id.
                            bill!!
                                    .history
                                    ?.sortedWith(BillHistoryDateComparator())
                                    ?.forEach {
                                        BillHistoryRowModel()
                                                .id(it.identifier ?: "")
                                                .billHistory(it)
                                                .addTo(this@withModels)
                                    }
                        }

                        // The cancel button needs a loaded subscription whose `applicationStatus`
                        // is null or empty.
                        if (subscription != null && subscription!!.applicationStatus.isNullOrEmpty()) {
                            ButtonRowModel()
                                    .id("cancelButton")
                                    .text(getString(R.string.transaction_cancel))
                                    .onClick(View.OnClickListener {
                                        // In-app cancellation takes priority. Otherwise an
                                        // instructions dialog opens if the provider has a
                                        // cancellation method. If neither applies, the tap opens
                                        // nothing.
                                        if (subscription?.billProvider?.isCancellable == true) {
                                            // In-App Cancellation
                                            IntentNavigator.startSubscriptionCancellation(activity, subscription)
                                        }
                                        // Cancellation instructions
                                        else if (!subscription?.billProvider?.cancellationMethod.isNullOrEmpty()) {
                                            DialogHelper.showCancelDialog(activity, subscription)
                                        }

                                        // The analytics event is sent on every tap, whichever
                                        // branch ran.
                                        analytics.trackEvent(
                                                "tap_recurring_expenses_details2_recurring_expense_cancel",
                                                analytics.billProperties(bill))
                                    })
                                    .also { (it as ButtonRowModel).addTo(this@withModels) }
                        }
                    }

                    // Called at the end of every build, including an early one made before any
                    // data has arrived.
                    hideLoading()
                }

        loadDetails()
    }

    /**
     * Transaction mode starts two independent requests, one for the transaction and one for its
     * bill, and a third for the subscription once the bill has a provider. Bill mode makes one
     * request and derives the transaction from it. Each result triggers its own rebuild, so rows
     * appear in whatever order the responses arrive.
     */
    private fun loadDetails() {
        if (transactionId != null) {
            vm.getTransaction(transactionId!!)
                    .subscribe({ transaction ->
                        this.transaction = transaction
                        // The transaction row can appear before the bill request finishes.
                        view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                    }, ErrorLogger)
                    .addTo(disposables)
            vm.getBillByTransaction(transactionId!!)
                    .subscribe({ bill ->
                        this.bill = bill

                        bill.let {
                            if (it.billProvider != null) {
                                // The subscription is looked up by the provider's identifier; the
                                // `!!` requires that identifier to be non-null.
                                vm.getMonthlySubscription(it.billProvider!!.identifier!!)
                                        .subscribe({ monthlySubscription ->
                                            subscription = monthlySubscription

                                            view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                                        }, SubscriptionLoadErrorLogger)
                                        .addTo(disposables)
                            } else {
                                // Clears any subscription from an earlier load so the cancel
                                // button no longer shows for a bill without a provider.
                                subscription = null
                            }
                        }

                        // Rebuilds right away with the new bill, before any subscription request
                        // started above has completed.
                        view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                    }, BillLoadErrorLogger)
                    .addTo(disposables)
        } else if (billId != null) {
            vm.getBill(billId!!)
                    .subscribe({ bill ->
                        this.bill = bill

                        // The first history entry that carries a transaction supplies it. If no
                        // entry has one, `transaction` becomes null and the transaction row is
                        // left out.
                        transaction = bill.history?.firstOrNull { it.transaction != null }
                                ?.transaction

                        bill.let {
                            if (it.billProvider != null) {
                                vm.getMonthlySubscription(it.billProvider!!.identifier!!)
                                        .subscribe({ subscription ->
                                            this.subscription = subscription

                                            view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                                        }, BillHistorySubscriptionErrorLogger)
                                        .addTo(disposables)
                            } else {
                                // Same reset as in transaction mode, so a stale subscription does
                                // not keep the cancel button visible.
                                subscription = null
                            }
                        }

                        view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                    }, BillHistoryErrorLogger)
                    .addTo(disposables)
        }
    }

    override fun onCategoryRowClick(transaction: ModelTransaction) {
        // Removes any open category dialog first so two copies are never stacked.
        dismissCategoryDialog()

        val ft = fragmentManager!!.beginTransaction()
        // A non-negative amount, zero included, maps to DEBIT and a negative one to CREDIT. For
        // example, 12.50 gives DEBIT and -3 gives CREDIT.
        val type = if (transaction.amount >= 0)
            Category.Type.DEBIT
        else
            Category.Type.CREDIT

        CategorySpendingFragmentBuilder(transaction.category.id, type)
                .newFragment()
                .apply {
                    // The dialog gets this fragment as its target, so it can call back into the
                    // fragment, for example through `onCategoryClick`.
                    setTargetFragment(this@TransactionDetailFragment, 1337)
                    show(ft, "categoryDialog")
                }
    }

    /**
     * Removes category dialog
     */
    private fun dismissCategoryDialog() {
        // The transaction is committed even when no dialog is found, in which case it removes
        // nothing.
        val ft = fragmentManager!!.beginTransaction()
        fragmentManager!!.findFragmentByTag("categoryDialog")
                ?.apply { ft.remove(this) }

        ft.commit()
    }

    /**
     * Shows the loader, sends the recurring choice, and on success updates `bill`, rebuilds and
     * then clears cached bills before reloading everything. On failure it puts the switch back.
     * Every path that ends ends with `hideLoading`.
     */
    private fun submitBillFeedback(transaction: ModelTransaction, isRecurring: Boolean, switch: Switch) {
        showLoading()

        vm.submitBillFeedback(transaction, isRecurring)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    // Update bill
                    bill = if (isRecurring) response else null
                    // Turning recurring off sets `bill` to null, so bill-dependent parts of the
                    // row disappear before the reload finishes.
                    view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()

                    // Sync changes
                    vm.clearBills()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Action {
                                // The detail reload starts only after the bill cache has been
                                // cleared, so it does not read stale bills.
                                Logger.log("Loaded bills.")
                                loadDetails()
                                hideLoading()
                            }, Consumer { throwable ->
                                Logger.logError(throwable, "Unable to load bills.")
                                hideLoading()
                            })
                            .addTo(disposables)

                }, Consumer { throwable ->
                    Logger.log(throwable)
                    // Revert UI toggle
                    switch.isChecked = !isRecurring
                    // The switch is flipped back because the new state was not saved.
                    hideLoading()
                })
                .addTo(disposables)
    }

    /**
     * The feedback is sent only when the user confirms. Cancelling flips the switch back to the
     * state it had before the user touched it.
     */
    override fun onRecurringChanged(transaction: ModelTransaction, isRecurring: Boolean, switch: Switch) {
        DialogHelper.showConfirmDialog(
                getContext(),
                getString(if (isRecurring)
                    R.string.transaction_toggle_recurring_title
                else
                    R.string.transaction_toggle_non_recurring_title
                ),
                getString(if (isRecurring)
                    R.string.transaction_toggle_recurring_text
                else
                    R.string.transaction_toggle_non_recurring_text),
                getString(R.string.dialog_button_ok),
                MaterialDialog.SingleButtonCallback { _, _ -> submitBillFeedback(transaction, isRecurring, switch) },
                getString(R.string.dialog_button_cancel),
                MaterialDialog.SingleButtonCallback { _, _ ->
                    // Revert UI toggle
                    switch.isChecked = !isRecurring
                }
        )
    }

    /**
     * The change is only logged on success or failure; the list is not rebuilt.
     */
    override fun onExcludedChanged(transaction: ModelTransaction, excluded: Boolean) {
        vm.setTransactionFlagged(transaction, excluded)
                .subscribe(ExclusionCompleteAction, ExclusionErrorLogger)
                .addTo(disposables)
    }

    /**
     * Case-insensitive match, so "Food" and "food" count as the same category and nothing happens.
     * The `!!` requires a transaction to be loaded.
     */
    override fun onCategoryClick(category: Category) {
        // No change
        if (category.id.equals(transaction!!.category.id, ignoreCase = true)) {
            return
        }

        // Skips the change while the fragment is hidden or detached, since the dialog needs an
        // activity.
        if (userVisibleHint && activity != null) {
            // For a transaction that has a bill, the new category applies to all transactions at
            // once, with no prompt.
            if (bill != null) {
                changeCategory(category, true)
                dismissCategoryDialog()
            } else {
                // Create dialog
                val dialogCategoryChange =
                        MaterialDialog.Builder(activity!!)
                                .customView(R.layout.dialog_category_change, false)
                                .build()

                if (category.icon != null) {
                    (dialogCategoryChange
                            .findViewById(ViewIds.icon) as TextView)
                            .text = com.google.android.gms.common.util.JsonUtils.unescapeString("\\u" + category.icon)
                }

                // Text
                val prompt = getString(
                        R.string.change_category_prompt,
                        transaction!!.name,
                        category.name
                )
                (dialogCategoryChange.findViewById(ViewIds.text) as TextView).text = Html.fromHtml(prompt)

                // Change all transactions
                (dialogCategoryChange.findViewById(ViewIds.button_all_transactions) as Button)
                        .setOnClickListener {
                            // Applies the category to all transactions, then closes both the
                            // category dialog and this prompt.
                            changeCategory(category, true)
                            dismissCategoryDialog()
                            dialogCategoryChange.dismiss()
                        }

                // Change this transaction only
                (dialogCategoryChange.findViewById(ViewIds.button_this_transaction_only) as Button)
                        .setOnClickListener {
                            // Applies the category to this transaction only; the dismiss order
                            // differs from the other button but both dialogs are closed.
                            changeCategory(category, false)
                            dialogCategoryChange.dismiss()
                            dismissCategoryDialog()
                        }

                dialogCategoryChange.show()
            }
        }
    }

    /**
     * Passes `changeAll` through to the view model. On completion the list is rebuilt from the
     * current `transaction` object, without fetching the transaction again.
     */
    private fun changeCategory(category: Category, changeAll: Boolean) {
        vm.categorizeTransaction(transaction!!, category.id, changeAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action {
                            view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler).requestModelBuild()
                            Logger.log("Category changed.")
                        }, CategoryChangeErrorLogger
                )
                .addTo(disposables)
    }

    override fun onDestroyView() {
        // Unregisters from the default EventBus only if this fragment is registered, before the
        // base class tears down the view.
        AppUtils.unregisterIfRegistered(EventBus.getDefault(), this)
        super.onDestroyView()
    }

    /**
     * Sorts newest first by passing the second item's date first. Because `compareValues` ranks
     * null below any value, entries with a null date end up last.
     */
    private class BillHistoryDateComparator : Comparator<BillHistoryObject> {
        override fun compare(billHistoryObject1: BillHistoryObject, billHistoryObject2: BillHistoryObject): Int =
                compareValues(billHistoryObject2.date, billHistoryObject1.date)
    }

    /**
     * Stateless callback singletons shared by all instances of this fragment. They hold no
     * reference to a fragment, so a subscription that outlives its view does not keep the fragment
     * alive.
     */
    companion object {
        /**
         * Used only for the transaction request; it logs the error without a message.
         */
        private object ErrorLogger : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                logError(throwable)
            }

            private fun logError(throwable: Throwable) {
                Logger.log(throwable)
            }
        }

        /**
         * Used for the bill lookup made in transaction mode.
         */
        private object BillLoadErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.log(throwable)
            }
        }

        /**
         * Used for the bill request made in bill mode.
         */
        private object BillHistoryErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.log(throwable)
            }
        }

        /**
         * Used for the subscription request started from bill mode.
         */
        private object BillHistorySubscriptionErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.log(throwable)
            }
        }

        /**
         * Used for the subscription request started from transaction mode.
         */
        private object SubscriptionLoadErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.log(throwable)
            }
        }

        /**
         * Unlike the loggers above, it logs through `logError` with a fixed message.
         */
        private object ExclusionErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.logError(throwable, "Transaction excluded update failed.")
            }
        }

        /**
         * Reports a failed category change with its own message, the same way as the exclusion
         * logger.
         */
        private object CategoryChangeErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
            }

            private fun logError(throwable: Throwable) {
                Logger.logError(throwable, "Category not changed.")
            }
        }

        /**
         * Completion callback for the exclusion update; it only writes a log line.
         */
        private object ExclusionCompleteAction : Action {
            override fun run() {
                Logger.log("Transaction excluded updated.")
            }
        }
    }
}
