package com.dalsavo.ui.transactions

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.o
import com.dalsavo.model.Bill
import com.dalsavo.model.transactions.ModelTransaction

/**
 * Epoxy model that passes one transaction, its optional bill and its listener to
 * TransactionDetailView.
 */
abstract class TransactionDetailModel : o<TransactionDetailView>() {
	@EpoxyAttribute lateinit var transaction: ModelTransaction
	@EpoxyAttribute var bill: Bill? = null
	@EpoxyAttribute var listener: TransactionDetailView.Listener? = null

	override fun a(view: TransactionDetailView) {
		super.a(view)
		with(view) {
			// bind runs before setListener. A null bill or listener is passed through unchanged.
			bind(transaction, bill)
			setListener(listener)
		}
	}
}
