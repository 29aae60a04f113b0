/*
 * Lets the user choose an institution to link: a two-column grid of core institutions loaded from
 * the API, plus a paged search list driven by debounced search-bar text. Picking an institution
 * arrives as an EventBus event; connectInstitution then stores it in Realm and routes to a login
 * flow that depends on its supported type. applyContainerState swaps between the grid and the
 * search list, and showNoResults swaps the main container for the cant-find panel. Each request is
 * held in its own Disposable field, disposed before it is replaced, and disposed again in
 * onDestroy. onViewCreated sets up the search list before the text watcher, because text changes
 * use searchAdapter and endlessScrollListener.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.InstitutionHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.institution.ModelPlaidPublicKey;
import com.dalsavo.model.institution.ModelSearchResult;
import com.dalsavo.model.institution.SupportedType;
import com.dalsavo.model.user.ModelFeedback;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.recyclerView.decorations.GridSpacingDecoration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CoreInstitutionsFragment extends ClarityBaseFragment {
    /**
     * onActivityResult treats either of these request codes, combined with RESULT_OK, as a
     * successful connection.
     */
    public static final int REQUEST_CODE_LOGIN = 10;
    public static final int REQUEST_CODE_LOGIN_ACORNS = 12;
    @BindView(R.id.recycler_view_core) RecyclerView recyclerViewCore;
    /**
     * The same list instance is given to SearchResultsAdapter. Clearing it or adding to it here
     * changes the adapter's data directly, which is why every change is followed by a notify call.
     */
    ArrayList<Institution> searchResults;
    private SearchResultsAdapter searchAdapter;
    /**
     * When true, the next onLoadMore call is swallowed and the flag is set back to false. It is
     * set on construction and at every new query, because the query has already requested page 1
     * itself. Without it, the scroll listener's first callback would fetch a page a second time.
     */
    boolean skipInitialSearch;
    DalsaVoAPIRoutes apiRoutes;
    RealmManager realmHelper;
    NetworkOnlyTransformer networkTransformer;
    private EndlessScrollListener endlessScrollListener;
    @BindView(R.id.recycler_view_search) RecyclerView recyclerViewSearch;
    @BindView(R.id.apple_search_bar) AppleSearchBar searchBar;
    @BindView(R.id.cant_find_institution_container) LinearLayout cantFindInstitutionContainer;
    @BindView(R.id.progress_bar) View progressBar;
    @BindView(R.id.text_title) TextView textTitle;
    AnalyticsTracker analyticsTracker;
    @BindView(R.id.container_content) FrameLayout mainContainer;
    @BindView(R.id.root_view) View root;

    private CoreInstitutionsAdapter coreController;
    private io.reactivex.disposables.Disposable searchSubscription;
    private io.reactivex.disposables.Disposable coreSubscription;
    private io.reactivex.disposables.Disposable plaidKeySubscription;
    private io.reactivex.disposables.Disposable feedbackSubscription;
    private io.reactivex.disposables.Disposable textChangeSubscription;

    @Override
    protected void initialize() {
        // Fills the injected fields through the app component; apiRoutes, realmHelper and
        // analyticsTracker are then used from onViewCreated onward.
        AppComponentProvider.getAppComponent(this.getActivity()).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_institutions_core;
    }

    /**
     * The search list is created with the fragment, not the view, so results survive view
     * recreation while the instance lives; setupSearchResults reuses the adapter in that case.
     */
    public CoreInstitutionsFragment() {
        searchResults = new ArrayList<Institution>();
        skipInitialSearch = true;
    }

    public void showCoreInstitutions(ArrayList<Institution> institutions) {
        coreController.setInstitutions(institutions);
    }

    /**
     * Always switches to search mode first, even for an empty list. Callers rely on this, and
     * follow it with applyContainerState(false) when they want the grid back.
     */
    public void appendSearchResults(ArrayList<Institution> institutions, int offset) {
        applyContainerState(true);
        this.searchResults.addAll(institutions);
        this.searchAdapter.appendItems(this.searchAdapter.getItemCount(), this.searchResults.size(), this.searchResults.size());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupCoreList();
        this.setupSearchResults();
        this.setupSearch();
        this.analyticsTracker.trackEvent("display_link_accounts");
        this.analyticsTracker.trackEvent("display_link_select");
    }

    @Override
    public void onDestroy() {
        // All requests and the text-change subscription are cancelled so their callbacks do not
        // run against a destroyed fragment.
        AppUtils.disposeQuietly(this.searchSubscription);
        AppUtils.disposeQuietly(this.feedbackSubscription);
        AppUtils.disposeQuietly(this.textChangeSubscription);
        AppUtils.disposeQuietly(this.coreSubscription);
        AppUtils.disposeQuietly(this.plaidKeySubscription);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cancelClicked leaves search before the confirmation snackbar shows.
        if((requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_CODE_LOGIN_ACORNS) && resultCode == Activity.RESULT_OK) {
            searchBar.cancelClicked();
            DialogHelper.showSnackbarResId(getView(), R.string.text_institution_connected);

        }
    }

    /**
     * Any touch on either list clears the search focus. Returning false leaves the event
     * unconsumed, so scrolling and item clicks still work.
     */
    @OnTouch
    public boolean recyclerViewCoreTouched() {
        this.searchBar.resetSearch();
        return false;
    }

    @OnTouch
    public boolean recyclerViewSearchTouched() {
        this.searchBar.resetSearch();
        return false;
    }

    @OnClick
    public void onHelpClicked() {
        IntentNavigator.openWebViewUrl(this.getActivity(), "https://help.example/financial-institutions-and-accounts#managing-your-institutions");
    }

    /**
     * The keyboard is hidden first so the dialog is not covered. The feedback box is prefilled
     * with the current search text, so a failed search can be sent as-is.
     */
    @OnClick
    public void onFeedbackClicked() {
        AppUtils.hideKeyboard(this.getActivity());

        CoreInstitutionsFragment fragment = this;
        MaterialDialog dialog = (new MaterialDialog.Builder(this.getContext())).customView( R.layout.dialog_feedback, false).title(R.string.dialog_feedback_institution).titleColor(android.support.v4.content.ContextCompat.getColor(this.getContext(), R.color.clarity_blue)).positiveText(R.string.button_submit).positiveColor(android.support.v4.content.ContextCompat.getColor(this.getContext(), R.color.clarity_turquoise)).onPositive((materialDialog, action) -> {
            fragment.sendFeedback(materialDialog, action);
        }).build();
        ((EditText)dialog.findViewById(R.id.text_feedback)).setText(this.searchBar.getValue());
        dialog.show();
    }

    /**
     * The text is prefixed with "user_proposed_institution " before sending. Any earlier feedback
     * request is disposed, so only the latest one can trigger onFeedbackSent. ignoreElements means
     * only completion matters; errors are just logged through Timber.
     */
    private void sendFeedback(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        this.analyticsTracker.trackEvent("tap_link_select_search_send_institution");
        String feedback = "user_proposed_institution " + ((EditText)dialog.findViewById(R.id.text_feedback)).getText().toString();
        CoreInstitutionsFragment fragment = this;
        AppUtils.disposeQuietly(this.feedbackSubscription);
        this.feedbackSubscription = this.apiRoutes.sendFeedback(new ModelFeedback(feedback)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(this.networkTransformer).ignoreElements().subscribe(() -> {
            fragment.onFeedbackSent();
        }, timber.log.Timber::e);
    }

    /**
     * Leaves the search, then shows a long thank-you snackbar over mainContainer. Its text view is
     * found through a library resource id and recoloured white.
     */
    private void onFeedbackSent() throws Exception {
        this.appendSearchResults(new ArrayList<Institution>(), 0);
        this.searchBar.cancelClicked();
        Snackbar snackbar = Snackbar.make(this.mainContainer, this.getString(R.string.button_thank_you), Snackbar.LENGTH_LONG);
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(io.intercom.android.sdk.R.id.snackbar_text);
        snackBarTextView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.getContext(), R.color.white));
        snackbar.show();
    }

    @OnClick
    public void onLearnMoreClicked() {
        IntentNavigator.openWebViewUrl(this.getActivity(), "https://help.example/financial-institutions-and-accounts#managing-your-institutions");
    }

    /**
     * Both selection events are delivered on the main thread, so connectInstitution can open Realm
     * and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstitutionSearchResultClicked(InstitutionHolders.InstitutionSelection instHolder) {
        this.analyticsTracker.trackEvent("tap_link_select_search_result");
        this.connectInstitution(instHolder.institution);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstitutionClicked(InstitutionHolders.InstitutionHolder instHolder) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("info", instHolder.institution.getName());
        this.analyticsTracker.trackEvent("tap_link_select_quick_select", params);
        this.connectInstitution(instHolder.institution);
    }

    /**
     * Hides the keyboard and replaces the main container with the cant-find panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCantFindInstitutionClicked(InstitutionHolders.EmptyInstitutionHolder emptyHolder) {
        AppUtils.hideKeyboard(this.getActivity());
        this.showNoResults(true);
    }

    /**
     * The institution is saved before navigating. If the Realm transaction throws, the close in
     * finally still runs; any error from close is attached to the original as suppressed, the
     * original is rethrown, and no navigation happens.
     */
    private void connectInstitution(Institution institution) {
        Realm realmInst = this.realmHelper.openRealm();
        Throwable primaryError = null;

        try {
            realmInst.executeTransaction((realm) -> {
                saveInstitution(realmInst, institution, realm);
            });
        } catch (Throwable e) {
            primaryError = e;
            throw e;
        } finally {
            if(realmInst != null) {
                if(primaryError != null) {
                    try {
                        realmInst.close();
                    } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                    }
                } else {
                    realmInst.close();
                }
            }
        }

        // PLAID with a non-empty typeNew fetches a public key first; PLAID without it opens the
        // credentials screen by identifier. ACORNS and CLARITY_OAUTH open their login web views.
        // Any other value falls through with no navigation.
        switch(institution.getSupportedType()) {
            case PLAID:
                if (!TextUtils.isEmpty(institution.getTypeNew())) {
                    this.connectPlaid(institution);
                } else {
                    IntentNavigator.startInstitutionsCredentialsById(this.getActivity(), institution.getIdentifier());
                }
                break;
            case ACORNS:
                IntentNavigator.startAcornsLoginWebView(this.getActivity());
                break;
            case CLARITY_OAUTH:
                IntentNavigator.startInstitutionLoginWebView(this.getActivity(), institution.getIdentifier());
        }

    }

    /**
     * copyToRealmOrUpdate inserts the institution, or overwrites the stored row with the same
     * primary key, so selecting the same institution twice does not duplicate it.
     */
    private static void saveInstitution(Realm realmInst, Institution institution, Realm realm) {
        realmInst.copyToRealmOrUpdate(institution);
    }

    /**
     * Loading stays visible until the key request finishes; both openPlaidLink and onPlaidKeyError
     * hide it. Disposing any earlier key request keeps a quick second tap from opening two login
     * screens.
     */
    private void connectPlaid(Institution institution) {
        this.showLoading();
        AppUtils.disposeQuietly(this.plaidKeySubscription);
        CoreInstitutionsFragment fragment = this;
        this.plaidKeySubscription = this.apiRoutes.getPlaidPublicKey().compose(new NetworkOnlyTransformer<>()).subscribe((result) -> {
            fragment.openPlaidLink(institution, result);
        }, (e) -> {
            fragment.onPlaidKeyError(e);
        });
    }

    /**
     * The login is started with the fetched key and webhook, together with the institution's
     * typeNew and type.
     */
    private void openPlaidLink(Institution institution, APIResponse<ModelPlaidPublicKey> result) throws Exception {
        this.hideLoading();
        IntentNavigator.startPlaidLogin(this.getActivity(), (result.result).key, institution.getTypeNew(), institution.getType(), (result.result).webhook);

    }

    private void onPlaidKeyError(Throwable e) throws Exception {
        this.hideLoading();
        this.showError(e, null);
    }

    /**
     * textChanges must be subscribed on the main thread, so subscribeOn is the main thread.
     * debounce emits only after typing pauses for 150 ms, on another scheduler, so observeOn
     * brings results back to the main thread. For example, typing "ban" quickly yields a single
     * call with "ban".
     */
    private void setupSearch() {
        CoreInstitutionsFragment fragment = this;
        AppUtils.disposeQuietly(this.textChangeSubscription);
        this.textChangeSubscription = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this.searchBar.getEditText()).debounce(150L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((sequence) -> {
            fragment.onSearchTextChanged(sequence);
        }, timber.log.Timber::e);
    }

    /**
     * Two or more characters start a fresh search: clear the shared list, notify the adapter,
     * reset paging and request offset 1. Shorter text returns to the core grid and hides the
     * cant-find panel. For example, "b" shows the grid and "ba" searches.
     */
    private void onSearchTextChanged(CharSequence sequence) throws Exception {
        if (sequence.length() >= 2) {
            this.skipInitialSearch = true;
            this.searchResults.clear();
            this.searchAdapter.notifyDataSetChanged();
            this.endlessScrollListener.reset();
            this.searchInstitutions(sequence, 1);
        } else {
            this.appendSearchResults(new ArrayList<Institution>(), 0);
            this.showNoResults(false);
            this.applyContainerState(false);
        }
    }

    /**
     * If the adapter already holds results, as when the view is recreated, search mode is
     * restored. The scroll listener measures linMgr, the layout manager finally set. It pages
     * using the bar's current text and the offset the listener passes in.
     */
    private void setupSearchResults() {
        this.recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        if (this.searchAdapter == null) {
            this.searchAdapter = new SearchResultsAdapter(this.searchResults);
        } else if (this.searchAdapter.getItemCount() > 0) {
            this.applyContainerState(true);

        }

        this.recyclerViewSearch.setAdapter(this.searchAdapter);
        LinearLayoutManager linMgr = new LinearLayoutManager(this.getContext());
        this.recyclerViewSearch.setLayoutManager(linMgr);
        this.endlessScrollListener = new EndlessScrollListener(linMgr) {
            @Override
            public void onLoadMore(int offset, int reason, RecyclerView recyclerView) {
                if (skipInitialSearch) {
                    skipInitialSearch = false;
                } else {
                    CoreInstitutionsFragment fragment = CoreInstitutionsFragment.this;
                    fragment.searchInstitutions(fragment.searchBar.getValue(), offset);
                }
            }
        };
        this.recyclerViewSearch.addOnScrollListener(this.endlessScrollListener);
    }

    /**
     * The grid has 2 columns. The adapter gets the same span count and supplies the span lookup,
     * so a model can take one or both columns. The decoration adds 12 dp between the 2 columns.
     * The core list is requested every time the view is set up.
     */
    private void setupCoreList() {
        if (this.coreController == null) {
            this.coreController = new CoreInstitutionsAdapter();
        }

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this.getContext(), 2);
        ((com.airbnb.epoxy.EpoxyAdapter) this.coreController).setSpanCount(2);
        linearLayoutManager.setSpanSizeLookup(this.coreController.getSpanSizeLookup());
        this.recyclerViewCore.setLayoutManager(linearLayoutManager);
        this.recyclerViewCore.setAdapter(this.coreController);
        this.recyclerViewCore.addItemDecoration(new GridSpacingDecoration(2, AppUtils.dpToPx(12), false, 0));
        this.loadCoreInstitutions();
    }

    /**
     * true shows only the search list, false shows only the core grid.
     */
    private void applyContainerState(boolean searchMode) {
        AppUtils.setVisible(this.recyclerViewCore, !searchMode);
        AppUtils.setVisible(this.recyclerViewSearch, searchMode);
    }

    /**
     * true hides the main content and shows the cant-find panel, false does the reverse.
     */
    private void showNoResults(boolean noResults) {
        AppUtils.setVisible(this.mainContainer, !noResults);
        AppUtils.setVisible(this.cantFindInstitutionContainer, noResults);
    }

    /**
     * The subscription is also handed to addDisposable, besides being held in coreSubscription.
     * Completion hides loading, and the error path hides it as well.
     */
    public void loadCoreInstitutions() {
        this.showLoading();
        AppUtils.disposeQuietly(this.coreSubscription);
        CoreInstitutionsFragment fragment = this;
        this.coreSubscription = this.apiRoutes.institutionsCore().compose(new NetworkOnlyTransformer<>()).subscribe((result) -> {
            fragment.onCoreInstitutionsLoaded(result);
        }, (e) -> {
            fragment.onCoreLoadError(e);
        }, this::hideLoading);
        this.addDisposable(this.coreSubscription);
    }

    private void onCoreInstitutionsLoaded(APIResponse<ArrayList<Institution>> response) throws Exception {
        this.showCoreInstitutions(response.result);
    }

    private void onCoreLoadError(Throwable e) throws Exception {
        this.hideLoading();
        this.showError(e, null);
    }

    /**
     * Requests 20 items starting at offset. Disposing the previous search means a page that is
     * still in flight for an older query cannot be appended after a new query has begun.
     */
    public void searchInstitutions(CharSequence query, int offset) {
        this.showLoading();
        AppUtils.disposeQuietly(this.searchSubscription);
        CoreInstitutionsFragment fragment = this;
        this.searchSubscription = this.apiRoutes.institutionsSearch(query.toString(), offset, 20, true).compose(new NetworkOnlyTransformer<>()).subscribe((result) -> {
            fragment.onSearchResultsLoaded(offset, result);
        }, (e) -> {
            fragment.handleError(e);
        }, this::hideLoading);
    }

    /**
     * Unsupported institutions are removed in place before anything is shown. The branch then
     * reads the response's own count field, which this removal does not change.
     */
    private void onSearchResultsLoaded(int offset, APIResponse<ModelSearchResult> response) throws Exception {
        Iterator iterator = response.result.items.iterator();
        while(iterator.hasNext()) {
            if(((Institution)iterator.next()).getSupportedType() == SupportedType.NOT_SUPPORTED) {
                iterator.remove();
            }
        }
        if(response.result.count > 0) {
            this.showNoResults(false);
            this.appendSearchResults((ArrayList)response.result.items, offset);
        } else {
            this.showNoResults(true);
        }
        // Only the first page sets the totals: the adapter gets pagination.total, and the scroll
        // listener gets this page's count, which bounds further loads.
        if(offset == 1) {
            this.searchAdapter.setTotalCount((response.result).pagination.total);
            this.endlessScrollListener.setTotalItemCount((response.result).count);
        }
    }

    /**
     * Search failures hide the loading state and show the error without changing the current list.
     */
    private void handleError(Throwable e) throws Exception {
        this.hideLoading();
        this.showError(e, null);
    }

}
