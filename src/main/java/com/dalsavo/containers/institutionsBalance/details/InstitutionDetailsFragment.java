/*
 * Shows one account, found by its accountIdentifier argument, with a header and a searchable,
 * filterable and sortable transaction list. onViewCreated reads a detached copy of the account
 * from Realm, fills the header and sets up the list, spinners and search box. The search box,
 * spinners and SortHolder events all end in onDataPersisted, which rebuilds the filter from the
 * current fields and runs one query for both regular and savings transactions. The settings menu
 * can change the account type or hide the account through the API. Both requests share one
 * disposable and, on success, post EmptyAccountHolder; only hiding also leaves the screen.
 */
package com.dalsavo.containers.institutionsBalance.details;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.AccountHolders.AccountNameCallback;
import com.dalsavo.events.AccountHolders.EmptyAccountHolder;
import com.dalsavo.events.FeedHolders.FeedDividerTile;
import com.dalsavo.events.FeedHolders.SortHolder;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.TransactionRepository.TransactionFilterBuilder;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.ui.common.picker.ListPickerDialog;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoCurrency;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionDetailsFragment extends BaseTransactionFragment {

    /**
     * Passed to TransactionItemsBuilder when the adapter is created; it is not queried directly
     * here.
     */
    TransactionRepository transactionQueryFactory;

    /**
     * Supplies the two transaction streams, filteredTransactions and savingsTransactions, that
     * showTransactions combines.
     */
    RealmQueries transactionsRepository;

    AccountsManager accountTypeHelper;

    /**
     * Used to open Realm both for the initial account read and for the visible-account count
     * before hiding.
     */
    RealmManager realmManager;

    DalsaVoAPIRoutes apiRoutes;

    @Arg
    String accountIdentifier;

    @BindView(R.id.buttonAccountSettings)
    View buttonAccountSettings;
    @BindView(R.id.textAccountType)
    TextView textAccountType;
    @BindView(R.id.textAccountName)
    TextView textAccountName;
    @BindView(R.id.spinnerSort)
    Spinner spinnerSort;
    @BindView(R.id.spinnerFilter)
    Spinner spinnerFilter;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.searchBar)
    AppleSearchBar searchBar;
    @BindView(R.id.text_no_transactions)
    TextView noTransactionsText;
    @BindView(R.id.dalsaVoBalance)
    DalsaVoCurrency dalsaVoBalance;
    @BindView(R.id.containerDetails)
    FrameLayout containerDetails;
    @BindView(R.id.full_progress_bar)
    View fullProgressBar;

    /**
     * An unmanaged copy made with copyFromRealm, so its fields can still be read after the Realm
     * in onViewCreated is closed.
     */
    private ModelAccount account;
    /**
     * Its ordinal doubles as the sort spinner position, so the spinner adapters must list options
     * in the enum's order.
     */
    private SortOption sortOrder = SortOption.MOST_RECENT;
    private TransactionFilter filterType = TransactionFilter.ALL;
    /**
     * Holds the current transactions query; each new query disposes the old one first.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Shared by the hide and change-type requests, so starting either one cancels whichever is
     * still running.
     */
    private io.reactivex.disposables.Disposable hideAccountDisposable;
    /**
     * Kept in a field so the same adapter is reused when the view is destroyed and created again.
     */
    private TransactionItemsBuilder transactionsAdapter;

    @Override
    protected void initialize() {
        // Dependencies must be injected here, before onViewCreated, which uses realmManager at
        // once.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    protected View getContainerView() {
        return containerDetails;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_institution_details;
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        return transactionsAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean isDeleted = false;
        // try-with-resources closes this Realm at the end of the block, which is why the account
        // is copied out first.
        try (Realm realm = realmManager.openRealmInstance()) {
            ModelAccount storedAccount = realm.where(ModelAccount.class).equalTo("identifier", accountIdentifier).findFirst();
            // With no stored account the method returns before any view is set up; the back stack
            // is popped only when the host is a RootActivity.
            if (storedAccount == null) {
                FragmentActivity activity = getActivity();
                if (activity instanceof RootActivity) {
                    ((RootActivity) activity).popBackStack();
                }
                return;
            } else {
                account = realm.copyFromRealm(storedAccount);
            }

            ModelPlaidCredential credential = realm.where(ModelPlaidCredential.class)
                .equalTo("identifier", account.realmGet$plaidCredentialId())
                .findFirst();

            // A missing credential counts as deleted, and later hides the settings button.
            isDeleted = credential == null;
        }

        // RxBinding emits the current text as soon as it is subscribed to, and skip(1) drops that
        // value. debounce then waits for a 100 ms pause in typing, and observeOn brings results
        // back to the main thread, because debounce emits on another scheduler.
        Observable<CharSequence> searchText = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchBar.getEditText())
            .skip(1)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        searchText.subscribe((sequence) -> onSearchTextChanged(sequence), timber.log.Timber::e);

        containerDetails.setOnTouchListener(InstitutionDetailsFragment::onContainerTouch);
        // This call triggers the first transaction load, so it needs account, which was set just
        // above.
        setupRecyclerView();

        textAccountName.setText(account.getInstitutionName());

        InstitutionLogoLoader.setAccountLogo(account, imgLogo, false);

        dalsaVoBalance.setMoneyValue(account.realmGet$balance().realmGet$current());

        AccountsManager.AccountType accountType = account.getAccountType();
        // Only debt accounts get the type's colour; other balances keep the view's default colour.
        if (accountType.isDebt) {
            dalsaVoBalance.setColor(accountType.getColorRes());
        }

        boolean isPrimary = accountType.isPrimary;
        List<String> accountLabels = new ArrayList<>();
        // Primary accounts get an extra first line, the available-credit or available-balance
        // label plus the formatted available amount; all accounts then get the upper-cased name,
        // joined with a newline.
        if (isPrimary) {
            String availableFundsMessage;
            if (accountType.isDebt) {
                availableFundsMessage = getString(R.string.text_available_credit);
            } else {
                availableFundsMessage = getString(R.string.text_available_balance);
            }

            String balanceDisplay = AppUtils.formatCurrencyWithCents(account.realmGet$balance().realmGet$available());
            accountLabels.add(availableFundsMessage + " " + balanceDisplay);
        }

        String accountName = account.realmGet$name().toUpperCase();
        accountLabels.add(accountName);
        textAccountType.setText(TextUtils.join("\n", accountLabels));
        searchBar.setPlaceholder(getString(R.string.hint_search) + " " + accountName);

        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (isDeleted) {
            buttonAccountSettings.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The text itself is unused; onDataPersisted reads the search bar's current value.
     */
    private void onSearchTextChanged(CharSequence sequence) throws Exception {
        onDataPersisted();
    }

    private void setupRecyclerView() {
        if (transactionsAdapter == null) {
            transactionsAdapter = new TransactionItemsBuilder(transactionQueryFactory, transactionsRepository);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(transactionsAdapter);
        AppUtils.disableItemAnimations(recyclerView);

        // The spinners must be set up before the first load, since their selections set filterType
        // and sortOrder.
        setupSpinners();

        onDataPersisted();
    }

    private void setupSpinners() {
        // Accounts of institution type "clarity" get the savings filter labels and the short sort
        // list; all others get the full lists.
        if ("clarity".equals(account.realmGet$institutionType())) {
            spinnerFilter.setAdapter(TransactionFilter.getSavingsLabels(getActivity()));
            spinnerSort.setAdapter(SortOption.createShortOptions(getActivity()));
        } else {
            spinnerFilter.setAdapter(TransactionFilter.getAllLabels(getActivity()));
            spinnerSort.setAdapter(SortOption.createOptions(getActivity()));
        }

        // Positions come from enum ordinals, e.g. the MOST_RECENT default selects the position of
        // its ordinal.
        spinnerSort.setSelection(sortOrder.ordinal());
        spinnerFilter.setSelection(filterType.ordinal());

        // itemSelections also emits the current selection on subscribe, so the handler runs once
        // at once; its equality check stops a reload when nothing changed.
        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spinnerFilter)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((pos) -> onFilterSelected(pos), timber.log.Timber::e);

        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spinnerSort)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((pos) -> onSortSelected(pos), timber.log.Timber::e);
    }

    private void onFilterSelected(Integer pos) throws Exception {
        // INVALID_POSITION means nothing is selected, so there is no label to map.
        if (pos == Spinner.INVALID_POSITION) {
            return;
        }

        // The label shown is mapped back to its enum through fromLabel, so it depends on the
        // labels the spinner adapter was given.
        String option = (String) spinnerFilter.getItemAtPosition(pos);
        TransactionFilter type = TransactionFilter.fromLabel(getActivity(), option);
        if (filterType != type) {
            filterType = type;
            onDataPersisted();
        }
    }

    private void onSortSelected(Integer pos) throws Exception {
        String option = (String) spinnerSort.getItemAtPosition(pos);
        SortOption order = SortOption.fromLabel(getActivity(), option);
        if (sortOrder != order) {
            sortOrder = order;
            onDataPersisted();
        }
    }

    @Override
    public void onDestroyView() {
        // Both network and query subscriptions are dropped before the views they update go away.
        AppUtils.disposeQuietly(hideAccountDisposable);
        AppUtils.disposeQuietly(disposable);
        super.onDestroyView();
    }

    @OnClick(R.id.buttonAccountSettings)
    public void accountSettingsClicked() {
        PopupMenu popupMenu = new PopupMenu(getActivity(), buttonAccountSettings);
        popupMenu.getMenuInflater().inflate(R.menu.menu_account_settings, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this::onAccountMenuItemSelected);

        try {
            // mPopup is an internal field of PopupMenu; if it is absent or inaccessible, the
            // exception is caught below and the menu shows without the offset.
            Field helperField = PopupMenu.class.getDeclaredField("mPopup");
            helperField.setAccessible(true);
            Object popupHelper = helperField.get(popupMenu);

            // shift the popup 8dp to the left
            int horizontalOffset = -AppUtils.dpToPx(8);
            // getDeclaredMethod needs the exact parameter types, so the lookup matches only
            // show(int, int).
            Class<?>[] paramTypes = new Class[2];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;

            // The helper makes its popup only when shown, so it is shown through the helper with
            // the offset.
            Method show = popupHelper.getClass().getDeclaredMethod("show", paramTypes);
            show.invoke(popupHelper, horizontalOffset, 0);
        } catch (Exception e) {
            // fallback
            popupMenu.show();
        }
    }

    private boolean onAccountMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_account_settings_change:
                showAccountTypeDialog();
                break;
            case R.id.menu_account_settings_hide:
                confirmHideAccount();
                break;
        }
        // Returns true for every item, including ids not handled above, so each click counts as
        // consumed.
        return true;
    }

    @OnTouch(R.id.recycler_view)
    public boolean recyclerViewCoreTouched() {
        searchBar.resetSearch();
        // Returning false lets the RecyclerView still handle the touch, such as scrolling, after
        // the search is reset.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSortChanged(SortHolder sort) {
        // Both values come from the event at once, followed by a single reload.
        filterType = sort.filter;
        sortOrder = sort.sort;
        onDataPersisted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSortChanged(AccountNameCallback account) {
        // Receives the name picked in the dialog opened by showAccountTypeDialog and sends it as
        // the new type for the current account.
        updateAccountType(this.account, account.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void feedUpdated(FeedDividerTile holder) {
        fullProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        fullProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        fullProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataPersisted() {
        // Every reload reads the filter, sort and search text as they stand at call time.
        showTransactions(new TransactionFilterBuilder()
            .accountId(account.realmGet$identifier())
            .transactionType(filterType)
            .sortOrder(sortOrder)
            .searchText(searchBar.getValue()));
    }

    private void showTransactions(TransactionFilterBuilder filter) {
        // The earlier query is disposed first so its result can't render after a newer one.
        AppUtils.disposeQuietly(disposable);
        // combineLatest emits only after both streams have produced a value. take(1) renders just
        // that first pair, so later data changes show only when onDataPersisted runs again.
        disposable = Observable.combineLatest(
            transactionsRepository.filteredTransactions(filter),
            transactionsRepository.savingsTransactions(filter),
            com.pacoworks.rxtuples2.RxTuples.toPair())
            .take(1)
            .subscribe((result) -> onTransactionsReceived(result));
    }

    private void onTransactionsReceived(org.javatuples.Pair items) throws Exception {
        renderTransactions(items);
    }

    private void renderTransactions(org.javatuples.Pair<RealmResults<ModelTransaction>, RealmResults<ModelClaritySavingsTransaction>> transactions) {
        // The filter is rebuilt from the current fields for the adapter, not taken from the query
        // that produced these results.
        TransactionFilterBuilder filter = new TransactionFilterBuilder()
            .accountId(account.realmGet$identifier())
            .transactionType(filterType)
            .sortOrder(sortOrder)
            .searchText(searchBar.getValue());

        transactionsAdapter.buildItems(filter, transactions.getValue0(), transactions.getValue1(), account.realmGet$institutionType());

        // The empty message shows only for non-"clarity" accounts with no regular transactions;
        // "clarity" accounts never show it here.
        if (transactions.getValue0().isEmpty() && !"clarity".equals(account.realmGet$institutionType())) {
            noTransactionsText.setVisibility(View.VISIBLE);
        } else {
            noTransactionsText.setVisibility(View.GONE);
        }

        hideLoading();
    }

    private void showAccountTypeDialog() {
        List<FilterOption> accountNames = new ArrayList<>();
        // Each name in the account_types array becomes one picker entry; the picker posts an
        // AccountNameCallback with the chosen name.
        for (String name : getResources().getStringArray(R.array.account_types)) {
            accountNames.add(new FilterOption(name));
        }
        ListPickerDialog.createBuilder(getActivity())
            .setItems(accountNames)
            .setPostEvent(new AccountNameCallback())
            .show();
    }

    private void confirmHideAccount() {
        // A detached fragment has no activity for the dialogs below, so nothing is shown.
        if (getActivity() == null) {
            return;
        }

        // Counts accounts whose isHidden is false, which includes this one when it is visible.
        long accountCount = realmManager.openRealm().where(ModelAccount.class)
            .equalTo("isHidden", false)
            .count();

        // Hiding is offered only when more than one visible account exists; with a count of 1 an
        // error dialog shows instead, so the last visible account stays visible.
        if (accountCount > 1) {
            DialogHelper.showConfirmDialog(getActivity(), getString(R.string.dialog_hide_account_title), String.format(getString(R.string.dialog_hide_account_message), account.realmGet$name()), getString(R.string.dialog_hide_account_button),
                this::onHideAccountConfirmed, getString(R.string.dialog_button_cancel),
                null);
        } else {
            DialogHelper.showTitledMessage(getString(R.string.dialog_hide_account_error_title), getString(R.string.dialog_hide_account_error_message),
                getActivity());
        }
    }

    private void onHideAccountConfirmed(MaterialDialog dialog, DialogAction which) {
        toggleAccountHidden(account);

    }

    /**
     * Returning true consumes touches that reach the container, so they are not passed on to the
     * views behind it.
     */
    private static boolean onContainerTouch(View v, MotionEvent event) {
        return true;
    }

    private void applyContainerState(boolean finishActivity) {

        // A new EmptyAccountHolder is posted on the default bus after each successful hide or type
        // change.
        EmptyAccountHolder emptyAccountHolder = new EmptyAccountHolder();
        EventBus.getDefault().post(emptyAccountHolder);

        // true after hiding, to leave this screen; false after a type change, to stay on it.
        if (finishActivity) {
            getActivity().onBackPressed();
        }

    }

    private void toggleAccountHidden(ModelAccount account) {
        // The loading state set here is cleared by the completion or error handler.
        showLoading();
        AppUtils.disposeQuietly(hideAccountDisposable);
        // Success posts the event and goes back; both completion and error clear loading, and an
        // error is also shown to the user.
        hideAccountDisposable = apiRoutes.toggleAccountHidden(account.realmGet$identifier())
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(r -> onAccountToggled(r), e -> onCategoryUpdateError(e), () -> onToggleComplete());
    }

    private void onAccountToggled(APIResponse response) throws Exception {
        applyContainerState(true);

    }

    private void onCategoryUpdateError(Throwable e) throws Exception {
        hideLoading();
        showError(e, null);
    }

    private void onToggleComplete() throws Exception {
        hideLoading();
    }

    private void updateAccountType(ModelAccount account, String accountType) {
        showLoading();
        AppUtils.disposeQuietly(hideAccountDisposable);
        // The picked display name is turned into the API's type value by
        // AccountsManager.toUpdateType. This request has no completion handler, so success clears
        // loading in onAccountTypeUpdated.
        hideAccountDisposable = apiRoutes.updateAccountType(account.realmGet$identifier(), AccountsManager.toUpdateType(accountType))
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(r -> onAccountTypeUpdated(r), e -> handleError(e));
    }

    private void onAccountTypeUpdated(APIResponse response) throws Exception {
        hideLoading();
        // false keeps the user on this screen after the type change.
        applyContainerState(false);
    }

    private void handleError(Throwable e) throws Exception {
        // Loading is cleared before the error is shown so the progress bar does not stay over the
        // message.
        hideLoading();
        showError(e, null);
    }

}
