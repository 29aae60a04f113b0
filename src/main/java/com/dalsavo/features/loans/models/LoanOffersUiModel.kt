/*
 * Holds the offers to show, plus flags for the disclaimer and sort button.
 */
package com.dalsavo.features.loans.models

data class LoanOffersUiModel(
        val offers: List<LoanOffer>,
        val showMarcusDisclaimer: Boolean,
        val showSortButton: Boolean
)
