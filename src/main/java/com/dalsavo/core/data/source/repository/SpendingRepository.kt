/*
 * Caches the yearly list and the per-month daily list of spending records from the remote
 * SpendingService into local Realm storage, and reads them back as streams. Each cache call
 * fetches on the io scheduler and unwraps the response. It then stamps every record with type "M"
 * or "D" and inserts the list. The query methods tell the two kinds apart only by that stamp plus
 * a substring match on the date field.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.Spending
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.SpendingService
import com.dalsavo.core.service.rx.ApiResponseTransformer
import com.dalsavo.core.service.rx.RetrofitResponseTransformer
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat

class SpendingRepository(private val dao: RealmDataSource,
                         private val spendingService: SpendingService) {

    /**
     * Nothing is fetched until the Completable is subscribed, and a failed request or unwrap ends
     * it with an error before anything is inserted.
     */
    fun cacheSpendings(year: Int): Completable =
            spendingService.getSpendings(year)
                    .compose(ApiResponseTransformer())
                    .map(MarkAsMonthlyMapper::markAsMonthly)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(dao::insertAll)

    fun cacheDailySpendings(year: Int, month: Int): Completable =
            spendingService.getDailySpendingsForMonth(year, month)
                    .compose(RetrofitResponseTransformer())
                    .compose(ApiResponseTransformer())
                    .map(MarkAsDailyMapper::markAsDaily)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(dao::insertAll)

    fun queryMonthlySpendings(year: Int): Flowable<List<Spending>> =
            dao.queryList { realm ->
                realm.where(Spending::class.java)
                        .equalTo("type",
                                "M")
                        .contains("date", year.toString()) }

    /**
     * For year 2019 and month 3 this matches dates containing "2019-03"; DecimalFormat pads
     * single-digit months so the pattern is never "2019-3".
     */
    fun queryDailySpendings(year: Int, month: Int): Flowable<List<Spending>> =
            dao.queryList { realm ->
                realm.where(Spending::class.java)
                        .equalTo("type", "D")
                        .contains("date", year.toString() + "-" + DecimalFormat("00").format(month)) }

    private object MarkAsDailyMapper {

        /**
         * Changes each record in place and returns the same objects, so a caller holding the input
         * list sees the new type as well.
         */
        fun markAsDaily(spendings: List<Spending>): List<Spending> = spendings.map { spending ->
            spending.apply { type = "D" }
        }

    }

    private object MarkAsMonthlyMapper {

        fun markAsMonthly(spendings: List<Spending>): List<Spending> = spendings.map { spending ->
            spending.apply { type = "M" }
        }

    }
}
