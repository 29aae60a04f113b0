/*
 * Turns a flat map of enrollment form values into a request whose customer map uses the keys the
 * request expects. The product is preset to the free score product.
 */
package com.dalsavo.model.creditScore;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ModelExperianEnrollmentFormSubmit {
    public String product;
    public Map<String, String> customer;

    public ModelExperianEnrollmentFormSubmit() {
        this.product = ModelExperianProducts.PRODUCT_FREE_SCORE;
        this.customer = new HashMap<>();
    }

    /**
     * Each key is handled on its own: address becomes address_1 plus a single-space address_2, dob
     * is split into parts, and any other key is copied via toString(), so a null value throws
     * NullPointerException. A later write to a key replaces an earlier one, so map iteration order
     * decides between, say, address and an explicit address_1.
     */
    public static ModelExperianEnrollmentFormSubmit make(Map<String, Object> map) {
        ModelExperianEnrollmentFormSubmit request = new ModelExperianEnrollmentFormSubmit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "address")) {
                request.customer.put("address_1", entry.getValue().toString());
                request.customer.put("address_2", " ");
            } else if (TextUtils.equals(entry.getKey(), "dob")) {
                try {
                    // For "1985-03-07" this gives dob_day "07", dob_month "03" and dob_year
                    // "1985". A value not in yyyy-MM-dd makes parse throw
                    // IllegalArgumentException, and the catch then keeps the original text under
                    // dob.
                    DateTime date = DateTime.parse(entry.getValue().toString(), DateTimeFormat.forPattern("yyyy-MM-dd"));
                    request.customer.put("dob_day", String.format(Locale.US, "%02d", date.getDayOfMonth()));
                    request.customer.put("dob_month", String.format(Locale.US, "%02d", date.getMonthOfYear()));
                    request.customer.put("dob_year", String.valueOf(date.getYear()));
                } catch (IllegalArgumentException e) {
                    request.customer.put("dob", String.valueOf(entry.getValue()));
                }
            } else {
                request.customer.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return request;
    }
}
