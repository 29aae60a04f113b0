/*
 * Loading overlay whose look depends on a mode read once from XML attributes at construction.
 * onFinishInflate applies that mode's background. show then either cycles status messages
 * (SAVINGS) or fades the spinner in, and hide fades the whole view out. One animator reference is
 * shared so that show, hide and detachment can cancel a pending fade.
 */
package com.dalsavo.ui.common

import android.content.Context
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.dalsavo.android.prod.R.styleable as StyleableAttrs
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setBackgroundColor
import com.dalsavo.core.util.setVisible
import kotlinx.android.synthetic.main.activity_loading.view.*

class LoadingView @JvmOverloads constructor(context: Context,
                                            var attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    // Order matters: init maps attribute value 1 to SAVINGS and 2 to DARK_MODE.
    enum class Mode {
        DEFAULT,
        SAVINGS,
        DARK_MODE
    }

    // Last fade started, either the spinner fade-in from show or the whole-view fade-out from
    // hide.
    private var animator: ViewPropertyAnimator? = null
    private var mode: Mode = Mode.DEFAULT

    init {
        View.inflate(context, R.layout.activity_loading, this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.LoadingView, 0, 0)

        // A missing attribute, or any value other than 1 or 2, falls back to DEFAULT.
        mode = when (attributeArray.getInt(0, 0)) {
            1 -> Mode.SAVINGS
            2 -> Mode.DARK_MODE
            else -> Mode.DEFAULT
        }
        attributeArray.recycle()

        // Elevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 15f
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        when(mode) {
            Mode.SAVINGS -> {
                setBackgroundColor(this, context, R.color.primary_dark)
                text_title.setText(R.string.hang_tight)
                text_title.setVisible()
                text_body.setVisible()
            }

            Mode.DARK_MODE -> {
                setBackgroundColor(this, context, R.color.primary_dark)
            }

            else -> {
                setBackgroundColor(this, context, R.color.white)
            }
        }
    }

    // Fades each message in and out in turn, stopping after the last one has faded in
    private fun animateMessages(messages: IntArray) {
        // Shared by both listeners, it counts finished fade-ins and picks the next message.
        var index = 0

        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000
        }

        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 1000
            // Each message holds for seven seconds before fading, so the third of three fade-ins
            // ends at 19 seconds. Index then reaches 3 and the cycle stops.
            startOffset = 7000
        }

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                text_body.setText(messages[index])
            }

            override fun onAnimationEnd(anim: Animation) {
                index += 1
                if (index < messages.size) {
                    text_body.startAnimation(fadeOut)
                }
            }

            override fun onAnimationRepeat(anim: Animation) {}
        })

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}

            override fun onAnimationEnd(anim: Animation) {
                text_body.startAnimation(fadeIn)
            }
        })

        text_body.startAnimation(fadeIn)
    }

    fun hide() {
        loader_view.stop()
        // Waits 100 ms and fades the whole view out over 500 ms, then sets it GONE.
        animator = animate().setStartDelay(100).setDuration(500).alpha(0.0f).withEndAction {
            visibility = GONE
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        loader_view.stop()
        // Cancelling keeps a pending hide end action from running after the view has left the
        // window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun show() {
        // Cancels a running hide so its end action cannot set the view GONE once shown. It also
        // restores the alpha that hide faded to zero.
        animator?.cancel()
        alpha = 1.0f
        when (mode) {
            Mode.SAVINGS -> {
                animateMessages(intArrayOf(R.string.working_on_your_request,
                                           R.string.reviewing_your_application,
                                           R.string.finalizing_the_details))
            }

            else -> {
                // Starts the spinner transparent and fades it to full opacity over 500 ms.
                loader_view.alpha = 0.0f
                visibility = VISIBLE
                loader_view.visibility = VISIBLE
                animator = loader_view.animate().setStartDelay(0).setDuration(500).alpha(1.0f)
                animator?.start()
            }
        }
        loader_view.start()
        visibility = VISIBLE
    }
}
