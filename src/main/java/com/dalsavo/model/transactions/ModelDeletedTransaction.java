/*
 * Holds one deleted transaction's id, read from the JSON id key.
 */
package com.dalsavo.model.transactions;

import com.google.gson.annotations.SerializedName;

public class ModelDeletedTransaction {

    @SerializedName("id")
    public String identifier;
}
