/*
 * Pairs an income amount with a date string serialized under "date".
 */
package com.dalsavo.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelHistoryIncomeUpdate {
    @SerializedName("date")
    public String date;

    public double income;
}
