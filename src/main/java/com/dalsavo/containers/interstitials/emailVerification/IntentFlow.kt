/*
 * Turns a Completable into an Observable that emits o first when non-null, then maps any error to
 * one item.
 */
package com.dalsavo.containers.interstitials.emailVerification

import io.reactivex.Completable

fun <I : Any> Completable.intentFlow(o: I?, errorFunc: (Throwable) -> I) =
    o
        ?.let { toObservable<I>().startWith(it).onErrorReturn(errorFunc) }
        ?: toObservable<I>().onErrorReturn(errorFunc)
