/*
 * Downloads daily average spending from the API into Realm and exposes the stored rows as a
 * Flowable query, so getDailyAverages shows what the last sync saved.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.model.transactions.ModelDailyAverage
import com.dalsavo.network.ClarityApiClient
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class DailyAverageRepository(private val dao: RealmDataSource,
                             private val api: ClarityApiClient) {
    fun syncDailyAverages(): Completable {
        // Subscribed on the io scheduler; the whole response list goes to dao.insertAll.
        return api.dailyAverageSpending()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { dao.insertAll(it) }
    }

    fun getDailyAverages(): Flowable<List<ModelDailyAverage>> {
        return dao.queryList { realm ->
            realm.where(ModelDailyAverage::class.java)
        }
    }
}
