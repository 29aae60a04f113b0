/*
 * Feed tile that feeds the UI models emitted by a TrackExpensesViewModel into a TrackExpensesView.
 * The owner must call subscribeToViewState, after assigning viewModel, to start the flow. Each
 * emission is cached in viewState, and the FeedAdapter is told this tile's model changed.
 * onTileBound then pushes the cached model into the view and registers the tile as its date-range
 * and vendor listener. User choices come back through onVendorSelected and onDateRangeSelected,
 * which call the view model's save methods. The primary button posts a TrackExpensesClicked event
 * on the default EventBus, and stream errors are logged through Timber.
 */
package com.dalsavo.ui.feed.expenses

import android.view.View
import android.widget.Button
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.containers.feed.FeedAdapter
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel.TrackExpensesUiModel
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.TransactionRepository
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.DateRangeListener
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.TrackExpensesView
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.VendorListener
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class TrackExpensesTile internal constructor(model: ModelFeed) : FeedTile(model), DateRangeListener, VendorListener {
  /**
   * Stays null until the first UI model arrives, and while it is null onTileBound leaves the view
   * unwired and unpopulated.
   */
  var viewState: TrackExpensesUiModel? = null
    internal set

  /**
   * Must be assigned before subscribeToViewState or either listener callback runs, otherwise
   * reading it throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: TrackExpensesViewModel

  override fun onViewBound(view: View) {

  }

  public override fun onTileBound(tileView: TileView) {
    if (viewState != null) {
      tileView.findViewById<TrackExpensesView>(ViewIds.trackExpensesView)
          .saveNewDateRangeListener = this
      tileView.findViewById<TrackExpensesView>(ViewIds.trackExpensesView)
          .saveNewVendorListener = this
      tileView.findViewById<TrackExpensesView>(ViewIds.trackExpensesView).updateUiModel(viewState!!)
      tileView.findViewById<Button>(ViewIds.button_primary).setOnClickListener(
          PostTrackExpensesClick)
    }
  }

  /**
   * The caller owns the returned Disposable, and disposing it stops further view-state updates and
   * adapter notifications.
   */
  fun subscribeToViewState(feedAdapter: FeedAdapter): Disposable {
    return viewModel.getUiModel().subscribe({ uiModel ->
      viewState = uiModel
      feedAdapter.notifyModelChanged(this)
    }, Consumer<Throwable> { ErrorLogger.logError(it) })
  }

  override fun onVendorSelected(vendorName: String) {
    // Success is ignored and only errors are logged, so the view changes only when the view model
    // emits a new UI model.
    viewModel.saveSelectedVendor(vendorName).subscribe({ }, Consumer<Throwable> { ErrorLogger.logError(it) })
  }

  override fun onDateRangeSelected(dateRange: TransactionRepository.DateRangePreset) {
    viewModel.saveTimePeriod(dateRange).subscribe({ }, Consumer<Throwable> { ErrorLogger.logError(it) })
  }

  /**
   * Posts an [EventBus] event when the primary button is tapped
   */
  internal object PostTrackExpensesClick : View.OnClickListener {
    override fun onClick(view: View?) {
      EventBus.getDefault().post(FeedHolders.TrackExpensesClicked())
    }
  }

  /**
   * Shared by every subscription in this tile, so all stream errors are logged the same way.
   */
  internal object ErrorLogger {
    fun logError(e: Throwable) {
      Timber.e(e)
    }
  }
}
