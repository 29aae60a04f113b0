/*
 * Reads and updates the track-expenses tile preference record kept in Realm. Reads take the first
 * tile through the shared data source. Each setter opens its own default Realm, writes inside a
 * transaction and closes it, and does so only when the returned Completable is subscribed.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.helpers.TransactionRepository.DateRangePreset
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm

class TrackExpensesPrefsRepository(private val dao: RealmDataSource) {

    fun queryTile(): Flowable<ModelPrefsTrackExpensesTile> =
            dao.queryFirst { it.where(ModelPrefsTrackExpensesTile::class.java) }

    /**
     * If no tile row exists, the safe call skips the write and the Completable still completes
     * normally. No scheduler is set, so the write runs on the subscribing thread.
     */
    fun setTimePeriod(data: DateRangePreset): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm
                            .where(ModelPrefsTrackExpensesTile::class.java)
                            .findFirst()
                            ?.timePeriod = data
                }
            }
        }
    }

    fun setSelectedVendorName(newVendorName: String): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm
                            .where(ModelPrefsTrackExpensesTile::class.java)
                            .findFirst()
                            ?.selectedVendorName = newVendorName
                }
            }
        }
    }
}
