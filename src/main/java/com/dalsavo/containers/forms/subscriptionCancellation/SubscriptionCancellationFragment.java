/*
 * Cancels one monthly subscription. The screen reads the subscription from the local store, shows
 * its name and a yearly savings figure, asks the presenter for the cancel form and submits the
 * user's answers. beforeViewCreated injects the fields and builds the component that
 * createPresenter reads; onViewCreated then loads the subscription that bindSubscription and both
 * later callbacks depend on. After a successful submit, onFormResult logs an analytics event with
 * the server's message and opens a confirmation screen.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormFragment;
import com.dalsavo.containers.forms.base.BaseFormView;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.di.AppComponent;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

@FragmentWithArgs
public class SubscriptionCancellationFragment extends BaseFormFragment implements BaseFormView {

  /**
   * Stub for the disclosure text, inflated once in onViewCreated; a ViewStub removes itself on
   * inflate, so a second inflate would fail.
   */
  @BindView(R.id.stub_disclosure) ViewStub stubView;

  /**
   * Identifier of the subscription, read from the arguments under the key that
   * SubscriptionCancellationFragmentBuilder writes.
   */
  @Arg
  String subscriptionId;

  /**
   * Loaded in onViewCreated and read by submitForm and onFormResult, so it must be set before
   * either runs.
   */
  MonthlySubscription subscription;

  AnalyticsTracker analytics;
  /**
   * Injected by the app component and queried in onViewCreated.
   */
  RealmQueries dataManager;

  @Override
  protected void beforeViewCreated() {
    AppComponent appComponent = AppComponentProvider.getAppComponent(getActivity());
    appComponent.inject(this);
    component = DaggerSubscriptionCancellationComponent.builder()
        .appComponent(AppComponentProvider.getAppComponent(getActivity()))
        .build();
  }

  @Override
  public MvpPresenter createPresenter() {
    return validateForm();
  }

  private SubscriptionCancellationComponent component;
  public SubscriptionCancellationPresenter validateForm() {
    // Each call yields a new presenter, because the component's factory constructs one per get.
    return component.getPresenter();
  }

  @SuppressLint("ResourceType")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The subscription has to be loaded before bindSubscription, which reads its name, amount and
    // identifier.
    subscription = dataManager.findByIdentifier(MonthlySubscription.class, subscriptionId);
    bindSubscription();
    TextView disclosure = (TextView) stubView.inflate();
    disclosure.setText(R.string.text_subscripton_cancel_disclosure);
  }

  private void bindSubscription() {
    setHeader(subscription.getName());
    setSubHeader(String.format(getString(R.string.text_yearly_savings),
        AppUtils.formatCurrency((int) (subscription.getAmount().doubleValue() * 12), true)));
    ((SubscriptionCancellationPresenter) presenter).loadForm(subscription.getIdentifier());
  }

  @Override
  public void submitForm(ModelFormSubmit formSubmit) {
    ((SubscriptionCancellationPresenter) presenter).submitForm(subscription.getIdentifier(), formSubmit);
  }

  @Override
  public void onFormResult(ModelFormResult formResult) {
    // formResult is the server's result object and is read without a null check, so the presenter
    // must pass a non-null value.
    analytics.trackEvent("tap_SubscriptionCancelSubmit", formResult.userMessage);
    final String title = String.format(getString(R.string.text_reached_out_to), subscription.getName());
    String subTitle = getString(R.string.text_cancellation_sub_title);
    IntentNavigator.startConfirmation(getActivity(), title, subTitle);
  }
}
