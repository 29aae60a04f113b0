/*
 * Syncs monthly income history and the current income between IncomeService and Realm, and
 * publishes the earliest month with income. syncIncomeHistory must succeed once before
 * observeEarliestDate emits, because its subject starts empty. Reads match monthDate by substring,
 * and updateIncome stores the server's response to its last update.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.IncomeHistory
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.IncomeService
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.enums.PayPeriod
import com.dalsavo.model.profile.ModelHistoryIncomeUpdate
import com.dalsavo.model.profile.ModelIncomeUpdate
import com.dalsavo.model.user.ModelIncome
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.text.DecimalFormat

class IncomeRepository(
        private val dao: RealmDataSource,
        private val incomeService: IncomeService
) {

    private val earliestDateSubject = BehaviorSubject.create<LocalDate>()

    /**
     * distinctUntilChanged stops repeat syncs with the same earliest month from emitting again.
     */
    fun observeEarliestDate(): Flowable<LocalDate> {
        return earliestDateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation())
    }

    fun getIncomeHistoryForYear(year: Int): Flowable<List<IncomeHistory>> {
        // The match is a substring test, so year 2019 matches any monthDate containing "2019",
        // such as "2019-03".
        return dao.queryList {
            it.where(IncomeHistory::class.java)
                    .contains("monthDate", year.toString())
        }
    }

    /**
     * The month is zero-padded, so month 1 looks for "2019-01"; unpadded, "2019-1" would also
     * match "2019-10" to "2019-12".
     */
    fun getIncomeHistoryForMonth(year: Int, month: Int): Flowable<IncomeHistory> {
        return dao.queryFirst { realm ->
            realm.where(IncomeHistory::class.java)
                    .contains("monthDate", year.toString() + "-" + DecimalFormat("00").format(month))
        }
    }

    fun syncIncomeHistory(year: Int): Completable {
        return incomeService.getIncomeHistory(year)
                .compose(ScheduledApiResponseTransformer())
                .doOnSuccess { modelIncomeHistory ->
                    val earliest = modelIncomeHistory.earliestIncomeMonth!!.split("-")
                    // earliestIncomeMonth is split as "yyyy-MM" with the day fixed at 1, so
                    // "2018-07" gives 2018-07-01; a null value makes !! throw and fails the sync.
                    earliestDateSubject.onNext(LocalDate.of(earliest[0].toInt(), earliest[1].toInt(), 1))
                }
                .map { it.items }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { dao.insertAll(it) }
    }

    fun observeIncome(): Flowable<ModelIncome> {
        return dao.queryFirst { it.where(ModelIncome::class.java) }
    }

    fun updateIncome(income: Double): Completable {
        val utcDate = LocalDate.now(ZoneOffset.UTC)
        val localDate = LocalDate.now()

        val modelIncomeUpdate = ModelIncomeUpdate().apply {
            this.income = income
            this.incomeFrequency = PayPeriod.Monthly.value
        }

        // When UTC and the device's local date fall on different days, a dated history update goes
        // first, using the month of whichever date has the smaller day of month. Example: UTC on
        // the 15th and local on the 14th gives the local month.
        val updateIncome = if (utcDate.dayOfMonth != localDate.dayOfMonth) {
            val modelHistoryIncomeUpdate = ModelHistoryIncomeUpdate().apply {
                this.income = income
                date = if (utcDate.dayOfMonth > localDate.dayOfMonth) {
                    localDate.format(monthFormatter)
                } else {
                    utcDate.format(monthFormatter)
                }
            }

            // The history update's response is dropped; andThen starts the monthly update only
            // after it completes, and only that response is saved.
            incomeService.updateIncome(modelHistoryIncomeUpdate)
                    .toCompletable()
                    .andThen(incomeService.updateIncome(modelIncomeUpdate))
        } else {
            incomeService.updateIncome(modelIncomeUpdate)
        }

        // The saved response is written to Realm, and completion is delivered on the main thread.
        return updateIncome.compose(ScheduledApiResponseTransformer())
                .flatMapCompletable { dao.insert(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    }
}
