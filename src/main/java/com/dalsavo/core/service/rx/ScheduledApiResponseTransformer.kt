/*
 * Unwraps an ApiResponse like ApiResponseTransformer, and also subscribes on the RxJava io
 * scheduler, so the upstream call runs off the caller's thread.
 */
package com.dalsavo.core.service.rx

import com.dalsavo.core.service.response.ApiResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class ScheduledApiResponseTransformer<T> : SingleTransformer<ApiResponse<T>, T> {

    override fun apply(upstream: Single<ApiResponse<T>>): SingleSource<T> {
        return upstream
                .flatMap {
                    if (it.success) {
                        Single.just(it.data)
                    } else {
                        // A failed reply becomes a bare NullPointerException, so the status code
                        // and error message are not passed downstream.
                        Single.error(NullPointerException())
                    }
                }
                .subscribeOn(Schedulers.io())
    }

}
