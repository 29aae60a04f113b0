package com.dalsavo.core.data.source.local

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.isValid

class RealmDataSource {

    private var cachedRealm: Realm? = null
    // Default instance opened once and closed right away; it is not read afterwards
    private val closedRealm = Realm.getDefaultInstance().apply { close() }

    /**
     * Hands out one cached default Realm, and replaces it with a new default instance when none is
     * cached or the cached one is closed.
     */
    val realm: Realm
        get() {
            var instance = cachedRealm
            if (instance == null || instance.isClosed) {
                instance = Realm.getDefaultInstance()
                cachedRealm = instance
            }
            return instance!!
        }

    fun <T : RealmModel> queryList(query: (Realm) -> RealmQuery<T>): Flowable<List<T>> {
        // query(realm) runs at once on the calling thread, before anyone subscribes. Only
        // loaded emissions reach subscribers.
        return query(realm).findAllAsync().asFlowable().filter { it.isLoaded }.map { it as List<T> }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T : RealmModel> queryFirst(query: (Realm) -> RealmQuery<T>): Flowable<T> {
        // Empty results are dropped, so this emits only when at least one item exists.
        return queryList(query).filter { it.isNotEmpty() }.map { it[0] }
    }

    fun <T : RealmModel> queryListSingle(query: (Realm) -> RealmQuery<T>): Single<List<T>> {
        // fromCallable holds off the query until subscription, unlike queryList.
        return Single.fromCallable { query(realm).findAll() }.map { it as List<T> }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T : RealmModel> queryFirstSingle(query: (Realm) -> RealmQuery<T>): Single<T> {
        return Single.create<T> { emitter ->
            val data: T? = query(realm).findFirst()
            // A null result, or one that is no longer valid, fails the Single with a
            // NullPointerException.
            if (data != null && data.isValid()) {
                emitter.onSuccess(data)
            } else {
                emitter.onError(NullPointerException())
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T : RealmModel> insert(data: T): Completable {
        return Completable.fromAction {
            // Each write opens its own default instance on the io scheduler, apart from the cached
            // one, and use closes it.
            Realm.getDefaultInstance().use {
                it.executeTransaction { it.insertOrUpdate(data) }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun <T : RealmModel> insertAll(data: List<T>): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                it.executeTransaction { it.insertOrUpdate(data) }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun <T : RealmModel> deleteAll(clazz: Class<T>): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                it.executeTransaction { it.delete(clazz) }
            }
        }.subscribeOn(Schedulers.io())
    }

}
