/*
 * Reads bills and their history from Realm as reactive streams and keeps the local copy in step
 * with BillsService. refreshBills fetches bills and makes each history include the bill's own
 * payment. It then links every history entry back to its bill and replaces all stored bills and
 * history in one transaction. Only after that save completes does refreshTransactions attach each
 * history entry to its stored ModelTransaction. findBillByTransactionId relies on those
 * back-links.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.MonthlySubscription
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.BillsService
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.model.Bill
import com.dalsavo.model.BillFeedback
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort

class BillRepository(
  private val realmDao: RealmDataSource,
  private val billsService: BillsService
) {

  fun getBills(): Flowable<List<Bill>> {
    return realmDao
      .queryList { realm ->
        realm.where(Bill::class.java)
      }
  }

  /**
   * firstOrError takes the first emission, or signals NoSuchElementException if the stream
   * completes without one.
   */
  fun findBill(billId: String): Single<Bill> {
    return realmDao
      .queryFirst { realm ->
        realm.where(Bill::class.java).equalTo("identifier", billId)
      }
      .firstOrError()
  }

  /**
   * Keeps forecast entries together with entries that have a linked transaction not marked
   * excluded.
   */
  fun getForecastHistory(): Flowable<List<BillHistoryObject>> {
    return realmDao.queryList { realm ->
      realm.where(BillHistoryObject::class.java)
        .equalTo("paymentStatus", "forecast")
        .or()
        .beginGroup()
        .isNotNull("transaction")
        .notEqualTo("transaction.isExcluded", true)
        .endGroup()
    }
  }

  /**
   * The outer group makes the date filter apply to both alternatives. contains is a substring
   * match on the date string. Results sort by paymentStatus ascending, then newest date first.
   */
  fun getHistoryForMonth(month: String): Flowable<List<BillHistoryObject>> {
    return realmDao
      .queryList { realm ->
        realm.where(BillHistoryObject::class.java)
          .beginGroup()
          .equalTo("paymentStatus", "forecast")
          .or()
          .beginGroup()
          .isNotNull("transaction")
          .notEqualTo("transaction.isExcluded", true)
          .endGroup()
          .endGroup()
          .contains("date", month)
          .sort("paymentStatus", Sort.ASCENDING, "date", Sort.DESCENDING)
      }
  }

  /**
   * Finds the history entry for the transaction and returns the bill that refreshBills linked to
   * it.
   */
  fun findBillByTransactionId(transactionId: String): Single<Bill> {
    return realmDao
      .queryFirst { realm ->
        realm.where(BillHistoryObject::class.java).equalTo("transactionId", transactionId)
      }
      .firstOrError()
      .map { it.bill }
  }

  /**
   * Deleting both types first means entries absent from data do not survive. The delete and insert
   * happen in one transaction on the io scheduler.
   */
  fun saveBills(data: List<Bill>): Completable {
    return Completable.fromAction {
      Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { t ->
          t.delete(Bill::class.java)
          t.delete(BillHistoryObject::class.java)
          t.insertOrUpdate(data)
        }
      }
    }
      .subscribeOn(Schedulers.io())
  }

  fun refreshBills(): Completable {
    return billsService.getBills()
      .compose(ScheduledApiResponseTransformer())
      .subscribeOn(Schedulers.io())
      .flatMapCompletable { bills ->
        bills.forEach { bill ->
          var match = bill.history?.firstOrNull { h -> h.transactionId == bill.transactionId }
          // Make sure the bill's own payment shows up in its history
          if (match == null) {
            // The synthetic entry's identifier is the bill's identifier prefixed with "b", so bill
            // "42" gives "b42". If history is null, nothing is added.
            bill.history?.add(
              BillHistoryObject().apply {
                identifier = "b${bill.identifier}"
                transactionId = bill.transactionId
                name = bill.name
                date = bill.date
                amount = bill.amount
                paymentStatus = "paid"
              }
            )
          }
          bill.history?.forEach { h ->
            h.bill = bill
          }
        }

        // andThen subscribes to refreshTransactions only after this save completes, so linking
        // sees the new bills.
        saveBills(bills)
      }
      .andThen(refreshTransactions())
  }

  /**
   * Has no subscribeOn of its own, so it runs on the subscribing thread. An entry whose
   * transactionId matches no stored transaction gets a null link.
   */
  fun refreshTransactions(): Completable {
    return Completable.fromAction {
      Realm.getDefaultInstance().use { realm ->
        val bills = realm.where(Bill::class.java).findAll()

        // Link every history entry to its stored transaction
        realm.executeTransaction { t ->
          bills.forEach { bill ->
            bill.history?.forEach { h ->
              h.transaction = t.where(ModelTransaction::class.java)
                .equalTo("identifier", h.transactionId)
                .findFirst()
            }
          }
        }
      }
    }
  }

  fun submitBillFeedback(feedback: BillFeedback): Single<Bill> {
    return billsService.submitBillFeedback(feedback)
      .compose(ScheduledApiResponseTransformer())
      .subscribeOn(Schedulers.io())
  }

  /**
   * Matches on the identifier of the subscription's billProvider.
   */
  fun getSubscription(identifier: String): Flowable<MonthlySubscription> {
    return realmDao
      .queryFirst { realm ->
        realm.where(MonthlySubscription::class.java).equalTo("billProvider.identifier", identifier)
      }
  }
}
