/*
 * Pairs an income amount with its frequency, serialized under "income_frequency".
 */
package com.dalsavo.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelIncomeUpdate {
    @SerializedName("income_frequency")
    public String incomeFrequency;

    public double income;
}
