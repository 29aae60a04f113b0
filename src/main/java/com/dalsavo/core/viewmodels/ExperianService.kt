/*
 * Declares three Retrofit GET endpoints under me/experian for the credit score, credit factor sets
 * and products; each returns an RxJava Single that emits one ApiResponse-wrapped result per call.
 */
package com.dalsavo.core.viewmodels

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.model.creditScore.ModelCreditFactorSet
import com.dalsavo.model.creditScore.ModelCreditScore
import com.dalsavo.model.creditScore.ModelExperianProducts
import io.reactivex.Single
import retrofit2.http.GET

@SuppressWarnings("FunctionNaming")
interface ExperianService {
    @GET("me/experian/creditScore")
    fun getCreditScore(): Single<ApiResponse<ModelCreditScore>>

    /**
     * Unlike the other two endpoints, this one wraps a list of factor sets.
     */
    @GET("me/experian/creditFactors")
    fun getCreditFactors(): Single<ApiResponse<List<ModelCreditFactorSet>>>

    @GET("me/experian/products")
    fun getExperianProducts(): Single<ApiResponse<ModelExperianProducts>>
}
