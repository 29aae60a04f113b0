/*
 * Retrofit endpoints for transactions: paged listing, overall or by account, a paged feed of
 * deleted transactions, a category change, and flags for recurring or excluded transactions.
 * Listing calls type their payload as Any, so callers must convert it themselves.
 */
package com.dalsavo.core.service

import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.core.service.transaction.TransactionCategoryChange
import com.dalsavo.core.service.transaction.TransactionExcluded
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {
    /**
     * The same path toggles the monthly flag by HTTP verb: PUT sets it here, and DELETE clears it
     * below.
     */
    @PUT("me/transaction/{identifier}/expense")
    fun setAsMonthlyTransaction(@Path("identifier") transactionId: String): Completable

    @DELETE("me/transaction/{identifier}/expense")
    fun setAsSingleTransaction(@Path("identifier") transactionId: String): Completable

    /**
     * The page, size and sort values go unchanged as query parameters, and the result body is left
     * untyped.
     */
    @GET("me/transaction/account/{identifier}")
    fun getTransactionsForAccount(
            @Path("identifier") identifier: String,
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("sort") sort: String
    ): Single<ApiResponse<Any>>

    /**
     * Adds a since filter to the paged listing and sends it as a Long query value.
     */
    @GET("me/transaction")
    fun getTransactions(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("sort") sort: String,
            @Query("since") since: Long
    ): Single<ApiResponse<Any>>

    /**
     * Deleted transactions take no sort parameter, unlike the other listings.
     */
    @GET("me/transaction/deleted")
    fun getDeletedTransactions(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("since") since: Long
    ): Single<ApiResponse<Any>>

    /**
     * The path carries no identifier, so everything about the change travels in the
     * TransactionCategoryChange body. The reply is the updated transaction.
     */
    @PUT("me/transaction")
    fun updateCategory(
            @Body category: TransactionCategoryChange
    ): Single<ApiResponse<ModelTransaction>>

    /**
     * The identifier goes in the path and the exclusion state in the body. The call returns only
     * completion.
     */
    @PUT("me/transaction/{identifier}")
    fun setAsExcluded(
            @Path("identifier") transactionId: String,
            @Body excluded: TransactionExcluded
    ): Completable
}
