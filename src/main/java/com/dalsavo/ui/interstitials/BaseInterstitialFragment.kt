/*
 * Base class for interstitial screens. It inflates the subclass layout, overlays a close button in
 * the parent container, creates the shared InterstitialViewModel, and shows the close button only
 * when the configuration marks the interstitial dismissable. Subclasses supply getLayoutResId, may
 * set configurableInterstitial before calling super.onViewCreated, and may replace the close
 * button's click listener after that call.
 */
package com.dalsavo.ui.interstitials

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.dalsavo.android.prod.R
import com.dalsavo.containers.interstitials.InterstitialFragment
import com.dalsavo.core.util.setVisibleOrInvisible
import com.dalsavo.core.util.viewDpToPx
import com.dalsavo.core.viewmodels.InterstitialViewModel
import com.dalsavo.model.ConfigurableInterstitial
import javax.inject.Inject

abstract class BaseInterstitialFragment : InterstitialFragment() {
    @Inject
    internal lateinit var viewModelFactory: InterstitialViewModel.Factory
    internal lateinit var viewModel: InterstitialViewModel
    lateinit var dismissButton: ImageButton
    open lateinit var configurableInterstitial: ConfigurableInterstitial

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the returned view is attached to the container by the
        // fragment framework.
        val inflatedView = inflater.inflate(getLayoutResId(), container, false)
        // Close button added on top of the container
        dismissButton = ImageButton(context).apply {
            // Resolves the theme's selectableItemBackground so the button shows the standard touch
            // feedback. The typed array is recycled once the drawable has been read.
            val attributes = intArrayOf(android.R.attr.selectableItemBackground)
            val typedArray = context.obtainStyledAttributes(attributes)
            val drawable = typedArray.getDrawable(0)
            typedArray.recycle()
            background = drawable
            // The button is 52dp square and aligned to the end edge of a FrameLayout container.
            layoutParams = FrameLayout.LayoutParams(
                    viewDpToPx(this, 52f).toInt(),
                    viewDpToPx(this, 52f).toInt(),
                    Gravity.END)
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // These margins are in pixels, not dp.
            params.setMargins(0, 24, 24, 0)
            layoutParams = params
            setImageResource(R.drawable.ic_close_clarity_blue_24dp)
        }
        dismissButton.bringToFront()
        // The button is added to the parent container, not to the fragment layout. When the
        // container is null, the button is never attached.
        container?.addView(dismissButton)
        return inflatedView
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // Created before the super call, so subclasses can use viewModel as soon as their own
        // super call returns.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InterstitialViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // Hidden unless configurableInterstitial has been set and its dismissable flag is true.
        setVisibleOrInvisible(
                view = dismissButton,
                visible = if(this::configurableInterstitial.isInitialized) configurableInterstitial.dismissable
                else false)
        dismissButton.setOnClickListener {
            dismissInterstitial()
        }
    }

    override fun onDestroyView() {
        dismissButton.setOnClickListener(null)
        (dismissButton.parent as? ViewGroup)?.removeView(dismissButton)
        super.onDestroyView()
    }
}
