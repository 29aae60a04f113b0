/*
 * Opens the transaction detail screen by placing a detail fragment into the container. The
 * fragment is built from either a transaction id or a bill id taken from the launching intent.
 */
package com.dalsavo.ui.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseContainerActivity

class TransactionDetailsActivity : BaseContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transaction_dtails)

        // A transaction id takes precedence; otherwise the bill id extra is used, and that value
        // is null if the intent carries neither extra.
        val fragment = if (intent.hasExtra("extra_transaction_id")) {
            val transactionId = intent.getStringExtra("extra_transaction_id")
            TransactionDetailFragmentBuilder()
                    .setTransactionId(transactionId)
                    .build()
        } else {
            val billId = intent.getStringExtra("extra_bill_id")
            TransactionDetailFragmentBuilder()
                    .setBillId(billId)
                    .build()
        }

        // There is no savedInstanceState check, so the fragment is replaced under the tag
        // "transaction" on every onCreate, including after recreation.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "transaction")
                .commit()
    }

    companion object {
        /**
         * Builds only the transaction-id form of the launch intent.
         */
        fun createIntent(context: Context, transactionId: String): Intent {
            val intent = Intent(context, TransactionDetailsActivity::class.java)
            intent.putExtra("extra_transaction_id", transactionId)
            return intent
        }
    }
}
