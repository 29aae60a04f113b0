/*
 * Lists the user's accounts on a balances screen, kept current by combining three query streams,
 * and lets the user pull to refresh, add an institution or read a tooltip about account activity.
 * onViewCreated sets up the list, the two footers and the adapter. The first setup subscribes to
 * balances, credentials and aggregate balance together and pushes every combined emission into the
 * adapter. A refresh reloads accounts and only toggles the loading state, since its results are
 * discarded. initialAccount or a clicked feed item scrolls the list to that account type.
 */
package com.dalsavo.containers.institutionsBalance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsActivity;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.intercom.android.sdk.R;
import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionsBalanceFragment extends ClarityBaseFragment
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * No field here has another assignment, so these rely on the AppComponent injection in
   * initialize.
   */
  RealmQueries modelHelper;
  DalsaVoAPIRoutes apiRoutes;
  AccountsManager accountHelper;
  RealmTransformerBuilder realmTransformerBuilder;

  /**
   * Optional argument; when present, the list scrolls to this account type once the adapter is
   * attached.
   */
  @Arg(required = false) AccountsManager.AccountType initialAccount;

  @BindView(com.dalsavo.android.prod.R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(com.dalsavo.android.prod.R.id.list_view) ListView listView;
  @BindView(com.dalsavo.android.prod.R.id.iv_add) ImageView ivAdd;

  private InstitutionsBalanceAdapter adapter;
  private Disposable disposable;

  /**
   * Kept as a field so showLoading and hideLoading can disable and re-enable it together with
   * ivAdd.
   */
  private Button addFooterButton;

  private TextView tooltipView;

  @Override
  protected int getLayoutResId() {
    return com.dalsavo.android.prod.R.layout.fragment_institutions_balance;
  }

  @Override
  protected View getContainerView() {
    return getView().findViewById(R.id.toolbar);
  }

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupListView();

    AppUtils.tintImage(ivAdd, com.dalsavo.android.prod.R.color.accent);
    // hideLoading touches addFooterButton, so it must follow setupListView; it leaves both add
    // controls enabled.
    hideLoading();
  }

  @Override
  public void onDestroy() {
    // disposable holds only the refresh subscription; the balance subscription was passed to
    // addDisposable instead.
    if (disposable != null) disposable.dispose();
    super.onDestroy();
  }

  private void setupListView() {
    swipeRefreshLayout.setColorSchemeResources(
        com.dalsavo.android.prod.R.color.refresh_progress_1,
        com.dalsavo.android.prod.R.color.refresh_progress_2);
    swipeRefreshLayout.setOnRefreshListener(this);

    // Inflated with the list as parent but not attached, so addFooterView does the attaching.
    addFooterButton =
        (Button) getLayoutInflater().inflate(com.dalsavo.android.prod.R.layout.button_small, listView, false);
    addFooterButton.setText(com.dalsavo.android.prod.R.string.institutions_list_add_button);
    addFooterButton.setOnClickListener(view -> onAddButtonClick(view));
    listView.addFooterView(addFooterButton);

    tooltipView = (TextView) getLayoutInflater().inflate(com.dalsavo.android.prod.R.layout.text_view_tooltip, listView, false);
    String text = getString(com.dalsavo.android.prod.R.string.institutions_list_account_activity_tooltip);
    SpannableString ss = new SpannableString(text);
    UnderlineSpan us = new UnderlineSpan();
    // The span runs from 0 to the text length, underlining the whole tooltip.
    ss.setSpan(us, 0, text.length(), 0);
    tooltipView.setText(ss);
    tooltipView.setOnClickListener(view -> onTooltipClick(view));
    listView.addFooterView(tooltipView);

    // adapter is a field, so the balance subscription is made once per fragment while the footers
    // and list wiring are redone for each new view.
    if (adapter == null) {
      adapter = new InstitutionsBalanceAdapter(getContext());
      subscribeBalances();
    }

    listView.setAdapter(adapter);

    // Runs after setAdapter so the index from the adapter's lookup applies to the attached list.
    if (initialAccount != null) {
      int index = adapter.indexOfAccountType(initialAccount);
      listView.setSelection(index);
    }
  }

  private void onAddButtonClick(View v) {
    addButtonClicked();
  }

  private void onTooltipClick(View view) {
    analytics.trackEvent("tap_accountdetail_howactivityupdates");
    showTooltipDialog();
  }

  private void subscribeBalances() {
    // combineLatest emits only after all three sources have emitted, then again whenever any one
    // changes, packing the latest values into a triplet; errors go to errorConsumer.
    addDisposable(
        Observable.combineLatest(
                modelHelper.institutionBalances(),
                modelHelper.plaidCredentials(),
                modelHelper.queryAll(ModelAggregateBalance.class),
                com.pacoworks.rxtuples2.RxTuples.toTriplet())
            .subscribe(this::onBalancesLoaded, errorConsumer()));
  }

  /**
   * The casts assume getValue0(), getValue1() and getValue2() hold the balances, credentials and aggregate balance, in
   * that order.
   */
  private void onBalancesLoaded(org.javatuples.Triplet result) throws Exception {
    updateAdapter((List) result.getValue0(), (RealmResults) result.getValue1(), (ModelAggregateBalance) result.getValue2());
  }

  private void updateAdapter(
      List<InstitutionAccountGroup> balances,
      RealmResults<ModelPlaidCredential> credentials,
      ModelAggregateBalance aggregateBalance) {
    adapter.setData(balances, credentials, aggregateBalance);
  }

  /** SwipeRefreshLayout.OnRefreshListener */
  @Override
  public void onRefresh() {
    analytics.trackEvent("refresh_accounts_screen");
    loadAccounts();
  }

  private void loadAccounts() {
    // Disables both add controls and starts the spinner while the reload runs.
    showLoading();

    // The previous refresh subscription goes to disposeQuietly before the new one replaces it, so
    // only one is tracked.
    AppUtils.disposeQuietly(disposable);
    // Callbacks are moved to the main thread because they change views; each emitted list is
    // dropped by discard.
    disposable =
        accountHelper
            .loadAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                channel -> discard(channel),
                error -> handleError(error),
                () -> onLoadComplete());
  }

  /**
   * An error only ends the loading state here, the same as completion.
   */
  private void handleError(Throwable error) throws Exception {
    hideLoading();
  }

  private void onLoadComplete() throws Exception {
    hideLoading();
  }

  /**
   * Besides the base loading state, stops the refresh spinner and re-enables both add controls;
   * showLoading does the reverse.
   */
  @Override
  public void hideLoading() {
    super.hideLoading();
    swipeRefreshLayout.setRefreshing(false);
    ivAdd.setEnabled(true);
    addFooterButton.setEnabled(true);
  }

  @Override
  public void showLoading() {
    super.showLoading();
    swipeRefreshLayout.setRefreshing(true);
    ivAdd.setEnabled(false);
    addFooterButton.setEnabled(false);
  }

  /** Event Listeners * */
  @OnClick(com.dalsavo.android.prod.R.id.iv_add)
  public void addButtonClicked() {
    startActivity(new Intent(getActivity(), CoreInstitutionsActivity.class));
  }

  /**
   * Runs on the main thread because it moves the list selection.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void aggregateBalanceClicked(FeedHolders.ItemHolder event) {
    int index = adapter.indexOfAccountType(event.item);
    listView.setSelection(index);
  }

  private void showTooltipDialog() {
    new MaterialDialog.Builder(getContext())
        .title(com.dalsavo.android.prod.R.string.institutions_list_account_activity_title)
        .content(com.dalsavo.android.prod.R.string.institutions_list_account_activity_text)
        .positiveText(com.dalsavo.android.prod.R.string.button_ok)
        .show();
  }

  /**
   * Consumes each list emitted by loadAccounts without using it.
   */
  private static void discard(List list) throws Exception {}
}
