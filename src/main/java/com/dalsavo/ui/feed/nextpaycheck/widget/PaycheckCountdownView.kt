/*
 * A two-digit flip countdown: a horizontal layout inflates two FoldingView tiles, each backed by
 * front and back TextViews, and gives them one shared background and foreground vector drawable.
 * Callers call setStart, then setTarget, then tick repeatedly. Each tick folds the ones tile, and
 * also the tens tile when the tens digit will change. The ones fold is given CountdownStep as its
 * callback, which lowers count by one and re-renders both tiles. tick returns false once count
 * reaches target.
 */
package com.dalsavo.ui.feed.nextpaycheck.widget

import android.content.Context
import android.os.Build
import android.support.graphics.drawable.VectorDrawableCompat
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsavo.android.prod.R
import com.dalsavo.ui.common.widgets.FoldingView

class PaycheckCountdownView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Tens and ones digits last rendered; tick compares against this to decide whether the tens
    // tile folds.
    private var digits: Pair<Int, Int> = Pair(0, 0)

    private var foreground: VectorDrawableCompat? = null
    private var background: VectorDrawableCompat? = null

    private var count = 0
    // Value at which tick stops folding; setTarget requires it to lie in 1..count.
    private var target = 0

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false

        background = VectorDrawableCompat.create(context.resources, R.drawable.digit_countdown_bg, context.theme)
        foreground = VectorDrawableCompat.create(context.resources, R.drawable.digit_countdown_fg, context.theme)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children exist only after this inflation, so every findViewById below depends on this
        // order.
        inflate(context, R.layout.view_countdown, this)

        findViewById<FoldingView>(R.id.timetable_first).background = background
        findViewById<FoldingView>(R.id.timetable_second).background = background

        findViewById<TextView>(R.id.back_second).apply { styleTile(this) }
        findViewById<TextView>(R.id.back_first).apply { styleTile(this) }
        findViewById<TextView>(R.id.front_second).apply { styleTile(this) }
        findViewById<TextView>(R.id.front_first).apply { styleTile(this) }

        // Starts at zero, so each front shows "0" and each back shows "9".
        renderDigits(0)
    }

    private fun styleTile(view: TextView) {
        view.background = background
        // View.setForeground exists only from API 23, so older devices get only the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.foreground = foreground
        }
    }

    fun setStart(count: Int) {
        // Only the upper bound is checked; the hundreds digit would be lost by splitDigits.
        if (count > 99) throw IllegalArgumentException("You can only countdown for numbers < 100")
        this.count = count
        renderDigits(count)
    }

    fun setTarget(target: Int) {
        // Compares against count, so setStart must be called first.
        if (target > count || target <= 0) throw IllegalArgumentException("Enter a valid index.")
        this.target = target
    }

    /**
     * Set the front component of the tiles manually.
     */
    fun setFrontText(firstDigit: String, secondDigit: String) {
        findViewById<TextView>(R.id.front_first).text = firstDigit
        findViewById<TextView>(R.id.front_second).text = secondDigit
    }

    fun tick(): Boolean {

        if (count == target) return false

        // The tens tile only folds when the tens digit is about to change.
        if (splitDigits(count - 1).first != digits.first)
            // Example: at count 40, digits is (4, 0) and splitDigits(39).first is 3, so both tiles
            // fold; at 37, tens stays 3 and only the ones tile folds.
            findViewById<FoldingView>(R.id.timetable_first).fold(NoOpAction)
        // count changes only when FoldingView invokes this callback, not during tick itself.
        findViewById<FoldingView>(R.id.timetable_second).fold(CountdownStep())

        return true
    }

    private fun renderDigits(count: Int) {
        // Split the number into two digits and assign them to the back and front tiles of each position
        digits = splitDigits(count)

        findViewById<TextView>(R.id.back_first).apply { setDigitPair(this, this@PaycheckCountdownView.findViewById(R.id.front_first), digits.first) }
        findViewById<TextView>(R.id.back_second).apply { setDigitPair(this, this@PaycheckCountdownView.findViewById(R.id.front_second), digits.second) }
    }

    /**
     * Split a number into its tens and ones digits.
     */
    private fun splitDigits(count: Int): Pair<Int, Int> {
        // The trailing % 10 keeps just the tens digit, so 7 splits to (0, 7) and 99 to (9, 9).
        val first = count / 10 % 10
        val second = count % 10
        return Pair(first, second)
    }

    /**
     * Set the back/front digits manually.
     * The back shows the next lower digit, wrapping from 0 to 9.
     */
    private fun setDigitPair(back: TextView, front: TextView, digit: Int) {
        // Adding 10 keeps the operand non-negative, because Kotlin % keeps the dividend's sign;
        // digit 0 gives back "9".
        back.text = ((digit - 1 + 10) % 10).toString()
        front.text = ((digit + 10) % 10).toString()
    }

    /**
     * Does nothing when the tens tile finishes folding.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private inner class CountdownStep : () -> Unit {

        override fun invoke() {
            this.advance()
        }

        fun advance() {
            // Re-rendering also refreshes digits, which the next tick compares against.
            count -= 1
            renderDigits(count)
        }
    }
}
