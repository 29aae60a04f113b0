/*
 * Ends a LoadingView's wait with a result message: on subscribe it stops and hides the spinner,
 * shows the given title and body with a slide and a fade, and completes three seconds later.
 */
package com.dalsavo.ui.common

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_loading.view.*
import java.util.concurrent.TimeUnit

// Replaces the loader with the given title and body, then waits three seconds on the main thread
fun LoadingView.returnFeedbackOnLoadingEnd(title: Int,
                                           body: Int): Completable {

    return Completable.fromAction {
        loader_view.stop()
        loader_view.visibility = View.GONE
        // Detaches any animation still running on the body, such as the SAVINGS message cycle, so
        // it stops driving the body's text.
        text_body.animation = null
        text_body.setText(body)
        text_title.setText(title)
        // Moves the title down by the body's current height, and fillAfter keeps it there once the
        // second has passed.
        val translateAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, text_body.height.toFloat()).apply {
            duration = 1000
            fillAfter = true
        }
        text_title.startAnimation(translateAnimation)

        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000
            fillAfter = true
        }
        text_body.startAnimation(fadeInAnimation)
    }.delay(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
}
