/*
 * Gson-mapped request body that sets a user category on transactions, with apply_to choosing the
 * scope of the change.
 */
package com.dalsavo.core.service.transaction

import com.google.gson.annotations.SerializedName

data class TransactionCategoryChange(
    @SerializedName("transaction_id")
    val transactionIds: List<String>,
    @SerializedName("user_category")
    val userCategory: String,
    @SerializedName("apply_to")
    val applyTo: String
) {

    /**
     * One transaction id sends apply_to "this", wrapping the id in a one-item list.
     */
    constructor(transactionId: String, category: String) : this(
        listOf(transactionId),
        category,
        "this"
    )

    /**
     * A list of ids sends apply_to "all".
     */
    constructor(transactionIds: List<String>, category: String) : this(
        transactionIds,
        category,
        "all"
    )
}
