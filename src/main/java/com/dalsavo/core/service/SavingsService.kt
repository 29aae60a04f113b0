/*
 * Retrofit endpoints for the savings account: setup through a login path, a code exchange and form
 * fields, then deposits, withdrawals, scheduled transfers, tax withholding, updates and deletion.
 * Most calls return a Single of ApiResponse, and a few return Completable and drop the body.
 */
package com.dalsavo.core.service

import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.service.response.ApiResponse
import com.dalsavo.model.APR
import com.dalsavo.model.ModelClaritySavingsUpdate
import com.dalsavo.model.Savings
import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TaxWithHoldingExempt
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SavingsService {

    // Savings

    @GET("me/saving/marcus/loginPath")
    fun getMarcusLoginPath(): Single<ApiResponse<String>>

    @GET("me/saving")
    fun getSavingsAccount(): Single<ApiResponse<Savings>>

    @GET("me/saving/marcus/rate")
    fun getRate(): Single<ApiResponse<APR>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null accountId sends only
     * the code. The reply is a list of form items, not an account.
     */
    @GET("me/saving/marcus/exchangeCode")
    fun exchangeCode(
            @Query("code") code: String,
            @Query("account_id") accountId: String?
    ): Single<ApiResponse<List<FormV2Item>>>

    @GET("me/saving/marcus/transfers")
    fun getUpcomingTransfers(): Single<ApiResponse<List<SavingsTransfer>>>

    @GET("me/account/verified")
    fun getVerifiedAccounts(): Single<ApiResponse<List<VerifiedAccount>>>

    /**
     * Deposit and withdrawal take the same TransferInfo body, and only the path tells them apart.
     */
    @POST("me/saving/marcus/deposit")
    fun makeOneTimeDeposit(
            @Body deposit: TransferInfo
    ): Single<ApiResponse<ModelClaritySavingsTransaction>>

    @POST("me/saving/marcus/withdrawal")
    fun makeOneTimeWithdrawal(
            @Body withdrawal: TransferInfo
    ): Single<ApiResponse<ModelClaritySavingsTransaction>>

    @POST("me/saving/marcus/upgrade")
    fun upgradeSavings(@Body upgrade: Savings): Single<ApiResponse<Boolean>>

    @POST("me/saving/marcus")
    fun createSavingsAccount(@Body accountType: Savings): Single<ApiResponse<Savings>>

    /**
     * updateSavingsAccount, updateGoal and pauseSavingsAccount all PUT to this same path with
     * different bodies. Only pause returns the updated Savings, while the other two complete
     * without a body.
     */
    @PUT("me/saving/marcus")
    fun updateSavingsAccount(@Body account: Savings): Completable

    @PUT("me/saving/marcus/withholding")
    fun submitTaxWithholding(
            @Body taxWithHolding: TaxWithHoldingExempt
    ): Single<ApiResponse<Savings>>

    /**
     * Deletes at me/saving rather than at the sub-path used by the other account calls.
     */
    @DELETE("me/saving")
    fun deleteSavingsAccount(): Single<ApiResponse<Boolean>>

    /**
     * Takes a raw JsonObject, so the caller builds the body fields by hand.
     */
    @PUT("me/saving/marcus")
    fun updateGoal(@Body account: JsonObject): Completable

    @PUT("me/saving/marcus")
    fun pauseSavingsAccount(@Body savings: ModelClaritySavingsUpdate): Single<ApiResponse<Savings>>

    /**
     * Removes one scheduled transfer by its sequence number and returns the removed transfer.
     */
    @DELETE("me/saving/marcus/transfers/{sequenceNumber}")
    fun deleteTransfer(
            @Path("sequenceNumber") sequenceNumber: String
    ): Single<ApiResponse<SavingsTransfer>>

    @GET("me/saving/marcus/fields")
    fun getSavingsForm(): Single<ApiResponse<List<FormV2Item>>>
}
