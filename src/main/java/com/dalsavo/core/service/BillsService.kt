/*
 * Retrofit endpoints for expenses: two GETs list all or cancellable bills, and a POST sends
 * feedback and returns one Bill, each inside the ApiResponse wrapper.
 */
package com.dalsavo.core.service

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.model.Bill
import com.dalsavo.model.BillFeedback
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BillsService {
    @GET("me/expenses")
    fun getBills(): Single<ApiResponse<List<Bill>>>


    @GET("me/expenses/cancel")
    fun getCancellableBills(): Single<ApiResponse<List<Bill>>>

    @POST("me/expenses/feedback")
    fun submitBillFeedback(@Body feedback: BillFeedback): Single<ApiResponse<Bill>>

}
