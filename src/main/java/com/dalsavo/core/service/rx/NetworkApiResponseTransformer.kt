/*
 * Does the same unwrapping as ApiResponseTransformer, but for the network module's APIResponse
 * type, whose payload sits in result.
 */
package com.dalsavo.core.service.rx

import com.dalsavo.network.APIResponse
import com.dalsavo.network.errors.RetrofitException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class NetworkApiResponseTransformer<T> : SingleTransformer<APIResponse<T>, T> {

    override fun apply(upstream: Single<APIResponse<T>>): SingleSource<T> {
        return upstream.flatMap { apiResponse ->
            if (apiResponse.success) {
                Single.just(apiResponse.result)
            } else {
                // The error message is read directly here, with no empty-string fallback as in
                // ApiResponseTransformer.
                Single.error(
                    RetrofitException(
                        apiResponse.statusCode,
                        apiResponse.error.message
                    )
                )
            }
        }
    }

}
