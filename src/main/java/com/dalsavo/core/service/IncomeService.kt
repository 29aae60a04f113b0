/*
 * Retrofit endpoints that update the user's income or read its yearly history, each returning an
 * ApiResponse.
 */
package com.dalsavo.core.service

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.core.service.response.IncomeHistoryResponse
import com.dalsavo.model.profile.ModelHistoryIncomeUpdate
import com.dalsavo.model.profile.ModelIncomeUpdate
import com.dalsavo.model.user.ModelIncome
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface IncomeService {
    /**
     * The two updateIncome overloads are told apart only by the type of their body, and each goes
     * to a different path.
     */
    @PUT("me/income")
    fun updateIncome(
            @Body update: ModelIncomeUpdate
    ): Single<ApiResponse<ModelIncome>>

    @PUT("me/income/history")
    fun updateIncome(
            @Body update: ModelHistoryIncomeUpdate
    ): Single<ApiResponse<ModelIncome>>

    /**
     * The year becomes a path segment, giving one history response per year.
     */
    @GET("me/income/history/{year}")
    fun getIncomeHistory(@Path("year") year: Int): Single<ApiResponse<IncomeHistoryResponse>>
}
