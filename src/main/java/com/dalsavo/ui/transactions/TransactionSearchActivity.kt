/*
 * Hosts a transactions list preset to last month's spending, newest first, and opens transaction
 * details when one is selected. onCreate adds the fragment, shows an explanatory dialog and
 * registers with the default EventBus. onDestroy dismisses that dialog and unregisters. A
 * TransactionBillHolder event delivered on the main thread hides the keyboard and starts the
 * details screen.
 */
package com.dalsavo.ui.transactions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseContainerActivity
import com.dalsavo.containers.transactions.TransactionsFragment
import com.dalsavo.containers.transactions.TransactionsFragmentBuilder
import com.dalsavo.enums.SortOption
import com.dalsavo.enums.TransactionFilter
import com.dalsavo.events.TransactionDetails
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.TransactionRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransactionSearchActivity : BaseContainerActivity() {

    /**
     * Kept so onDestroy can dismiss the dialog while the activity is still alive.
     */
    private var messageDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transaction_search)


        // replace, not add, so after the activity is recreated the new fragment takes the
        // container instead of stacking on a restored one.
        val tx = supportFragmentManager.beginTransaction()
        val pFrag = TransactionsFragmentBuilder(TransactionsFragment.ViewMode.Custom)
                .setTransactionPeriod(TransactionRepository.DateRangePreset.LAST_MONTH)
                .setTransactionSort(SortOption.MOST_RECENT)
                .setTransactionFilter(TransactionFilter.SPENDING)
                .build()
        tx.replace(io.intercom.android.sdk.R.id.container, pFrag, "transaction")

        tx.commit()


        val title = getString(R.string.transaction_search_title)
        val description = getString(R.string.transaction_search_message)
        val buttonText = getString(R.string.got_it)
        // Shown on every onCreate, so it appears again after a configuration change.
        showMessageDialog(title, description, buttonText)

        AppUtils.reregister(EventBus.getDefault(), this)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity that
        // owns it.
        messageDialog?.dismiss()
        messageDialog = null
        super.onDestroy()
        AppUtils.unregisterIfRegistered(EventBus.getDefault(), this)
    }

    /**
     * Builds the dialog from dialog_budget_message, sets its texts, and wires both the OK button
     * and the close icon to dismiss it.
     */
    private fun showMessageDialog(title: String, description: String, buttonText: String) {
        val dialog = Dialog(this)
        messageDialog = dialog
        dialog.setContentView(R.layout.dialog_budget_message)
        val dialog_body = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        with(dialog_body) {
            val message_title = dialog.findViewById<TextView>(ViewIds.message_title)
            message_title.text = title
            val message_description = dialog.findViewById<TextView>(ViewIds.message_description)
            message_description.text = description
            val btn_ok = dialog.findViewById<Button>(ViewIds.btn_ok)
            btn_ok.text = buttonText
            val button = dialog.findViewById<Button>(ViewIds.btn_ok)
            button.setOnClickListener(OkDismissListener(dialog, title, description, buttonText))
            val close = dialog.findViewById<ImageView>(ViewIds.close)
            close.setOnClickListener(CloseDismissListener(dialog, title, description, buttonText))
            // Shown only after the texts and both listeners are in place.
            dialog.show()
        }

    }

    /**
     * MAIN delivery lets the handler touch the keyboard and start an activity, which must run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun transactionSelected(event: TransactionDetails.TransactionBillHolder) {
        AppUtils.hideKeyboard(this)

        // Only the event's name is passed on to the details screen.
        startActivity(TransactionDetailsActivity
                .createIntent(this, event.name))

    }

    companion object Launcher {

        /**
         * Carries no extras; the list settings are fixed in onCreate.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TransactionSearchActivity::class.java)
        }
    }

}
