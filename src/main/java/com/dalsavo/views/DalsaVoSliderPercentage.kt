/*
 * Builds a percentage slider from a layout, mapping a SeekBar's 0–100 progress onto the
 * minPercent–maxPercent range in steps of stepSize. Each constructor reads the start, min, max and
 * switch id from styleable attributes, fills the labels and sets this view as the seek listener,
 * which keeps the current label in step with the bar. When a switch id is given, the slider
 * follows that switch's checked state once attached. value reads and writes the bar through the
 * same conversions.
 */
package com.dalsavo.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dalsavo.android.prod.R.styleable as StyleableAttrs
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import kotlin.math.roundToInt

class DalsaVoSliderPercentage : FrameLayout, SeekBar.OnSeekBarChangeListener {

    private var typedArray: TypedArray? = null
    private var enabled = true
    private var minPercent = 50
    private var maxPercent = 100
    private var currentPercent = 80
    /**
     * 0 means no linked switch; getResourceId returns the default 0 when the attribute is absent.
     */
    private var switchId: Int? = 0

    private val stepSize = 5

    /**
     * Round trip with min 50 and max 100: setting 80 gives progress (30 / 50 * 100) = 60, and
     * reading 60 gives 0.6 * 50 = 30, plus 50, which is 80.
     */
    var value: Int
        get() {
            val seekbar = findViewById<SeekBar>(ViewIds.sb_seek_bar_pct)
            return progressToPercent(seekbar.progress)
        }
        set(value) {
            val seekbar = findViewById<SeekBar>(ViewIds.sb_seek_bar_pct)
            seekbar.progress = percentToProgress(value)
        }

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * Inflating here adds the child views that every later findViewById needs, so calling this
     * again would inflate the layout a second time.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.recycler_view_settings_slider_percentage, this)
        typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.slider_pct, 0, 0)

        try {
            // attribute indices within the slider_pct styleable
            currentPercent = typedArray?.getInt(0, 80) ?: 80
            minPercent = typedArray?.getInt(2, 50) ?: 50
            maxPercent = typedArray?.getInt(1, 100) ?: 100
            switchId = typedArray?.getResourceId(3, 0)

            // With a linked switch, the top padding of root_view is removed.
            if (switchId == null || switchId != 0) {
                val root = findViewById<LinearLayout>(ViewIds.root_view)
                if (root != null) {
                    root.setPadding(root.paddingLeft, 0, root.paddingRight, root.paddingBottom)
                }
            }

            val minTV = findViewById<TextView>(ViewIds.tv_slider_text_min_value)
            val maxTV = findViewById<TextView>(ViewIds.tv_slider_text_max_value)
            val currentTV = findViewById<TextView>(ViewIds.tv_current_setting)

            minTV.text = "" + minPercent + "%"
            maxTV.text = "" + maxPercent + "%"
            currentTV.text = "" + currentPercent + "%"

            // The maximum is fixed at 100, so progress is a share of the range, not a percent.
            findViewById<SeekBar>(ViewIds.sb_seek_bar_pct).max = 100
            findViewById<SeekBar>(ViewIds.sb_seek_bar_pct).progress = percentToProgress(currentPercent)
            findViewById<SeekBar>(ViewIds.sb_seek_bar_pct).setOnSeekBarChangeListener(this)

        } finally {
            typedArray?.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The switch is found through rootView once attached, so it may sit outside this view. The
        // id must name a DalsaVoSettingsSwitch there, or the cast throws.
        if (switchId == null || switchId != 0) {
            switchId?.let {
                val switch = rootView.findViewById<View>(it) as DalsaVoSettingsSwitch
                // The slider takes the switch's current state first, then the listener keeps it in
                // step.
                isEnabled = switch.isChecked
                switch.setListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        isEnabled = isChecked
                    }
                })
            }
        }
    }

    /**
     * Recolours the current label and enables or disables the bar to match the flag.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        findViewById<TextView>(ViewIds.tv_current_setting).setTextColor(resources.getColor(if (this.enabled) R.color.clarity_turquoise else R.color.clarity_medium_blue_gray))
        findViewById<SeekBar>(ViewIds.sb_seek_bar_pct).isEnabled = this.enabled
    }

    /**
     * This fires for drags and for code changes alike, so setting value also refreshes the label.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val currentTV = findViewById<TextView>(ViewIds.tv_current_setting)
        currentTV.text = "" + progressToPercent(progress) + "%"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    private fun percentToProgress(input: Int): Int {
        // Below minPercent, -1 is returned, which the SeekBar treats as its lowest position.
        if (input < minPercent) return -1
        return roundToStep(((input - minPercent).toDouble() / getRange() * 100).toInt())
    }

    private fun progressToPercent(input: Int): Int {
        // Progress is scaled to the range, rounded, offset by minPercent and then cut to a
        // multiple of 5; with min 50 and max 100, progress 37 gives 18.5, rounded to 19, plus 50
        // is 69, then 65.
        return roundToStep(((input + 0.0) / 100 * getRange()).roundToInt() + minPercent)
    }

    private fun getRange(): Int {
        return maxPercent - minPercent
    }

    private fun roundToStep(input: Int): Int {
        // Integer division truncates, so positive input rounds down to a multiple of the step; 64
        // becomes 60.
        return (input / stepSize) * stepSize
    }
}
