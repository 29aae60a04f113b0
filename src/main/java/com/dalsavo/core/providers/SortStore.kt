package com.dalsavo.core.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the transactions tile's filter and sort selection as indexes into the view model's
 * filterOptions and sortOptions; starts at the first of each.
 */
class SortStore {

    private val state = BehaviorSubject.createDefault(Pair(0, 0))

    fun updateSort(filter: Int, sort: Int): Completable = Completable.fromAction { state.onNext(Pair(filter, sort)) }

    fun observeState(): Observable<Pair<Int, Int>> = state.distinctUntilChanged()
}
