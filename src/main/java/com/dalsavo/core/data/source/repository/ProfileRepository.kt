/*
 * Exposes the first stored profile as a Flowable read from the local data source, and wraps writes
 * of the interstitial action time to secure preferences in a Completable.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.helpers.SecurePrefs
import com.dalsavo.model.profile.ModelProfile
import io.reactivex.Completable
import io.reactivex.Flowable

class ProfileRepository(
        private val dao: RealmDataSource,
        private val secureStorageHelper: SecurePrefs
) {

    fun observeProfile(): Flowable<ModelProfile> {
        return dao.queryFirst { realm ->
            realm.where(ModelProfile::class.java)
        }
    }

    fun saveTime(time:Long): Completable {
        // fromAction defers the write until subscription, so the time is stored only when a caller
        // subscribes.
        return Completable.fromAction {
            secureStorageHelper.setInterstitialActionTime(time)
        }
    }

}
