/*
 * Pairs a transaction id, serialized as transaction_id, with a feedback status.
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName

data class BillFeedback(
        @SerializedName("transaction_id")
        val transactionId: String,
        val feedback: BillFeedbackStatus
)
