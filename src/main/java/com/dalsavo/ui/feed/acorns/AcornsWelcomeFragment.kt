/*
 * A signup welcome screen in the feed. Tapping signup logs an analytics event and posts a
 * loading-tile event on the default EventBus. Injection happens in initialize.
 */
package com.dalsavo.ui.feed.acorns

import android.support.v4.widget.NestedScrollView
import android.view.View
import butterknife.OnClick
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.AppComponentProvider
import org.greenrobot.eventbus.EventBus

class AcornsWelcomeFragment : ClarityBaseFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_acorns_welcome

    /**
     * view!! throws if this is called while the fragment has no view, before its view is created
     * or after it is destroyed.
     */
    override fun getContainerView(): View = view!!.findViewById<NestedScrollView>(ViewIds.nsv_acorns_container)

    @OnClick
    fun onSignupClicked() {
        analytics.trackEvent("tap_AcornsWelcomeScreenSignupButton")
        EventBus.getDefault().post(FeedHolders.FeedLoadingTile())
    }

    override fun initialize() {
        AppComponentProvider.getAppComponent(activity).inject(this)
    }
}
