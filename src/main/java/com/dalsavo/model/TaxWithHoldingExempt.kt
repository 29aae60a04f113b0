/*
 * Holds one flag whose JSON key matches the property name.
 */
package com.dalsavo.model

class TaxWithHoldingExempt(val tax_withholding_exempt: Boolean)
