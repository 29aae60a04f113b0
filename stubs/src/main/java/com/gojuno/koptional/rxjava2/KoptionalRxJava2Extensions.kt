/*
 * Stand-in for Koptional's RxJava 2 helpers (com.gojuno.koptional:koptional-rxjava2-extensions), which no registry
 * reachable here serves: lets only the values of Some through.
 */
package com.gojuno.koptional.rxjava2

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable

fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    filter { it is Some<T> }.map { (it as Some<T>).value }
