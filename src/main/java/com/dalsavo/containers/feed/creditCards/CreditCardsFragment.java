/*
 * Shows the transactions of one credit-card account below a card carousel and reacts to EventBus
 * messages from the feed tiles. setupRecyclerView builds the CreditCardsController once, starts
 * the account stream and then calls onDataPersisted. onDataPersisted rebuilds the transaction
 * query from three fields: currentAccountId, filterType and sortOrder. A page change in the
 * carousel arrives as a SubtitleHolder, which stores the chosen account in Realm, updates the tile
 * and requeries. A SortHolder replaces filter and sort and requeries. Each new transaction
 * subscription disposes the previous one first, so only the latest query feeds the adapter.
 */
package com.dalsavo.containers.feed.creditCards;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AccountHelper;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.TransactionRepository.TransactionFilterBuilder;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;
import com.dalsavo.model.transactions.ModelTransaction;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class CreditCardsFragment extends BaseTransactionFragment {
    /**
     * Starting account, filled in from the fragment arguments. setupRecyclerView copies it into
     * currentAccountId each time the view is created.
     */
    @Arg
    String accountId;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These four are filled by the inject call in initialize. query and repository must be set
     * before setupRecyclerView builds the controller.
     */
    AccountsManager dataHelper;

    RealmQueries repository;

    TransactionRepository query;

    RealmManager realmProvider;

    private CreditCardsController adapter;

    /**
     * Account the current query searches for. It starts as accountId and is replaced on each
     * SubtitleHolder, so after a page change it can differ from the argument.
     */
    private String currentAccountId;
    /**
     * Sort and filter read by onDataPersisted; filterSortChanged replaces both together.
     */
    private SortOption sortOrder = SortOption.MOST_RECENT;
    private TransactionFilter filterType = TransactionFilter.ALL;
    /**
     * Handle on the live transaction query, kept so the next subscribeToTransactions can dispose
     * it before starting another.
     */
    private Disposable transactionsDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feed_details_default;
    }

    @Override
    protected View getContainerView() {
        return null;
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void creditCardTileUpdated(FeedHolders.SubtitleHolder holder) {
        // The account is written to Realm first, so the stored tile preference already matches
        // before the tile and the query change. onAccountsLoaded reads that stored id when the
        // account list next emits.
        saveCreditCardTile(holder.subtitle);
        currentAccountId = holder.subtitle;

        // The tile is given the new selection but not refreshed here; onDataPersisted then reloads
        // transactions for holder.subtitle.
        adapter.creditCardsTile.setSelectedAccountId(holder.subtitle);
        onDataPersisted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSortChanged(FeedHolders.SortHolder holder) {
        // Both values come from one holder, so a filter change also reapplies the sort that the
        // spinner tile last posted.
        filterType = holder.filter;
        sortOrder = holder.sort;
        onDataPersisted();
    }

    protected void setupRecyclerView() {
        // Reset from the argument every time, so a rebuilt view returns to the starting account
        // even if the user paged elsewhere.
        currentAccountId = accountId;

        // The controller and the account subscription are created once per fragment instance. When
        // the view is rebuilt, the existing controller is attached to the new RecyclerView and
        // keeps its state.
        if (adapter == null) {
            String emptyMessage = getString(R.string.text_no_transactions_found);
            adapter = new CreditCardsController(query, repository, emptyMessage);
            subscribeToAccounts();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Item animations are turned off, so a rebuilt transaction list replaces the old rows
        // without animating.
        recyclerView.setItemAnimator(null);

        // Starts the first transaction query with the current account, filter and sort.
        onDataPersisted();
    }

    @Override
    public void onDataPersisted() {
        // The account id goes in as the search text. For example, after a page change to account
        // "a1" with filter ALL and sort MOST_RECENT, the builder carries those three values into
        // repository.filteredTransactions.
        subscribeToTransactions(new TransactionFilterBuilder().searchText(currentAccountId).transactionType(filterType).sortOrder(sortOrder));
    }

    public void showAccounts(RealmResults<ModelAccount> creditAccounts, String selectedAccountId) {
        // Only the accounts kept by AccountHelper.getCreditAccounts reach the tile; refreshModel
        // then makes the controller rebind the tile with the new list and selection.
        List<ModelAccount> creditAccountsFiltered = AccountHelper.getCreditAccounts(creditAccounts);
        adapter.creditCardsTile.setAccounts(creditAccountsFiltered);
        adapter.creditCardsTile.setSelectedAccountId(selectedAccountId);
        adapter.refreshModel(adapter.creditCardsTile);
    }

    public void showTransactions(RealmResults<ModelTransaction> creditAccountsFiltered, TransactionFilterBuilder filterBuilder) {
        adapter.buildTransactionModels(creditAccountsFiltered, filterBuilder);
    }

    public void saveCreditCardTile(String accountId) {
        // Opens a Realm and writes inside executeTransaction, which commits if the lambda returns
        // and cancels the write if it throws.
        realmProvider.openRealm().executeTransaction(realm -> saveTileToRealm(accountId, realm));
    }

    private static void saveTileToRealm(String accountId, Realm realm) {
        ModelPrefsCreditCardTile tile = new ModelPrefsCreditCardTile(accountId);
        // copyToRealmOrUpdate replaces a stored tile with the same primary key instead of adding a
        // second record.
        realm.copyToRealmOrUpdate(tile);
    }

    public void subscribeToAccounts() {
        // Errors go to errorConsumer, and the subscription is handed to addDisposable along with
        // the transaction subscriptions.
        addDisposable(repository.creditAccounts().subscribe(this::onAccountsLoaded, errorConsumer()));
    }

    private void onAccountsLoaded(RealmResults creditAccounts) throws Exception {
        // Reads the first stored tile preference on every emission of the account list, so the
        // carousel returns to the page last saved by saveCreditCardTile.
        ModelPrefsCreditCardTile user = realmProvider.openRealm().where(ModelPrefsCreditCardTile.class).findFirst();
        String selectedAccountId = user.realmGet$accountId();
        showAccounts(creditAccounts, selectedAccountId);
    }

    public void subscribeToTransactions(TransactionFilterBuilder filterBuilder) {
        // Disposing first keeps one transaction query live, so a late result from an earlier
        // filter can't reach the adapter.
        AppUtils.disposeQuietly(transactionsDisposable);
        transactionsDisposable = repository.filteredTransactions(filterBuilder).subscribe(realmResults -> {
            onTransactionsLoaded(filterBuilder, realmResults);
        }, e -> handleError(e));
        // The new handle is also handed to addDisposable, in addition to being kept in
        // transactionsDisposable.
        addDisposable(transactionsDisposable);
    }

    private void onTransactionsLoaded(TransactionFilterBuilder filterBuilder, RealmResults realmResults) throws Exception {
        showTransactions(realmResults, filterBuilder);
    }

    private void handleError(Throwable e) throws Exception {
        errorConsumer().accept(e);
    }
}
