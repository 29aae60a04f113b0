/*
 * Carries the total from JSON, which is zero when the key is absent.
 */
package com.dalsavo.model.institution;

import com.google.gson.annotations.SerializedName;

public class Pagination{
    @SerializedName("total")
    public int total;
}
