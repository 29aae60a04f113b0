@file:JvmName("FormatExtensions")

package com.dalsavo.core.util

import android.text.SpannableStringBuilder
import com.dalsavo.helpers.AppUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/** US dollars, with grouping; cents are shown with two digits or not at all. */
private fun dollars(cents: Boolean): NumberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
    minimumFractionDigits = if (cents) 2 else 0
    maximumFractionDigits = if (cents) 2 else 0
}

private fun Double.isWhole() = this % 1.0 == 0.0

/**
 * "$1,234.50". With drop0 a whole amount loses its ".00"; without includeCentsIfPositive an
 * amount above zero is shown in whole dollars. The result is a SpannableStringBuilder.
 */
fun Number.formatCurrency(drop0: Boolean = true, includeCentsIfPositive: Boolean = true): CharSequence {
    val value = toDouble()
    val cents = !(drop0 && value.isWhole()) && (includeCentsIfPositive || value <= 0)
    return SpannableStringBuilder(dollars(cents).format(value))
}

/** "-$12.50"; showPlusMinusIfExists puts "+" before an amount above zero. */
@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Number, showPlusMinusIfExists: Boolean = false, showCents: Boolean = true): CharSequence {
    val value = amount.toDouble()
    val sign = when {
        value < 0 -> "-"
        showPlusMinusIfExists && value > 0 -> "+"
        else -> ""
    }
    return SpannableStringBuilder(sign + dollars(showCents).format(abs(value)))
}

/** "$1,234": rounded to whole dollars. */
fun formatWholeCurrency(amount: Number): String = dollars(false).format(amount.toDouble())

fun Int.formatWholeCurrency(): String = formatWholeCurrency(this)

/** "$1.5K": see AppUtils.formatDollarsAbbreviated. */
fun Number.formatCompact(): String = AppUtils.formatDollarsAbbreviated(toDouble())

/** "$1,234" for a whole amount, "$1,234.50" otherwise. */
fun Number.toMoneyString(): CharSequence = formatCurrency(drop0 = true)

fun Number.toCurrency(): CharSequence = toMoneyString()

/** "Rainy Day Fund" and "rainyDayFund" both give "rainy_day_fund". */
object SnakeCase {
    @JvmStatic
    fun toSnakeCase(text: String): String = text.trim()
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
            .replace(Regex("[^A-Za-z0-9]+"), "_")
            .trim('_')
            .toLowerCase(Locale.US)
}

fun String.toSnakeCase(): String = SnakeCase.toSnakeCase(this)
