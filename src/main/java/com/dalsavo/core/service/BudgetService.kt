/*
 * Retrofit endpoints for the user's budget. Reads return Single, while create, activate and delete
 * return Flowable, so callers must handle both stream types.
 */
package com.dalsavo.core.service

import com.dalsavo.core.data.model.BudgetWithMeta
import com.dalsavo.core.service.response.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BudgetService {

    @GET("me/budget")
    fun getBudgets(): Single<ApiResponse<List<BudgetWithMeta>>>

    /**
     * Although named get, this is a POST. Kotlin callers that omit budgetType send "WEEKLY", and
     * the offset goes as a query parameter.
     */
    @POST("me/budget")
    fun getBaseBudget(@Query("timezone_offset") tzOffset: Int, @Query("budget_type") budgetType: String = "WEEKLY"): Single<ApiResponse<BudgetWithMeta>>

    /**
     * The budget goes in the body and the timezone offset goes in the query.
     */
    @PUT("me/budget")
    fun createBudget(@Query("timezone_offset") tzOffset: Int, @Body budgetWithMeta: BudgetWithMeta): Flowable<ApiResponse<BudgetWithMeta>>

    @POST("me/budget/activate")
    fun enableBudget(): Flowable<ApiResponse<BudgetWithMeta>>

    @DELETE("me/budget")
    fun deleteBudget(): Flowable<ApiResponse<BudgetWithMeta>>

}
