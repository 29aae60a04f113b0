/*
 * Turns a Single of a raw Retrofit Response into its body: a 2xx status passes the body on, and
 * any other status fails the stream with a RetrofitException built from the whole response.
 */
package com.dalsavo.core.service.rx

import com.dalsavo.network.errors.RetrofitException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

class RetrofitResponseTransformer<T> : SingleTransformer<Response<T>, T> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        return upstream.flatMap { response ->
            if (response.isSuccessful) {
                Single.just(response.body())
            } else {
                Single.error(RetrofitException(response))
            }
        }
    }
}
