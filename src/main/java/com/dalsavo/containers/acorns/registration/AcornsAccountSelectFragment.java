/*
 * Lets the user choose a checking account for the registration request, as the step after the
 * account-information form. On each resume it fetches verified accounts and keeps only verified,
 * visible checking ones, swapping in locally stored Realm copies where they exist. It shows them
 * in a list with an add-account footer and an empty view. Tapping an account, or tapping skip,
 * posts the registration; an available balance under 50 asks for confirmation first. A returned
 * URL opens a web view, and a missing URL shows a generic error. Adding an account starts
 * CoreInstitutionsActivity, and an OK result reloads the list.
 */
package com.dalsavo.containers.acorns.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.accounts.AccountsAdapter;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsActivity;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.acorns.ModelAcornsRegistrationRequest;
import com.dalsavo.model.acorns.ModelAcornsRegistrationResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AcornsAccountSelectFragment extends ClarityBaseFragment {

    @Inject
    NetworkOnlyTransformer transformer;
    @Inject
    DalsaVoAPIRoutes routes;
    @Inject
    RealmManager realmHelper;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.lv_accounts)
    ListView lvAccounts;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_add_account)
    TextView tvAddAccount;

    private AccountsAdapter accountsAdapter;
    private Disposable accountsSubscription;
    private Disposable registrationSubscription;
    private AcornsRegistrationActivity registrationActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AcornsRegistrationActivity) {
            registrationActivity = (AcornsRegistrationActivity) context;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_acorns_account_select;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The footer is inflated against the list but not attached, so addFooterView can place it
        // after the account rows; onAccountClicked relies on that position.
        LinearLayout addAccount = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_add_account, lvAccounts, false);
        // The footer is added before setAdapter, which older Android versions require.
        lvAccounts.addFooterView(addAccount);
        // The wrapping adapter counts only accounts as content, so layoutEmpty still appears with
        // no accounts even though the footer exists.
        lvAccounts.setEmptyView(layoutEmpty);

        accountsAdapter = new AccountsAdapter(getContext());
        lvAccounts.setAdapter(accountsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts linked while another activity was in front.
        reloadAccounts();
    }

    @Override
    public void onDestroyView() {
        AppUtils.disposeQuietly(accountsSubscription);
        AppUtils.disposeQuietly(registrationSubscription);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 9 is the code onAddAccountClicked uses, and an OK result reloads the accounts.
        // For request 11, an OK result passes RESULT_OK to this activity's caller and closes the
        // flow. Other codes and non-OK results reach only the superclass.
        switch (requestCode) {
            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    reloadAccounts();
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void reloadAccounts() {
        showLoading();
        // Disposing the earlier fetch keeps stale responses from overwriting the list.
        AppUtils.disposeQuietly(accountsSubscription);
        accountsSubscription = routes.getVerifiedAccounts()
                .compose(new NetworkOnlyTransformer<>())
                .map(this::keepVerifiedCheckingAccounts)
                .subscribe(this::onAccountsLoaded, this::onAccountsError, this::hideLoading);
    }

    // Replaces the result with the verified, visible checking accounts, preferring the locally stored copies.
    private APIResponse keepVerifiedCheckingAccounts(APIResponse response) {
        // Unchecked cast to a list of ModelAccount; a null result skips filtering and passes
        // through, which leaves the subtitle hidden.
        List<ModelAccount> accounts = (List<ModelAccount>) response.result;
        if (accounts != null) {
            List<ModelAccount> verifiedCheckingAccounts = new ArrayList<>(accounts.size());

            // try-with-resources closes the Realm once the transaction ends, which is why matches
            // are taken out with copyFromRealm as unmanaged objects that stay usable after the
            // close.
            try (Realm realm = realmHelper.openRealmInstance()) {
                realm.executeTransaction(_realm -> copyCheckingAccounts(accounts, verifiedCheckingAccounts, _realm));
            }

            // The filtered list replaces the result in the same response object, so
            // onAccountsLoaded sees only kept accounts.
            response.result = verifiedCheckingAccounts;
        }
        return response;
    }

    /**
     * Keeps an account only if it is verified, not hidden and has subtype exactly "checking"
     * (case-sensitive). For each kept account it looks up a stored ModelAccount with the same
     * identifier and adds a detached copy of it if one exists, otherwise the server object.
     * Example: from a verified checking account, a hidden checking account and a verified savings
     * account, only the first is kept.
     */
    private static void copyCheckingAccounts(List<ModelAccount> accounts, List<ModelAccount> verifiedCheckingAccounts, Realm realm) {
        for (ModelAccount account : accounts) {
            if (!account.realmGet$isVerified() || account.realmGet$isHidden() ||
                    !"checking".equals(account.realmGet$subType())) {
                continue;
            }

            ModelAccount copy = realm.where(ModelAccount.class)
                    .equalTo("identifier", account.realmGet$identifier())
                    .findFirst();

            if (copy != null) {
                account = realm.copyFromRealm(copy);
            }

            verifiedCheckingAccounts.add(account);
        }
    }

    private void onAccountsLoaded(APIResponse response) throws Exception {
        List<ModelAccount> accounts = (List<ModelAccount>) response.result;
        showAccounts(accounts);
    }

    private void onAccountsError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    private void showAccounts(List<ModelAccount> accounts) {
        // The subtitle shows only when at least one account remains.
        AppUtils.setVisible(tvSubtitle, !(AppUtils.isNullOrEmpty((Collection<?>) accounts)));
        accountsAdapter.setAccounts(accounts);
    }

    @OnItemClick(R.id.lv_accounts)
    public void onAccountClicked(int position) {
        // Positions at or past the adapter's count belong to the footer; with 3 accounts the
        // footer sits at position 3 and starts the add-account flow.
        if (position >= accountsAdapter.getCount()) {
            onAddAccountClicked();
        } else {
            final ModelAccount account = accountsAdapter.getAccount(position);

            analytics.trackEvent("tap_AcornsFundingAccount");

            // Strictly below 50: an available balance of 49.99 asks for confirmation, while 50.00
            // submits directly.
            if (account.realmGet$balance().realmGet$available() < 50d) {
                DialogHelper.showConfirmDialog(getContext(),
                        getString(R.string.acorns_account_select_low_balance_title),
                        getString(R.string.acorns_account_select_low_balance_text),
                        getString(R.string.button_continue),
                        (dialog, which) -> onLowBalanceConfirmed(account, dialog, which),
                        getString(R.string.button_cancel),
                        (dialog, which) -> onLowBalanceCancelled(dialog, which));
            } else {
                submitRegistration(account);
            }
        }
    }

    private void onLowBalanceConfirmed(ModelAccount account, MaterialDialog dialog, DialogAction which) {
        Map<String, Object> params = new HashMap<>();
        params.put("continue", true);
        analytics.trackEvent("tap_AcornsLowBalanceAccountSelected", params);
        submitRegistration(account);
    }

    /**
     * Cancelling only records the choice with continue=false; nothing is submitted and the list
     * stays open.
     */
    private void onLowBalanceCancelled(MaterialDialog dialog, DialogAction which) {
        Map<String, Object> params = new HashMap<>();
        params.put("continue", false);
        analytics.trackEvent("tap_AcornsLowBalanceAccountSelected", params);
    }

    private void submitRegistration(ModelAccount account) {
        showLoading();
        // Only the latest registration request stays subscribed.
        AppUtils.disposeQuietly(registrationSubscription);
        // account is null when the step is skipped, and the request is built with that null.
        registrationSubscription = routes.postAcornsRegistrationForm(new ModelAcornsRegistrationRequest(account))
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(this::onRegistrationResponse, this::handleError);
    }

    private void onRegistrationResponse(APIResponse response) throws Exception {
        // With a URL, the loading indicator is left up while the web view starts. Without one, a
        // generic error is shown, since there is no Throwable to report.
        if (((ModelAcornsRegistrationResponse) response.result).url != null) {
            openRegistrationUrl((ModelAcornsRegistrationResponse) response.result);
        } else {
            hideLoading();
            showError((Throwable) null, null);
        }
    }

    private void handleError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    private void openRegistrationUrl(ModelAcornsRegistrationResponse response) {
        IntentNavigator.startAcornsWebView(getActivity(), response.url);
    }

    @OnClick(R.id.tv_add_account)
    public void onAddAccountClicked() {
        analytics.trackEvent("tap_AcornsSelectAccountScreenAddAccountButton");
        Intent intent = new Intent(getActivity(), CoreInstitutionsActivity.class);
        // Started from the host activity with request code 9, the code onActivityResult reloads
        // on.
        getActivity().startActivityForResult(intent, 9);
    }

    @OnClick(R.id.tv_skip_account)
    public void onSkipAccountClicked() {
        analytics.trackEvent("tap_AcornsSelectAccountScreenSkipStepButton");
        // Posts the registration with no account chosen.
        submitRegistration(null);
    }
}
