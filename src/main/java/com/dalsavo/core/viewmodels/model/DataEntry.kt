/*
 * Holds one point of a daily series: a day of the month and its amount.
 */
package com.dalsavo.core.viewmodels.model

data class DataEntry(val dayOfMonth: Int, val amount: Double)
