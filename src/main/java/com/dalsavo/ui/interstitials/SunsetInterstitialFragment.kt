/*
 * Shows a full-screen interstitial whose title, body, image and button all come from a JSON remote
 * config value parsed into SunsetInterstitial as the view is created. The body is rendered from
 * markup with tappable links, and the button opens the configured URL in a web view. When the
 * config's ssu flag is true, the screen also posts a month-range event and logs the user out as
 * soon as it is built.
 */
package com.dalsavo.ui.interstitials

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.events.RangeHolders
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.SessionManager
import com.dalsavo.helpers.markup.MarkupRenderer
import com.dalsavo.model.SunsetInterstitial
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sunset_interstitial.*
import org.greenrobot.eventbus.EventBus

class SunsetInterstitialFragment : BaseInterstitialFragment() {

    @Inject lateinit var authHelper: SessionManager

    lateinit var remoteConfigValues: SunsetInterstitial

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getLayoutResId() = R.layout.fragment_sunset_interstitial

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Parsed before calling super so remoteConfigValues is set by the time the base class's
        // onViewCreated runs; Gson leaves any field missing from the JSON as null.
        remoteConfigValues = Gson().fromJson(
                RemoteConfig.getValue(RemoteConfig.RemoteConfigKey.INTERSTITIAL_SUNSET).toString(), SunsetInterstitial::class.java
        )

        super.onViewCreated(view, savedInstanceState)

        tv_body.text = MarkupRenderer.render(remoteConfigValues.message)
        tv_body.autoLinkMask = Linkify.ALL
        tv_body.linksClickable = true
        // LinkMovementMethod is what lets link spans in the text view react to taps.
        tv_body.movementMethod = LinkMovementMethod.getInstance()
        tv_title.text = remoteConfigValues.title
        // The bundled sunset image shows while the remote image loads and stays if loading fails.
        Picasso.with(context).load(remoteConfigValues.imageUrl)
                .placeholder(R.drawable.sunset_image)
                .error(R.drawable.sunset_image)
                .into(iv_image)
        button_submit.text = remoteConfigValues.ctaTitle

        button_submit.setOnClickListener {
            IntentNavigator.openWebViewUrl(context, remoteConfigValues.ctaUrl)
        }

        // Comparing with true treats a null ssu, such as one absent from the JSON, the same as
        // false.
        if (remoteConfigValues.ssu == true) {
            EventBus.getDefault().post(RangeHolders.MonthRangeOption())
            authHelper.logoutUser(true, false)
        }
    }
}
