/*
 * Immutable loan tile settings; LoanTileUiModel() gives a null status, zero Int fields and all
 * flags false.
 */
package com.dalsavo.features.loans.models

data class LoanTileUiModel(
    val status: LoanStatusEnum? = null,
    val titleRes: Int = 0,
    val textRes: Int = 0,
    val buttonTextRes: Int = 0,
    val showSavingsDisclosure: Boolean = false,
    val showInterestFootnote: Boolean = false,
    val showLinkLoanButton: Boolean = false
)
