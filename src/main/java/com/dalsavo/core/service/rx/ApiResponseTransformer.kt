/*
 * Unwraps a Single of ApiResponse into its payload when the success flag is set, and otherwise
 * fails the stream with a RetrofitException carrying the status code and error message; it is
 * applied with compose on a call's Single.
 */
package com.dalsavo.core.service.rx

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.network.errors.RetrofitException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class ApiResponseTransformer<T> : SingleTransformer<ApiResponse<T>, T> {

    override fun apply(upstream: Single<ApiResponse<T>>): SingleSource<T> {
        return upstream.flatMap { apiResponse ->
            if (apiResponse.success) {
                Single.just(apiResponse.data)
            } else {
                // A missing error object gives an empty message instead of a null access.
                Single.error(
                    RetrofitException(
                        apiResponse.statusCode,
                        apiResponse.error?.message ?: ""
                    )
                )
            }
        }
    }

}
