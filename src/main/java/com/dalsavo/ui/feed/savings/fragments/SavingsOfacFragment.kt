/*
 * Shows an explanation screen whose text comes from the savings data, with a button that closes
 * the activity. onCreate creates the view model from the injected factory. onViewCreated tracks a
 * view event, then subscribes to the savings stream to fill the explanation. The okay tap finishes
 * the activity and posts a year-range option on the default EventBus.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.OnClick
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.events.RangeHolders
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.Savings
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SavingsOfacFragment : ClarityBaseFragment() {

  internal lateinit var viewModel: SavingsViewModel

    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory


    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getContainerView(): View {
    return view!!.findViewById<RelativeLayout>(ViewIds.view_root_kyc_fail)
  }

  override fun getLayoutResId(): Int {
    return R.layout.recyclerview_savings_kyc_fail
  }

  /**
   * Finishes the activity first, then posts the event to subscribers of the default bus.
   */
  @OnClick
  fun onOkayClicked() {
    activity.finish()
    EventBus.getDefault().post(RangeHolders.YearRangeOption())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needs viewModelFactory already injected, because the factory is read here in onCreate.
    this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.trackEvent(SavingsAnalytics.events.ofacViewed())
    viewModel.getSavings()
        .subscribe(Consumer<Savings> { savings ->
          val builder = SpanTextBuilder()
          // When applicationId is non-null, a bold label, a space, the id and a blank line come
          // before the explanation. Otherwise only the explanation text is shown.
          val maybeApplicationId = savings.applicationId
          maybeApplicationId?.let {
            builder
                .openSpan(StyleSpan(Typeface.BOLD))
                .appendString(getString(R.string.ofac_application_id))
                .closeSpan()
                .appendChar(' ')
                .appendString(it)
                .appendString("\n\n")
          }
          builder.appendString(context.getString(R.string.text_savings_ofac))

          val explanationView = view!!.findViewById<TextView>(ViewIds.tv_explanation)
          explanationView.text = builder.build()
        }, Consumer<Throwable> {
          // On error only the plain explanation is shown; the ?. calls skip the update if the view
          // is already gone.
          view?.findViewById<TextView>(ViewIds.tv_explanation)?.text = getString(R.string.text_savings_ofac)
        })
        .addTo(disposables)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
