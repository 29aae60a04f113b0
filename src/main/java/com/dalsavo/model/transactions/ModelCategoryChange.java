/*
 * Request body for recategorising transactions, which Gson writes out with the keys
 * transaction_id, apply_to and user_category. The constructor that is used decides the scope.
 */
package com.dalsavo.model.transactions;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ModelCategoryChange {
    @SerializedName("transaction_id")
    public List<String> transactionIds;

    @SerializedName("apply_to")
    public String applyTo;

    @SerializedName("user_category")
    public String userCategory;

    /**
     * Passing a list of ids sets apply_to to "all".
     */
    public ModelCategoryChange(List<String> transactionIds, String userCategory) {
        this.transactionIds = transactionIds;
        this.userCategory = userCategory;
        applyTo = "all";
    }

    /**
     * Passing one id wraps it in an immutable one-element list and sets apply_to to "this".
     */
    public ModelCategoryChange(String transactionId, String userCategory) {
        this.transactionIds = Collections.singletonList(transactionId);
        this.userCategory = userCategory;
        applyTo = "this";
    }
}
