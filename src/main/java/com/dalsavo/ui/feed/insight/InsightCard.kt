/*
 * Fills a feed tile from a Realm-backed insight container: title, image and description come from
 * InsightTextHelper with one token map, and then the dismiss icon and a subtype action are set.
 * Injection runs on each bind, and nothing is bound when the container is null or invalid.
 */
package com.dalsavo.ui.feed.insight

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.gone
import com.dalsavo.core.util.visible
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.ImageLoader
import com.dalsavo.helpers.InsightTextHelper
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.model.insights.ModelInsightContainer
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import io.realm.RealmObject
import org.greenrobot.eventbus.EventBus

abstract class InsightCard(model: ModelFeed) : FeedTile(model) {


    lateinit var imageHelper: ImageLoader

    /**
     * Read again inside the click listeners, so a tap uses the value held at tap time rather than
     * the one held at binding time.
     */
    var insightContainer: ModelInsightContainer? = null

    override fun onTileBound(view: TileView) {
        AppComponentProvider.getAppComponent(view.context).inject(this)
        // The local copy lets the null check smart-cast, which a mutable property does not allow.
        val insightContainer = insightContainer
        // isValid is false for a deleted object or a closed Realm; returning here leaves the view
        // showing its earlier contents.
        if (insightContainer == null || !RealmObject.isValid(insightContainer)) {
            return
        }
        // Built once and shared by the title, image URL, description and the reconnect tap.
        val tokens = InsightTextHelper.collectTokenStrings(insightContainer)
        val title: TextView = view.findViewById(ViewIds.text_title)
        title.text = InsightTextHelper.buildTitle(view.context, insightContainer, tokens)

        imageHelper.loadImage(InsightTextHelper.getImageUrl(insightContainer, tokens), view.findViewById(ViewIds.img))

        val description: TextView = view.findViewById(ViewIds.text_description)
        description.text = InsightTextHelper.buildDescription(view.context, insightContainer, tokens)

        val button: Button = view.findViewById(ViewIds.button_type)
        // Hidden by default; only the connect_account branch shows it.
        button.visibility = View.GONE

        val insight = insightContainer.insight
        val insightSubType = insight?.subType

        if (insight != null && insight.isDismissable) {
            view.dismiss.setColorFilter(ContextCompat.getColor(view.context, R.color.clarity_blue))
            view.dismiss.setOnClickListener {
                EventBus.getDefault().post(FeedHolders.InsightContainerModel(this, this.insightContainer))
            }
            view.dismiss.visible()
            view.dismiss.bringToFront()
        } else {
            view.dismiss.gone()
        }

        // A null subtype matches neither branch, so the button stays hidden.
        if ("connect_account" == insightSubType) {
            view.findViewById<Button>(ViewIds.button_type).visibility = View.VISIBLE
            view.findViewById<Button>(ViewIds.button_type).text = InsightTextHelper.getButtonText(view.context, insightSubType)
            view.findViewById<Button>(ViewIds.button_type).setOnClickListener {
                // Validity is checked again at tap time, since the container may have been deleted
                // after binding.
                if (!RealmObject.isValid(this.insightContainer)) return@setOnClickListener
                InsightTextHelper.handleButtonAction(view.context, this.insightContainer?.insight?.subType)
            }
        } else if ("reconnect_account" == insightSubType) {
            view.findViewById<TileView>(ViewIds.view_root).setOnClickListener {
                // Uses the token map from binding time; a missing credentialId token posts a
                // TextHolder with null.
                val text = tokens["credentialId"]
                EventBus.getDefault().post(FeedHolders.TextHolder(text))
            }
        }
    }

    override fun onViewBound(view: View) {
        //nothing
    }
}
