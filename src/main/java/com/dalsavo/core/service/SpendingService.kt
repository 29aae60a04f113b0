/*
 * Retrofit endpoints for spending totals, either for a whole year or by day within one month.
 */
package com.dalsavo.core.service

import com.dalsavo.core.data.model.Spending
import com.dalsavo.core.service.response.ApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SpendingService {

    @GET("me/spending/{year}")
    fun getSpendings(
            @Path("year") year: Int
    ): Single<ApiResponse<List<Spending>>>


    /**
     * Returns the Retrofit Response, so the HTTP status stays visible. Month and year are sent as
     * plain path integers.
     */
    @GET("me/spending/{year}/{month}")
    fun getDailySpendingsForMonth(
            @Path("year") year: Int,
            @Path("month") month: Int
    ): Single<Response<ApiResponse<List<Spending>>>>
}
