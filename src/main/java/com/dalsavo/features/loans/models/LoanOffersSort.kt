/*
 * Lists the sort choices for loan offers, each pairing a label resource, an analytics tag and a
 * function that returns a newly sorted list.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.android.prod.R

enum class LoanOffersSort(
        val textId: Int,
        val analyticsTag: String,
        val sortMethod: (List<LoanOffer>) -> List<LoanOffer>
) {
    /**
     * The sort is stable, so scores 5, 9, 5 give 9 first, then both 5s in their input order.
     */
    RECOMMENDED(
            R.string.loans_offer_sort_recommended,
            "recommended",
            { it.sortedByDescending(LoanOffer::recommendationScore) }
    ),
    PAYMENT_ASC(
            R.string.loans_offer_sort_payment_asc,
            "monthly_payment_low_to_high",
            { it.sortedBy(LoanOffer::estMonthlyPayment) }
    ),
    PAYMENT_DESC(
            R.string.loans_offer_sort_payment_desc,
            "monthly_payment_high_to_low",
            { it.sortedByDescending(LoanOffer::estMonthlyPayment) }
    ),
}
