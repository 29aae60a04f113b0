/*
 * Shows the user's linked credentials and hidden accounts, and lets the user unhide an account or
 * react to a credential being unlinked. A combined Realm stream feeds the adapter. Unhiding asks
 * for confirmation, toggles the account on the server, then fetches that account's transactions
 * before dropping its row. Rows reach the fragment through EventBus events, and the credential row
 * last clicked is kept so that a later deletion event can remove it. When a row was dropped here,
 * or a request is still running as the view goes away, an EmptyAccountHolder event is posted so
 * other screens reload.
 */
package com.dalsavo.containers.profile.accounts;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.AccountHolders.AccountNameRow;
import com.dalsavo.events.AccountHolders.AccountRowPair;
import com.dalsavo.events.AccountHolders.EmptyAccountFilter;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountsFragment extends ClarityBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_add)
    ImageView buttonAdd;
    @BindView(R.id.ll_fragment_accounts)
    LinearLayout container;

    @Inject
    RealmManager tokenStore;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    TransactionRepository accountService;
    @Inject
    RealmQueries realmHelper;
    @Inject
    DalsaVoAPIRoutes apiRoutes;
    @Inject
    NetworkOnlyTransformer networkTransformer;

    /**
     * Kept apart from the base disposables so a new toggle can cancel the previous one and
     * onDestroyView can tell whether one is still running.
     */
    private Disposable hideSubscription;
    private Disposable removeSubscription;
    private AccountsAdapter accountsAdapter;
    // Set once a row was removed here, so the accounts list is reloaded on leaving.
    private boolean needsRefresh = false;
    /**
     * The credential row most recently clicked; credentialDeleted removes this row when the
     * deletion event arrives, and the field stays set afterwards.
     */
    private EpoxyAccountRow pendingCredentialRow = null;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accounts;
    }

    @Override
    protected View getContainerView() {
        return container;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with the add button enabled, as no request has been made for this view yet.
        hideLoading();
        // A recreated view starts clean, since the previous view's onDestroyView has already
        // posted any refresh it needed.
        needsRefresh = false;

        AppUtils.tintImage(buttonAdd, R.color.clarity_blue);

        setupRecyclerView();

    }

    private void setupRecyclerView() {
        // The adapter and its subscription are created once per fragment instance. A recreated
        // view reattaches the same adapter instead of subscribing a second time.
        if (accountsAdapter == null) {
            accountsAdapter = new AccountsAdapter(realmHelper);
            subscribeAccounts();
        }
        // A new layout manager is set on every call because the RecyclerView belongs to the
        // freshly created view.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(accountsAdapter);

        AppUtils.disableItemAnimations(recyclerView);
    }

    private void subscribeAccounts() {
        // combineLatest emits only after both the credential and hidden-account streams have
        // emitted once, then on every later change of either, pairing their latest lists. The pair
        // must pass the helper's filter before it reaches the adapter.
        addDisposable(Observable.combineLatest(realmHelper.plaidCredentials(), realmHelper.accountsByHidden(true),
                com.pacoworks.rxtuples2.RxTuples.toPair())
                .filter(realmHelper.createFilter())
                .subscribe(combined -> onAccountsCombined(combined), errorConsumer()));
    }

    private void onAccountsCombined(org.javatuples.Pair combined) throws Exception {
        // The pair's values are untyped and are cast to lists. value0 holds the credentials and
        // value1 the hidden accounts, matching the order given to combineLatest.
        showAccounts((List) combined.getValue0(), (List) combined.getValue1());
    }

    @Override
    public void onDestroyView() {
        // Posted before super so that other screens reload their lists, also when a toggle is
        // still running, since it may already have changed the server.
        if (needsRefresh || isPending(hideSubscription) || isPending(removeSubscription)) {
            EventBus.getDefault().post(new com.dalsavo.events.AccountHolders.EmptyAccountHolder());
        }
        // The requests are cancelled only after the check above, which needs their state.
        AppUtils.disposeQuietly(hideSubscription);
        AppUtils.disposeQuietly(removeSubscription);
        super.onDestroyView();
    }

    private static boolean isPending(Disposable disposable) {
        // A disposable that was never created counts as not pending.
        return disposable != null && !disposable.isDisposed();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The button is checked for null because the view may not be bound yet or may already be
        // unbound.
        if (buttonAdd != null) {
            buttonAdd.setEnabled(true);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (buttonAdd != null) {
            buttonAdd.setEnabled(false);
        }
    }

    @OnClick(R.id.button_add)
    public void addButtonClicked() {
        // Relies on the fragment's context being an Activity, since getContext() is cast directly.
        IntentNavigator.startCoreInstitutions((Activity) getContext());
    }

    private void toggleAccountVisibility(final ModelAccount account, final EpoxyAccountRow row) {
        // Disables the add button until the whole unhide sequence finishes.
        showLoading();

        // A toggle that is still running is cancelled, so only the latest one can go on to remove
        // a row.
        AppUtils.disposeQuietly(hideSubscription);
        // Only completion moves on to removeAccount; an error goes to fragmentErrorConsumer and
        // the row stays.
        hideSubscription = apiRoutes.toggleAccountHidden(account.realmGet$identifier())
                .compose(networkTransformer)
                .subscribe(ignoreErrorConsumer(), fragmentErrorConsumer(), () -> onToggleCompleted(account, row));
    }

    private void onToggleCompleted(ModelAccount account, EpoxyAccountRow row) throws Exception {
        removeAccount(account, row);
    }

    private void removeAccount(ModelAccount account, EpoxyAccountRow row) {
        showLoading();

        AppUtils.disposeQuietly(removeSubscription);
        // Runs after the server toggle; the row is dropped only when this call completes.
        removeSubscription = accountService.fetchAccountTransactions(account)
                .subscribe(ignoreErrorConsumer(), fragmentErrorConsumer(), () -> finishRowRemoval(row));
    }

    private void finishRowRemoval(EpoxyAccountRow row) throws Exception {
        // Re-enables the add button before the row is removed.
        hideLoading();
        markRowRemoved(row);
    }

    private void showAccounts(List<ModelPlaidCredential> credentials, List<ModelAccount> accounts) {
        accountsAdapter.setAccounts(credentials, accounts);
    }

    private void markRowRemoved(EpoxyAccountRow accountRow) {
        // Removes only this row; setting needsRefresh makes onDestroyView post the reload event.
        accountsAdapter.removeModel(accountRow);
        needsRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unHideAccount(final AccountRowPair pair) {
        DialogHelper.showConfirmDialog(getActivity(),
                getString(R.string.dialog_unhide_account_title),
                String.format(Locale.getDefault(), getString(R.string.dialog_unhide_account_message),
                        pair.account.realmGet$name()),
                getString(R.string.dialog_unhide_account_button),
                (dialog, action) -> confirmUnhide(pair, dialog, action),
                getString(R.string.dialog_button_cancel),
                null);
    }

    private void confirmUnhide(AccountRowPair pair, MaterialDialog dialog, DialogAction action) {
        // The dialog and action are not read; confirming is enough to start the toggle.
        toggleAccountVisibility(pair.account, pair.row);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCredentialInfo(AccountNameRow nameRow) {
        // Only remembers the row; nothing is removed until a deletion event arrives.
        pendingCredentialRow = nameRow.row;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void credentialDeleted(EmptyAccountFilter event) {
        // Because the subscription is sticky, an event posted while this subscriber was not
        // registered is delivered when it registers; removing the event stops it from being
        // delivered again.
        EventBus.getDefault().removeStickyEvent(event);
        analyticsTracker.trackEvent("unlinkedAccount");
        // With no remembered row, the list can't be trimmed locally, so the reload event is posted
        // at once instead.
        if (pendingCredentialRow != null) {
            accountsAdapter.removeModel(pendingCredentialRow);
            needsRefresh = true;
        } else {
            EventBus.getDefault().post(new com.dalsavo.events.AccountHolders.EmptyAccountHolder());
        }
    }

}
