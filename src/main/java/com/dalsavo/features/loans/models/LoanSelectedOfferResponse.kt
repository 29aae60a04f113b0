/*
 * Response to choosing an offer, carrying two boolean flags read from snake_case JSON keys.
 */
package com.dalsavo.features.loans.models

import com.google.gson.annotations.SerializedName

data class LoanSelectedOfferResponse(
        @SerializedName("show_acorns") val showAcorns: Boolean,
        @SerializedName("show_personal_loan") val showPersonalLoan: Boolean
)
