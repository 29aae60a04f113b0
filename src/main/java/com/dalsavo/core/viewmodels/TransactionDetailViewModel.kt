package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.model.MonthlySubscription
import com.dalsavo.core.data.source.repository.BillRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.service.transaction.TransactionCategoryChange
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.model.Bill
import com.dalsavo.model.BillFeedback
import com.dalsavo.model.BillFeedbackStatus
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

internal class TransactionDetailViewModel constructor(private val transactionRepository: TransactionRepository, private val billRepository: BillRepository) : ReactiveViewModel() {

    /**
     * Returns the transaction associated with the provided id.
     *
     * @param transactionId - The transaction id
     * @return The transaction associated with the provided id.
     */
    fun getTransaction(transactionId: String): Flowable<ModelTransaction> {
        return transactionRepository.queryTransactionById(transactionId)
    }

    fun getBillByTransaction(transactionId: String): Single<Bill> {
        return billRepository.findBillByTransactionId(transactionId)
    }

    fun getBill(billId:String): Single<Bill> {
        return billRepository.findBill(billId)
    }


    /**
     * Categorizes the passed in transaction and all others that can apply as well.
     * All matching transaction ids are sent in one [TransactionCategoryChange].
     *
     * @param transaction The transaction representing the others in the category.
     * @param category The category to change the transaction to.
     * @param updateAll  If true, will update all transactions with the same name.
     */
    fun categorizeTransaction(transaction: ModelTransaction, category: String, updateAll: Boolean): Completable {
        // Each list the name query emits triggers one category update carrying all of that list's
        // identifiers. The passed transaction is included only if the query returns it.
        if(updateAll){
            return transactionRepository.queryByName(transaction.name)
                    .flatMapCompletable { list ->  transactionRepository.updateCategory(
                            TransactionCategoryChange(list.map { it.identifier }, category))
                    }
        } else {
            // Only the passed transaction's identifier is recategorised.
            return transactionRepository.updateCategory(TransactionCategoryChange(transaction.identifier, category))
        }
    }



    /**
     * Excludes or flags an transaction from being added to other functions locally.
     *
     * @param transaction The transaction that we are flagging or excluding.
     * @param flag        Should we flag or exclude the transaction.
     */
    fun setTransactionFlagged(transaction: ModelTransaction, flag: Boolean): Completable {
        return transactionRepository.setExcluded(transaction.identifier, flag)
    }

    fun submitBillFeedback(transaction: ModelTransaction, isRecurring: Boolean): Single<Bill> {
        val identifier = transaction.identifier
        // No neutral value exists here: a non-recurring answer is always sent as is_blacklisted.
        val status = if (isRecurring) BillFeedbackStatus.is_recurring else BillFeedbackStatus.is_blacklisted
        val feedback = BillFeedback(identifier, status)
        // This is the only method here that moves results to the main thread; the others return
        // repository streams on whatever scheduler the repository uses.
        return billRepository.submitBillFeedback(feedback).observeOn(AndroidSchedulers.mainThread())
    }

    fun getMonthlySubscription(identifier: String): Flowable<MonthlySubscription> {
        return billRepository.getSubscription(identifier)
    }

    /**
     * Despite the name, this only delegates to refreshBills.
     */
    fun clearBills() : Completable {
        return billRepository.refreshBills()
    }

    class Factory(private val transactionRepository: TransactionRepository, private val billRepository: BillRepository) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast is only reached when the requested class is
            // TransactionDetailViewModel or one of its supertypes.
            return if (modelClass.isAssignableFrom(TransactionDetailViewModel::class.java)) {
                TransactionDetailViewModel(transactionRepository, billRepository) as T
            } else throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
        }
    }
}
