/*
 * Declares Retrofit endpoints for personal loan offers, each returning an RxJava Single of the
 * shared ApiResponse wrapper. The paths are relative to the base URL of whatever Retrofit instance
 * creates the service. No request is sent until the Single is subscribed.
 */
package com.dalsavo.features.loans

import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.features.loans.models.LoanGetResponse
import com.dalsavo.features.loans.models.LoanSelectedOfferRequest
import com.dalsavo.features.loans.models.LoanSelectedOfferResponse
import com.dalsavo.features.loans.models.LoanTargetObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoansService {

    /**
     * Only loan_amount is required. Retrofit leaves out any query parameter whose value is null,
     * so the default arguments add nothing to the URL.
     */
    @GET("me/offers/personal_loan/offers")
    fun getLoanOffers(
        @Query("loan_amount") amount: Int,
        @Query("type") type: String? = null,
        @Query("mode") mode: String? = null,
        @Query("reload") reload: Boolean? = null,
        @Query("count") count: Int? = null,
        @Query("even_uuid") evenUUID: String? = null,
        @Query("persona") persona: String? = null,
        @Query("reset") reset: Boolean? = null,
        @Query("timeout_seconds") timeoutSeconds: Int? = null
    ): Single<ApiResponse<LoanGetResponse>>

    @POST("me/offers/personal_loan")
    fun selectOffer(@Body offer: LoanSelectedOfferRequest): Single<ApiResponse<LoanSelectedOfferResponse>>

    @GET("me/offers/personal_loan/review")
    fun getLoanFormFields(): Single<ApiResponse<List<FormV2Item>>>

    /**
     * The response body type is left as Any.
     */
    @DELETE("me/offers/personal_loan")
    fun deleteSelectedOffer(): Single<ApiResponse<Any>>

    @GET("me/offers/personal_loan/targets")
    fun getLoanTargets(): Single<ApiResponse<LoanTargetObject>>
}
