/*
 * Stepper widget for a whole-number money goal, edited by typing in a currency field or by tapping
 * plus and minus buttons. Each subclass picks the layout, and onFinishInflate inflates it, binds
 * the three views and wires their listeners. goal is the one piece of state shared by typing, the
 * buttons and setGoal. Typed changes and button taps report the old and new values to listener.
 * setGoal, setTint and setOnClickListener use lateinit views, so they must run after inflation.
 */
package com.dalsavo.ui.feed.budget.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.support.constraint.ConstraintLayout
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.toMoneyString
import com.dalsavo.views.CurrencyEditText

abstract class BudgetGoalPicker : ConstraintLayout {
    private var goal: Int = 0
    private var step: Int = DEFAULT_STEP
    var listener: GoalChangeListener? = null

    private var gradientStart: Int = Color.WHITE
    private var gradientEnd: Int = Color.WHITE
    private var tint: Int = Color.WHITE

    private lateinit var budget_goal: CurrencyEditText
    internal lateinit var plus: ImageView
    private lateinit var minus: ImageView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun getLayout(): Int

    fun getGoal(): Int = goal

    fun setGoal(goal: Int) {
        this.goal = goal
        this.budget_goal.value = this.goal
    }

    fun setStep(step: Int) {
        this.step = step
    }

    /**
     * Clicks go to the amount field, not to the whole layout.
     */
    override fun setOnClickListener(l: View.OnClickListener) {
        this.budget_goal.setOnClickListener(l)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        android.view.View.inflate(context, getLayout(), this)

        budget_goal = findViewById(R.id.budget_goal)
        plus = findViewById(R.id.plus)
        minus = findViewById(R.id.minus)

        // Input is capped at eight characters.
        budget_goal.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        budget_goal.setValueListener(object : CurrencyEditText.ValueListener {
            override fun onValueChanged(value: Int) {
                val previous: Int = goal
                goal = value
                // Retyping the same amount does not notify the listener.
                if (previous != goal) {
                    listener?.onGoalChanged(previous, goal)
                }
            }
        })

        // The gradient is rebuilt whenever the field's size changes. It spans twice the field's
        // width, so the text shows only the first half of the blend from start to end. Color
        // changes take effect at the next layout.
        budget_goal.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            budget_goal.paint.shader = LinearGradient(0f, 0f, (right - left).toFloat() * 2, 0f,
                    intArrayOf(gradientStart, gradientEnd), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
        }

        plus.setOnClickListener(View.OnClickListener { view ->
            val previous: Int = goal

            // Rounds up to the next multiple of step: with step 10, 23 becomes 33 and then 30,
            // while 30 becomes 40. step must be nonzero because it divides.
            goal += step
            goal /= step
            goal *= step
            budget_goal.setText(context.getString(R.string.budgeting_dollar_format, goal.toMoneyString()))

            listener?.onGoalChanged(previous, goal)
        })

        minus.setOnClickListener(View.OnClickListener { view ->
            val previous: Int = goal

            // Rounds down to the previous multiple: with step 10, 23 drops to 20 and 30 drops to
            // 20. The result is then clamped at zero.
            val remainder: Int = goal.rem(step)
            if (remainder == 0) {
                goal -= step
            } else {
                goal -= remainder
            }
            goal = Math.max(0, goal)
            budget_goal.setText(context.getString(R.string.budgeting_dollar_format, goal.toMoneyString()))

            listener?.onGoalChanged(previous, goal)
        })
    }

    fun setTextColor(start: Int, end: Int = 0) {
        gradientStart = start
        // An end of 0 means a solid start color, so a color value of 0 can't be used as the end of
        // a gradient.
        gradientEnd = if (end != 0) {
            end
        } else {
            start
        }
    }

    fun setTint(color: Int) {
        tint = color

        minus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        plus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    interface GoalChangeListener {
        fun onGoalChanged(oldGoal: Int, newGoal: Int)
    }

    companion object {
        val DEFAULT_STEP: Int = 10
    }
}
