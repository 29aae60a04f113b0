package com.dalsavo.ui.feed.thankyou

import android.widget.FrameLayout
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment

class ThankYouFragment : ClarityBaseFragment() {
    override fun getLayoutResId() = R.layout.fragment_thank_you

    /**
     * view!! throws if called before the fragment's view exists or after it is destroyed.
     */
    override fun getContainerView() = view!!.findViewById<FrameLayout>(ViewIds.fl_frag_thank_you_header)

    override fun initialize() {}
}
