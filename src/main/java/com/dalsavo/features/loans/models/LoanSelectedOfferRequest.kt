/*
 * Request body that marks a loan as chosen; status defaults to "selected".
 */
package com.dalsavo.features.loans.models

import com.google.gson.annotations.SerializedName

data class LoanSelectedOfferRequest(
        val type: String,
        @SerializedName("loan_id") val loanId: String,
        val status: String = "selected"
)
