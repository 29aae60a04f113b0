/*
 * Gives subclasses shared subscription tracking, a loading flag that replays its latest value to
 * new subscribers, and messages that reach only current subscribers. Both streams are exposed
 * read-only through hide().
 */
package com.dalsavo.core.viewmodels.base

import android.arch.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class ReactiveViewModel : ViewModel() {
    protected val disposables: CompositeDisposable = CompositeDisposable()

    protected val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    protected val messageSubject: PublishSubject<String> = PublishSubject.create()

    fun observeLoading(): Observable<Boolean> {
        return loadingSubject.hide()
    }

    fun observeMessages(): Observable<String> {
        return messageSubject.hide()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the tracked subscriptions but leaves the container usable.
        disposables.clear()
    }
}
