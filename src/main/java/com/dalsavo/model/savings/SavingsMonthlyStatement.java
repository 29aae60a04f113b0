/*
 * Gson fills one monthly savings statement from JSON; savings_id maps to savingsId, and other keys
 * match the field names as written.
 */
package com.dalsavo.model.savings;

import com.google.gson.annotations.SerializedName;

public class SavingsMonthlyStatement {

    @SerializedName("savings_id")
    public String savingsId;
    public String file;
    public String date;
    public long size;
    public String updated;
    public PdfStatement pdf;

}
