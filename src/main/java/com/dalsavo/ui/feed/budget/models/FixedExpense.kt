/*
 * Immutable fixed-expense entry made of an id, a drawable resource and display text.
 */
package com.dalsavo.ui.feed.budget.models

data class FixedExpense(
    val id: String,
    val drawableResource: Int,
    val text: String
)
