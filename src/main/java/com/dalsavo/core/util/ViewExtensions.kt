/*
 * View and Context helpers for visibility, resource lookup, text and background styling, and dp or
 * sp to pixel conversion. Java already sees each extension as a static method taking the receiver
 * first, so a twin with the same parameters would clash on the JVM; that is why every such twin
 * carries a JvmName ending in "Of", as in ViewExtensions.setGoneOf(view).
 */
@file:JvmName("ViewExtensions")

package com.dalsavo.core.util

import android.content.Context
import android.content.res.Resources
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.View
import android.widget.TextView

// Visibility: each is called both on the view and with the view as first argument.

fun View.setVisible() {
    visibility = View.VISIBLE
}

@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

fun View.setGone() {
    visibility = View.GONE
}

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()

/**
 * visible(), show() and setVisible() all set VISIBLE, and gone() is setGone().
 */
fun View.visible() = setVisible()

fun View.gone() = setGone()

fun View.show() = setVisible()

/**
 * GONE also frees the view's layout space, while the INVISIBLE variant below keeps it.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)

// Resources read through a view's context.

fun View.getColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

@JvmName("getColorOf")
fun getColor(view: View, @ColorRes res: Int): Int = view.getColor(res)

fun View.getString(@StringRes res: Int, vararg args: Any?): String = context.getString(res, *args)

/**
 * Infix, so Kotlin can write view getString2 R.string.title; getStringRes below reads the same
 * text.
 */
infix fun View.getString2(@StringRes res: Int): String = context.getString(res)

@JvmName("getString2Of")
fun getString2(view: View, @StringRes res: Int): String = view.getString2(res)

fun View.getStringRes(@StringRes res: Int): String = context.getString(res)

/**
 * Same as getString above: the args fill the string's format specifiers.
 */
fun View.getFormattedString(@StringRes res: Int, vararg args: Any?): String = context.getString(res, *args)

/** A dimen declared with format="float" as it is written; any other dimen in pixels. */
fun Resources.getFloatValue(@DimenRes res: Int): Float {
    // resolveRefs true follows a reference to another resource through to its final value.
    val value = TypedValue().also { getValue(res, it, true) }
    // getDimension scales by the display metrics, so 8dp at density 2.0 gives 16f.
    return if (value.type == TypedValue.TYPE_FLOAT) value.float else getDimension(res)
}

// Styling.

fun TextView.setTextColor(context: Context?, @ColorRes res: Int) = setTextColor(ContextCompat.getColor(context ?: this.context, res))

/**
 * getDimension already gives pixels, so the size is set in PX; setting it as SP would scale it a
 * second time.
 */
fun TextView.setTextSizeRes(@DimenRes res: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))

@JvmName("setTextSizeResOf")
fun setTextSizeRes(view: TextView, @DimenRes res: Int) = view.setTextSizeRes(res)

/**
 * A null context falls back to the view's own context.
 */
fun View.setBackgroundColor(context: Context?, @ColorRes res: Int) = setBackgroundColor(ContextCompat.getColor(context ?: this.context, res))

@JvmName("setBackgroundColorOf")
fun setBackgroundColor(view: View, context: Context?, @ColorRes res: Int) = view.setBackgroundColor(context, res)

// Size conversion.

// A fragment's context may be null; the system metrics stand in then.
private fun Context?.metrics() = (this?.resources ?: Resources.getSystem()).displayMetrics

/**
 * At density 3.0, 4dp gives 12f.
 */
fun Context?.dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics())

@JvmName("dpToPxOf")
fun dpToPx(context: Context?, dp: Float): Float = context.dpToPx(dp)

/**
 * SP scales by scaledDensity, so the user's font size setting changes the result.
 */
fun Context?.spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics())

fun View.viewDpToPx(dp: Float): Float = context.dpToPx(dp)

@JvmName("viewDpToPxOf")
fun viewDpToPx(view: View, dp: Float): Float = view.viewDpToPx(dp)

fun View.viewSpToPx(sp: Float): Float = context.spToPx(sp)
