/*
 * Abstract fragment base that inflates the subclass layout, binds views with ButterKnife, opens a
 * Realm for the fragment's lifetime, injects analytics, and registers with EventBus only while
 * started. Disposables added through addDisposable are cleared when the view is destroyed or when
 * a RangeHolders.MonthRangeOption event arrives. The HTML text helpers turn URL spans into
 * clickable spans that route taps through handleUrlWithTracking and then an attached
 * LinkClickListener. After the view is created, it searches the view tree for a list. When
 * scrolling stops with a FeedAdapter item at least 75 percent visible, it posts that feed item on
 * EventBus.
 */
package com.dalsavo.containers.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.feed.FeedAdapter;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.network.errors.RetrofitException;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public abstract class ClarityBaseFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Final and created once per instance; clear() disposes everything it holds but leaves it
     * usable for later additions.
     */
    protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Set in onCreateView to the parent the view was inflated for, which may be null.
     */
    protected ViewGroup container = null;

    /**
     * Bound optionally, so it stays null in layouts without button_submit; the loading helpers
     * check for that.
     */
    @BindView(R.id.button_submit) Button buttonSubmit;

    private Realm realm;

    @BindView(R.id.progress_bar) View progressBar;

    /**
     * Set only when the host context implements LinkClickListener, and cleared in onDetach so a
     * detached fragment keeps no reference to the activity.
     */
    private LinkClickListener linkListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LinkClickListener) {
            linkListener = (LinkClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so onCreate and onDestroy, and
        // with them the Realm below, run once per instance rather than once per rotation.
        setRetainInstance(true);
        // Fragment arguments, the Realm and analytics are all set up before initialize() runs, so
        // subclasses can use them there.
        FragmentArgs.inject(this);

        realm = Realm.getDefaultInstance();

        AppComponentProvider.getAppComponent(getActivity()).inject(this);

        initialize();
    }


    /**
     * Returns the layout resource that is inflated in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    protected abstract int getLayoutResId();

    @Inject
    protected AnalyticsTracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so subclasses see their @BindView
        // fields filled after calling super.onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        attachFeedTracking(view);
        applyContainerState(true);
    }

    /**
     * Skipped when there is no container view, for example when the inflate parent was null and
     * the subclass does not override getContainerView.
     */
    private void applyContainerState(boolean isVisible) {
        if(getContainerView() != null) {
            AppUtils.setStatusBarPadding(getContainerView(), getResources(), isVisible);
        }
    }

    protected View getContainerView() {
        return container;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so @Subscribe methods here and in subclasses
        // fire only while the fragment is started.
        AppUtils.reregister(EventBus.getDefault(), this);
    }

    @Override
    public void onStop() {
        AppUtils.unregisterIfRegistered(EventBus.getDefault(), this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed before unbinding, so no callback can reach the view fields
        // after they have been nulled.
        clearDisposables();
        applyContainerState(false);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The guard keeps a Realm that is already closed from being closed again; the field is
        // nulled either way.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        linkListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 8 is handled here. RESULT_OK passes the returned extras to
        // onRecaptchaVerified, and any other result ends loading and shows a cancelled snackbar;
        // every request code still goes to super.
        if(requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                onRecaptchaVerified(data.getBundleExtra("extraParams"), data.getStringExtra("extraRecaptchaToken"));
            } else {
                onRequestCancelled();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the recaptcha screen returns successfully
     * @param params bundle returned with the result
     * @param token the recaptcha token returned with the result
     */
    protected void onRecaptchaVerified(Bundle params, String token) {

    }

    protected void setHtmlTextWithLink(TextView disclosureText, int stringId, String actionName) {
        Spanned text = Html.fromHtml(getString(stringId));
        setLinkTextWithAction(disclosureText, text, false, 0, actionName);
    }

    protected void setHtmlText(TextView disclosureText, int stringId) {
        Spanned text = Html.fromHtml(getString(stringId));
        setLinkText(disclosureText, text, false, 0);
    }

    /**
     * Sets text with raw html. Requires a boolean field to underline the text
     */
    protected void setHtmlTextUnderlined(TextView disclosureText, int stringId, boolean isUnderlined) {
        Spanned text = Html.fromHtml(getString(stringId));
        setLinkText(disclosureText, text, isUnderlined, 0);
    }

    /**
     * Sets text with link spans
     */
    protected void setLinkText(TextView view, CharSequence text, boolean isUnderlined, int selector) {
        setLinkTextWithAction(view, text, isUnderlined, selector, null);
    }

    /**
     * Sets text with link spans with tracking info
     */
    protected void setLinkTextWithAction(TextView view, CharSequence text, boolean isUnderlined, int selector, String actionName) {
        final SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Collects only URLSpans; any other spans produced by Html.fromHtml are left as they are.
        final URLSpan[] spans = spannableString.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceLinkSpan(spannableString, span, isUnderlined, actionName);
        }
        view.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // A selector of 0 or less keeps the view's current link color; a positive value is used as
        // a color resource id.
        if (selector > 0)
            view.setLinkTextColor(getResources().getColor(selector));
    }

    private void replaceLinkSpan(SpannableStringBuilder builder, URLSpan span, boolean isUnderlined, String actionName) {
        // Position and flags are read while the URLSpan is still attached, because they cannot be
        // read after it is removed.
        final int start = builder.getSpanStart(span);
        final int end = builder.getSpanEnd(span);
        final int flags = builder.getSpanFlags(span);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                final String url = span.getURL();
                handleUrlWithTracking(url, actionName);
                // A tap therefore runs the fragment's own URL handling first and then also
                // notifies the host, when one is attached.
                if (linkListener != null) {
                    linkListener.handleUrl(url);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(isUnderlined);
            }
        };
        builder.setSpan(clickableSpan, start, end, flags);
        builder.removeSpan(span);
    }

    protected void handleUrl(String url) {
        handleUrlWithTracking(url, null);
    }

    protected void handleUrlWithTracking(String url, String actionName) {
        // The exact string "support" opens the Intercom messenger, and a "tel:" prefix opens the
        // dialer with the number filled in but not called. Anything else is tracked when
        // actionName is set and then opened in the in-app web view. A null url throws at
        // startsWith, since only the equals check tolerates null.
        if ("support".equals(url)) {
            Intercom.client().displayMessenger();
        } else if(url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
        } else {
            if(actionName != null) {
                HashMap<String, Object> params = new HashMap<>();
                // The url is the only tracked parameter, stored under the key "info".
                params.put("info", url);
                analytics.trackEvent(actionName, params);
            }
            IntentNavigator.openWebViewUrl(getContext(), url);
        }
    }

    protected boolean isRateLimited(final Throwable throwable) {
        // True only for a RetrofitException whose response code is 429, the HTTP status for too
        // many requests.
        return throwable instanceof RetrofitException && ((RetrofitException) throwable).getResponseCode() == 429;
    }

    protected void onRequestCancelled() {
        hideLoading();
        DialogHelper.showSnackbarResId(getView(), R.string.status_cancelled);
    }

    public void hideLoading() {
        // Either view may be null, in a layout without it or after unbinding, so each is checked
        // before use.
        if(progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        if(buttonSubmit != null) {
            buttonSubmit.setEnabled(true);
        }
    }

    public void showLoading() {
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if(buttonSubmit != null) {
            buttonSubmit.setEnabled(false);
        }
    }

    /**
     * Shows an error
     */
    public void showError(Throwable throwable, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback listener) {
        // Whether listener is null is passed to DialogHelper as the last argument.
        DialogHelper.showErrorWithCancel(throwable, getContext(), listener, listener == null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutClicked(RangeHolders.MonthRangeOption option) {
        clearDisposables();
    }

    /**
     * Called at the end of {@link #onCreate(Bundle)}
     */
    @Deprecated
    protected abstract void initialize();

    /**
     * A consumer that ignores the values it receives
     */
    protected <T> io.reactivex.functions.Consumer<T> ignoreErrorConsumer() {
        // Despite the name, the consumer accepts values of any type T and discards them.
        return t -> ignore(t);
    }

    private static void ignore(Object t) throws Exception {

    }

    protected io.reactivex.functions.Consumer<Throwable> fragmentErrorConsumer() {
        // Each call builds a new consumer that shows the error dialog with no listener and then
        // ends the loading state.
        return t -> handleError(t);
    }

    private void handleError(Throwable t) throws Exception {
        showError(t, null);
        hideLoading();
    }

    protected io.reactivex.functions.Action hideLoadingAction() {
        // Returns an Action so hideLoading can be passed where RxJava expects one, such as a
        // completion callback.
        return () -> hideLoading();
    }

    public io.reactivex.functions.Consumer<Throwable> errorConsumer() {
        // Only logs the throwable through Timber; nothing is shown to the user.
        return timber.log.Timber::e;
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // A null disposable is ignored rather than added.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    protected void clearDisposables() {
        disposables.clear();
    }

    /**
     * Implemented by a host activity that wants every URL tapped in link text set through these
     * helpers.
     */
    public interface LinkClickListener {
        void handleUrl(String url);
    }

    /**
     * Returns false here; subclasses return true to opt in.
     */
    public boolean shouldTrackScreen() {
        return false;
    }

    public void onResumeHook() {

    }

    private void attachFeedTracking(View rootView) {
        View recyclerView = findRecyclerView(rootView);
        // If a NestedScrollView is found first, the search ends there, and no listener is added
        // because it is not a RecyclerView.
        if (recyclerView instanceof RecyclerView) {
            ((RecyclerView) recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Runs only once scrolling has stopped and only for a FeedAdapter; the layout
                    // manager is cast to LinearLayoutManager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getAdapter() instanceof FeedAdapter) {
                        final FeedAdapter adapter = (FeedAdapter) recyclerView.getAdapter();
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        final int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        final int lastPosition = layoutManager.findLastVisibleItemPosition();
                        // -1 means nothing is visible. Example: first 3 and last 6 checks
                        // positions 3, 4, 5 and 6, posting one event for each that meets the
                        // threshold and has a feed item.
                        if(firstPosition != -1) {
                            for (int i=firstPosition; i<=lastPosition; i++) {
                                if (computeVisiblePercent(layoutManager.findViewByPosition(i)) >= 75) {
                                    final ModelFeed feed = adapter.getFeedAt(i);
                                    if(feed != null) {
                                        EventBus.getDefault().post(new FeedHolders.FeedModelHolder(feed));
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }

    }

    private static int computeVisiblePercent(View view) {
        if (view.isShown()) {
            //Top and bottom of the visible area
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            final int visibleViewHeight = rect.height();
            //Total height of the view
            final int totalHeight = view.getHeight();

            if (totalHeight != 0) {
                // Integer division truncates: 150 visible pixels of 200 gives 75 and counts, while
                // 149 of 200 gives 74 and does not. A zero height returns 0 instead of dividing by
                // zero.
                return visibleViewHeight * 100 / totalHeight;
            }

        }
        return 0;
    }

    private static View findRecyclerView(View rootView) {
        // Depth-first search in child order, returning the first RecyclerView or NestedScrollView
        // it reaches, or null when there is none below rootView.
        if(!(rootView instanceof RecyclerView) && !(rootView instanceof NestedScrollView)) {
            if(rootView instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) rootView;
                for (int i=0;i<viewGroup.getChildCount();i++) {
                    final View view = viewGroup.getChildAt(i);
                    final View potentialRecyclerView = findRecyclerView(view);
                    if (potentialRecyclerView != null) {
                        return potentialRecyclerView;
                    }
                }
            }
            return null;
        }
        return rootView;
    }
}
