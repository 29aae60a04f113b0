/*
 * Reads a visit count nested two levels deep: get_number_of_visit_for_user wraps an object whose
 * number_of_visit holds the int.
 */
package com.dalsavo.model.user;

import com.google.gson.annotations.SerializedName;

public class ModelVisits {
    @SerializedName("get_number_of_visit_for_user")
    public NumerOfVisits numerOfVisits;

    public class NumerOfVisits {
        @SerializedName("number_of_visit")
        public int numberOfVisits;
    }
}
