/*
 * Epoxy model that hands its transaction, optional bill and listener to a TransactionDetailView
 * whenever Epoxy binds it.
 */
package com.dalsavo.ui.transactions

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.model.Bill
import com.dalsavo.model.transactions.ModelTransaction

abstract class TransactionDetailModel : EpoxyModel<TransactionDetailView>() {
	@EpoxyAttribute lateinit var transaction: ModelTransaction
	@EpoxyAttribute var bill: Bill? = null
	@EpoxyAttribute var listener: TransactionDetailView.Listener? = null

	override fun bind(view: TransactionDetailView) {
		super.bind(view)
		with(view) {
			bind(this@TransactionDetailModel.transaction, this@TransactionDetailModel.bill)
			// Assigned on every bind, so a null listener clears any listener a reused view still
			// holds.
			this.listener = this@TransactionDetailModel.listener
		}
	}
}
