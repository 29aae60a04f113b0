/*
 * Drives the loans tile in the feed. subscribeTileState listens to the view model's tile stream,
 * keeps each emitted LoanTileUiModel and asks the feed adapter to show or hide the tile.
 * onTileBound then fills the tile's views from the last kept model. viewModel is injected only in
 * onTileBound, so subscribeTileState needs a prior bind. The caller owns the returned Disposable
 * and disposes it to stop updates.
 */
package com.dalsavo.features.loans.tile

import android.content.Intent
import android.content.res.ColorStateList
import android.support.v4.widget.ImageViewCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.feed.FeedAdapter
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsActivity
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.events.FeedHolders
import com.dalsavo.features.loans.LoansViewModel
import com.dalsavo.features.loans.models.LoanTileUiModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import timber.log.Timber
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

abstract class LoanTileModel(model: ModelFeed) : FeedTile(model) {

  @Inject lateinit var viewModel: LoansViewModel
  @Inject lateinit var analyticsHelper: AnalyticsTracker

  /**
   * Replaced whole on each emission; while its status is null, onTileBound hides the tile.
   */
  private var tileUiModel = LoanTileUiModel()

  override fun onViewBound(view: View) {
    super.onViewBound(view)
  }

  override fun onTileBound(view: TileView) {
    AppComponentProvider.getAppComponent(view.context).inject(this@LoanTileModel)

    // With no status the tile hides itself, and no listener or text below gets set.
    if (tileUiModel.status == null) {
      hide()
      return
    }

    // The status is read at tap time, so the posted event can carry a newer state than the one
    // this bind drew.
    clickListener = View.OnClickListener {
      EventBus.getDefault().post(FeedHolders.LoanStatusHolder(tileUiModel.status))
      analyticsHelper.trackEvent("tap_even_loans_feed")
    }

    ImageViewCompat.setImageTintList(
        view.dismiss as ImageView,
        ColorStateList.valueOf(getColor(view, R.color.loans_dark_blue))
    )

    view.findViewById<Button>(ViewIds.btn_action).setOnClickListener(clickListener)
    view.findViewById<TextView>(ViewIds.tv_advertiser_disclosure).setOnClickListener({
      EventBus.getDefault().post(FeedHolders.AdvertiserDisclosureHolder())
      analyticsHelper.trackEvent("tap_even_loans_feed_advertiser_disclosure", viewModel.getAnalyticsProperties())
    })
    view.findViewById<Button>(ViewIds.btn_link_loan).setOnClickListener(
        LoanTileModel.LinkAccountClickListener(view, this@LoanTileModel))
    view.setOnDismissClickListener {
      analyticsHelper.trackEvent("tap_even_loans_feed_dismiss", viewModel.getAnalyticsProperties())
    }

    view.findViewById<TextView>(ViewIds.tv_title).setText(tileUiModel.titleRes)
    view.findViewById<TextView>(ViewIds.tv_text).setText(tileUiModel.textRes)
    setVisibleOrGone(view.findViewById<TextView>(ViewIds.tv_savings_disclosure),
        tileUiModel.showSavingsDisclosure
    )
    view.findViewById<Button>(ViewIds.btn_action).setText(tileUiModel.buttonTextRes)
    setVisibleOrGone(view.findViewById<TextView>(ViewIds.tv_interest_footnote),
        tileUiModel.showInterestFootnote
    )
    setVisibleOrGone(view.findViewById<Button>(ViewIds.btn_link_loan), tileUiModel.showLinkLoanButton)
  }

  fun subscribeTileState(feedAdapter: FeedAdapter): Disposable {
    return viewModel.observeLoanTiles()
        .subscribe(
            {
              // Keep the latest tile state and show or hide the tile accordingly.
              tileUiModel = it

              // A titleRes of 0 marks an empty state: the model is still kept, but the tile is
              // hidden.
              if (it.titleRes == 0) {
                feedAdapter.hideTile(this@LoanTileModel)
              } else {
                feedAdapter.showTile(this@LoanTileModel)
              }
            },
            {
              // After an error the stream ends, so the tile stays hidden until subscribeTileState
              // is called again.
              t: Throwable ->
              feedAdapter.hideTile(this@LoanTileModel)
              Timber.e(t, "Failed to get loan tile details.")
            }
        )
  }

  /**
   * Keeps the tile view for its context and the tile model so that the click can read the injected
   * tracker and view model.
   */
  private class LinkAccountClickListener(private val tileView: TileView, private val tileModel: LoanTileModel) : View.OnClickListener {

    override fun onClick(v: View) {
      tileView.context.startActivity(Intent(tileView.context, CoreInstitutionsActivity::class.java))
      tileModel.analyticsHelper.trackEvent("tap_even_loans_feed_link_account", tileModel.viewModel.getAnalyticsProperties())
    }
  }
}
