/*
 * Header widget that shows the selected vendor, the date range and the total spent, and opens a
 * picker dialog from each of two buttons. It inflates its own layout and gets its analytics
 * tracker injected when constructed, then fades its four children in one after another once
 * inflation finishes. Each updateUiModel stores the model, and refreshUi rewrites the texts and
 * rebinds both click handlers. A picker choice is logged to analytics and then handed to the
 * listener the fragment assigned. Both listeners are lateinit, so they must be set before the
 * first update.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dalsavo.android.prod.R
import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.TransactionRepository as TransactionHelper
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.ui.common.picker.ConfirmListPickerDialog
import com.dalsavo.ui.common.picker.ItemSelectedListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_track_expenses.view.*

class TrackExpensesView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var analyticsHelper: AnalyticsTracker
  // Null until the first update; refreshUi then falls back to defaults for each field.
  var uiModel: TrackExpensesViewModel.TrackExpensesUiModel? = null
  lateinit var saveNewVendorListener: VendorListener
  lateinit var saveNewDateRangeListener: DateRangeListener

  // Injection happens here, so analyticsHelper is ready before any click handler can use it.
  init {
    inflate(context, R.layout.view_track_expenses, this)
    AppComponentProvider.getAppComponent(context)
        .inject(this)
    orientation = LinearLayout.VERTICAL
  }

  // The fades start at 100, 125, 150 and 175 ms and each lasts 500 ms, so the last one ends at 675
  // ms.
  override fun onFinishInflate() {
    super.onFinishInflate()
    btn_vendor_name.alpha = 0f
    btn_date_range.alpha = 0f
    tv_total_spent_label.alpha = 0f
    tv_total_spent_value.alpha = 0f
    val startDelay: Long = 100
    val incrementDelay: Long = 25
    btn_vendor_name.animate()
        .alpha(1f)
        .setDuration(500)
        .setStartDelay(startDelay)
        .start()
    btn_date_range.animate()
        .alpha(1f)
        .setDuration(500)
        .setStartDelay(startDelay + incrementDelay)
        .start()
    tv_total_spent_label.animate()
        .alpha(1f)
        .setDuration(500)
        .setStartDelay(startDelay + incrementDelay + incrementDelay)
        .start()
    tv_total_spent_value.animate()
        .alpha(1f)
        .setDuration(500)
        .setStartDelay(startDelay + incrementDelay + incrementDelay + incrementDelay)
        .start()
  }

  fun updateUiModel(updatedUiModel: TrackExpensesViewModel.TrackExpensesUiModel) {
    uiModel = updatedUiModel
    refreshUi()
  }

  private fun refreshUi() {
    // Both click handlers are replaced on every refresh, so they always capture the current
    // listeners and options.
    val dateRangeOptions = TransactionHelper.getDateRangeNames()

    bindDateRangeClick(dateRangeOptions, saveNewDateRangeListener)

    val vendorNameCta = btn_vendor_name

    vendorNameCta.text = uiModel?.prefs?.selectedVendorName ?: ModelPrefsTrackExpensesTile.NO_VENDORS

    val timePeriodButton = btn_date_range

    // The fallback is the enum constant's name, not a preset label.
    timePeriodButton.text = uiModel?.prefs?.timePeriod?.label ?: TransactionHelper.DateRangePreset.THIS_MONTH.name

    val totalAmount = tv_total_spent_value
    // A missing total is shown as formatted 0.0.
    totalAmount.text = (uiModel?.totalAmount ?: 0.0).formatCurrency()

    // A model with no prefs also lands here, because its text falls back to NO_VENDORS; the empty
    // listener replaces any earlier one, so taps do nothing.
    if (vendorNameCta.text == ModelPrefsTrackExpensesTile.NO_VENDORS) {
      vendorNameCta.setOnClickListener { }
    } else {
      bindVendorClick(uiModel?.topTenVendors, saveNewVendorListener)
    }
  }

  // The picker preselects the button's current text; each item id must be a String, or the casts
  // throw when an item is chosen.
  private fun bindVendorClick(
      vendorNames: List<Displayable>?,
      vendorListener: VendorListener
  ) {
    btn_vendor_name.setOnClickListener { view ->
      analyticsHelper.trackEvent("tap_TrackMyExpenseVendorButtonTapped")

      val options = vendorNames ?: TransactionHelper.getDateRangeNames()

      ConfirmListPickerDialog.createBuilder(view.context)
          .setItems(options)
          .setTitle(view.context.getString(R.string.text_what_did_i_spend_on))
          .setSelectedText(btn_vendor_name.text.toString())
          .setHighlightEnabled(false)
          .setItemListener(
              object : ItemSelectedListener {
                override fun onItemSelected(item: Displayable) {
                  analyticsHelper.trackEvent(
                      "tap_TrackMyExpenseSelectedVendorName",
                      item.id as String
                  )
                  vendorListener.onVendorSelected(item.id as String)
                }
              })
          .show()
    }
  }

  // Each item id must be a DateRangePreset; the chosen preset goes to analytics as a string and to
  // the listener unchanged.
  private fun bindDateRangeClick(
      dateRanges: List<Displayable>?,
      dateRangeListener: DateRangeListener
  ) {
    btn_date_range.setOnClickListener { view ->
      analyticsHelper.trackEvent("tap_TrackMyExpenseFrequencyButtonTapped")
      val options = dateRanges ?: TransactionHelper.getDateRangeNames()

      ConfirmListPickerDialog.createBuilder(view.context)
          .setItems(options)
          .setHighlightEnabled(false)
          .setSelectedText(btn_date_range.text.toString())
          .setItemListener(
              object : ItemSelectedListener {
                override fun onItemSelected(item: Displayable) {
                  analyticsHelper.trackEvent(
                      "tap_TrackMyExpenseSelectedFrequency",
                      (item.id as TransactionHelper.DateRangePreset).toString()
                  )
                  dateRangeListener.onDateRangeSelected(item.id as TransactionHelper.DateRangePreset)
                }
              })
          .show()
    }
  }
}
