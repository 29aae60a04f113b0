package com.dalsavo.core.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.ArrayDeque
import java.util.Deque

/**
 * Spans nest: each closeSpan ends the most recently opened span still open.
 */
class SpanTextBuilder {

  private val builder = SpannableStringBuilder()
  private val spanStack: Deque<SpanMark> = ArrayDeque()

  fun appendString(string: String): SpanTextBuilder {
    builder.append(string)
    return this
  }

  fun appendCharSequence(charSequence: CharSequence): SpanTextBuilder {
    builder.append(charSequence)
    return this
  }

  fun appendChar(char: Char): SpanTextBuilder {
    builder.append(char)
    return this
  }

  // Marks the current end of the text as the start of the given span
  fun openSpan(span: Any): SpanTextBuilder {
    spanStack.addLast(SpanMark(builder.length, span))
    return this
  }

  // Applies the most recently opened span up to the current end of the text
  fun closeSpan(): SpanTextBuilder {
    // Throws NoSuchElementException when no span is open, so every call must pair with an earlier
    // openSpan.
    val removedSpan = spanStack.removeLast()
    builder.setSpan(removedSpan.span, removedSpan.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
  }

  // Closes any spans still open before returning the text
  fun build(): CharSequence {
    while (spanStack.isNotEmpty()) {
      closeSpan()
    }

    // Returns the live builder, so later appends on this instance also change the returned text.
    return builder
  }

  private class SpanMark(val start: Int, val span: Any)
}
