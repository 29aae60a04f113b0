/*
 * Helpers that tie a stream to a CompositeDisposable or drive a loading flag from it. Each loading
 * variant moves delivery to the Android main thread, pushes true on subscribe and pushes false on
 * completion, error or disposal; true is pushed on the subscribing thread, which may not be the
 * main thread.
 */
@file:JvmName("RxExtensions")

package com.dalsavo.core.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Returns the same Disposable so calls can chain; disposing or clearing the composite later
 * disposes it too.
 */
fun Disposable.addTo(disposables: CompositeDisposable): Disposable = apply { disposables.add(this) }

/** The loading subject reads true while this runs, and false once it ends either way. */
fun Completable.addTo(loading: BehaviorSubject<Boolean>): Completable =
        observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.onNext(true) }
                .doFinally { loading.onNext(false) }

/**
 * Same pattern as the Completable version, for a Single; the flag drops after the value or error
 * reaches the subscriber.
 */
fun <T> Single<T>.observeOnMainThreadSingle(loading: BehaviorSubject<Boolean>): Single<T> =
        observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.onNext(true) }
                .doFinally { loading.onNext(false) }

/**
 * The flag also drops on each item, so an open Flowable stops showing loading once data arrives,
 * and nothing sets it back to true.
 */
fun <T> Flowable<T>.observeOnMainThreadFlowable(loading: BehaviorSubject<Boolean>): Flowable<T> =
        observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.onNext(true) }
                .doOnNext { loading.onNext(false) }
                .doFinally { loading.onNext(false) }
