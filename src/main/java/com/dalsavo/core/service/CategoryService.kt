/*
 * Retrofit endpoints for transaction categories and for spending grouped by category.
 */
package com.dalsavo.core.service

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.model.Category
import com.dalsavo.model.CategorySpending
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryService {

    @GET("me/transaction/categories")
    fun getCategories(): Single<ApiResponse<List<Category>>>

    /**
     * Wraps the body in a Retrofit Response, so callers can read the HTTP status before they
     * unwrap ApiResponse. The dates go unchanged as query strings.
     */
    @GET("me/spending/category")
    fun getCategoriesForSpending(
            @Query("startDate") start: String,
            @Query("endDate") end: String
    ): Single<Response<ApiResponse<List<CategorySpending>>>>
}
