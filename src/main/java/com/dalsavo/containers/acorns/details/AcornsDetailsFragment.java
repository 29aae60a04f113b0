/*
 * Shows one Acorns investment account, either as a details panel (balance, 30-day totals and
 * feature switches) or as a setup panel that asks the user to finish setup or download the Acorns
 * app. onCreate looks up the account by the optional acornsAccountId argument through the
 * RealmQueries injected in initialize. onViewCreated then binds that stored account, or calls
 * fetchAccount when it is missing or invalid; fetchAccount reloads accounts through
 * AccountsManager and binds each account that visibleAcornsAccounts emits. bindAccountDetails
 * picks the visible panel from the verified and closed flags, and the click handlers record
 * analytics before leaving the screen or opening the Acorns app or its store page.
 */
package com.dalsavo.containers.acorns.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.analytics.Analytics;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.acorns.ModelInvestments30Day;
import com.dalsavo.views.DalsaVoCurrency;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The account shown is held in the account field and comes from the argument lookup or a later
 * fetch; the Butter Knife fields below are only non-null between view binding and unbind.
 */
@FragmentWithArgs
public class AcornsDetailsFragment extends ClarityBaseFragment {
    
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.layout_setup)
    LinearLayout layoutSetup;
    @BindView(R.id.tv_acorns_disclaimer)
    TextView tvDownloadDisclaimer;
    @BindView(R.id.btn_primary_setup)
    Button btnPrimarySetup;
    @BindView(R.id.layout_details)
    NestedScrollView layoutDetails;
    @BindView(R.id.tv_acorns_app_link)
    TextView tvAcornsAppLink;
    @BindView(R.id.tv_acorns_value)
    TextView tvValue;
    @BindView(R.id.btn_primary)
    Button btnPrimary;
    @BindView(R.id.layout_table)
    LinearLayout layoutTable;

    /**
     * onCreate reads this repository, so injection has to have happened by the time onCreate runs.
     */
    RealmQueries modelRepository;
    AccountsManager accountRepository;

    /**
     * Optional: when absent the field stays null, no lookup is done, and onViewCreated fetches
     * instead.
     */
    @Arg(required = false)
    String acornsAccountId;

    /**
     * May be null or a Realm object that is no longer valid, so each reader checks before using
     * it.
     */
    private ModelAccount account;

    @Override
    protected void initialize() {
        // Fills modelRepository and accountRepository, along with the base fragment's injected
        // fields.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    protected View getContainerView() {
        return layoutDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findByIdentifier may still return null, and onViewCreated treats that case like a
        // missing id.
        if (acornsAccountId != null) {
            account = modelRepository.findByIdentifier(ModelAccount.class, acornsAccountId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        centerBackgroundImage();
        setHtmlTextUnderlined(tvAcornsAppLink, R.string.acorns_details_app_link, true);
        
        // Refetch when nothing was looked up or RealmObject.isValid(account) is false; otherwise bind the stored
        // account without waiting on the network.
        if (account == null || !RealmObject.isValid(account)) {
            fetchAccount();
        } else {
            bindAccountDetails();
        }
    }

    @Override
    protected void handleUrl(String url) {
        // Only this exact URL launches the Acorns app; any other URL goes to the base handling.
        if ("https://link.acorns.com/index".equals(url)) {
            launchAcornsApp();
        } else {
            super.handleUrl(url);
        }
    }

    private boolean isAcornsInstalled() {
        return AppUtils.isPackageInstalled("com.acorns.android", getContext().getPackageManager());
    }

    private void centerBackgroundImage() {
        // The listener fires on every layout change, so the offset follows the image's current
        // width, e.g. width 400 gives left padding 200 and right padding -200, with top and bottom
        // padding kept.
        getView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // shift the background image by half of its width
                ivBackground.setPadding(ivBackground.getWidth() / 2,
                        ivBackground.getPaddingTop(), -ivBackground.getWidth() / 2, ivBackground.getPaddingBottom());
            }
        });
    }

    private void fetchAccount() {
        // The loading state is cleared by hideLoadingAction when the stream completes, or by
        // onAccountLoaded.
        showLoading();
        
        // ignoreElements discards the loaded accounts and only waits for completion, so the local
        // query runs after the refresh has finished; if loading fails, the error goes to
        // fragmentErrorConsumer and the query never runs.
        addDisposable(accountRepository.loadAccounts()
                .ignoreElements()
                .andThen(modelRepository.visibleAcornsAccounts())
                .subscribe(this::onAccountLoaded,
                        fragmentErrorConsumer(), hideLoadingAction()
                ));
    }

    /**
     * Runs for each emitted account, and each one replaces the field and rebinds, so the last one
     * emitted is what stays on screen.
     */
    private void onAccountLoaded(ModelAccount account) throws Exception {
        this.account = account;
        bindAccountDetails();
        hideLoading();
    }

    /**
     * Returns with no view change when the account, its balanceMeta or the nested account is
     * missing. Otherwise verified and open shows details, unverified and open shows setup, and a
     * closed account matches neither branch, so the panels are left as they were.
     */
    private void bindAccountDetails() {
        if (account == null || !RealmObject.isValid(account)
                || account.realmGet$balanceMeta() == null
                || account.realmGet$balanceMeta().realmGet$account() == null) {
            return;
        }

        // verification
        if (account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && !account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            tvValue.setText(AppUtils.formatCurrencyWithCents(account.realmGet$balanceMeta().realmGet$balance()));

            // Cleared first so a second bind, for example from a later emission, does not append
            // duplicate rows.
            layoutTable.removeAllViews();
            ModelInvestments30Day modelInvestments30DaySummary = account.realmGet$balanceMeta().realmGet$modelInvestments30DaySummary();
            
            // Each total is added only when it is strictly positive, and only the credits row is
            // highlighted; e.g. credits 12.5 and round-ups 0 produce a single highlighted credits
            // row.
            if (modelInvestments30DaySummary != null) {
                if (modelInvestments30DaySummary.realmGet$totalCredits() > 0) {
                    addCurrencyRow(R.string.acorns_details_last_30_days, modelInvestments30DaySummary.realmGet$totalCredits(), true);
                }
                if (modelInvestments30DaySummary.realmGet$totalRoundUps() > 0) {
                    addCurrencyRow(R.string.acorns_details_roundups, modelInvestments30DaySummary.realmGet$totalRoundUps(), false);
                }
                if (modelInvestments30DaySummary.realmGet$totalRecurring() > 0) {
                    addCurrencyRow(R.string.acorns_details_recurring, modelInvestments30DaySummary.realmGet$totalRecurring(), false);
                }
                if (modelInvestments30DaySummary.realmGet$totalOneTime() > 0) {
                    addCurrencyRow(R.string.acorns_details_one_time, modelInvestments30DaySummary.realmGet$totalOneTime(), false);
                }
                if (modelInvestments30DaySummary.realmGet$totalDividends() > 0) {
                    addCurrencyRow(R.string.acorns_details_dividends, modelInvestments30DaySummary.realmGet$totalDividends(), false);
                }
                if (modelInvestments30DaySummary.realmGet$totalFoundMoneyRewards() > 0) {
                    addCurrencyRow(R.string.acorns_details_found_money, modelInvestments30DaySummary.realmGet$totalFoundMoneyRewards(), false);
                }
                if (modelInvestments30DaySummary.realmGet$totalReferralRewards() > 0) {
                    addCurrencyRow(R.string.acorns_details_referrals, modelInvestments30DaySummary.realmGet$totalReferralRewards(), false);
                }
            }

            // Section header: valueId 0 makes addTextRow leave the value text empty.
            addTextRow(R.string.acorns_details_investing_features, 0, true);
            addTextRow(R.string.acorns_details_roundups, 
                    (account.realmGet$balanceMeta().realmGet$automaticRoundup() ? R.string.text_on : R.string.text_off), false);
            // Recurring shows as on whenever a next investment time is set, whatever its value.
            addTextRow(R.string.acorns_details_recurring, 
                    (account.realmGet$balanceMeta().realmGet$recurringDepositSettings().realmGet$nextInvestmentAt() == null ?
                            R.string.text_off : R.string.text_on), false);

            tvAcornsAppLink.setVisibility(View.VISIBLE);
            btnPrimary.setVisibility(View.GONE);
            layoutDetails.setVisibility(View.VISIBLE);
            layoutSetup.setVisibility(View.GONE);
        } else if (!account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && !account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            // When installed, the button reads "done" and ends in onButtonClicked; when not, it
            // reads "download", shows the disclaimer and ends in openAcornsDownload.
            if (isAcornsInstalled()) {
                btnPrimarySetup.setText(R.string.acorns_details_button_done);
                btnPrimarySetup.setOnClickListener(this::computeVisiblePercent);
                tvDownloadDisclaimer.setVisibility(View.GONE);
            } else {
                btnPrimarySetup.setText(R.string.acorns_details_button_download);
                btnPrimarySetup.setOnClickListener(this::attachFeedTracking);
                tvDownloadDisclaimer.setVisibility(View.VISIBLE);
            }

            layoutDetails.setVisibility(View.GONE);
            layoutSetup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards a setup-button click to onButtonClicked, ignoring the view.
     */
    private void computeVisiblePercent(View view) {
        onButtonClicked();
    }

    /**
     * Forwards a setup-button click to openAcornsDownload, ignoring the view.
     */
    private void attachFeedTracking(View view) {
        openAcornsDownload();
    }

    private void addCurrencyRow(int labelId, double value, boolean highlight) {
        // Inflated with attachToRoot false so the parent supplies layout params, then added
        // explicitly so rows appear in call order.
        LinearLayout rowView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_acorns_currency, layoutTable, false);
        TextView tvText = (TextView) rowView.findViewById(R.id.tv_text);
        DalsaVoCurrency currencyValue = (DalsaVoCurrency) rowView.findViewById(R.id.currency_value);

        tvText.setText(labelId);
        currencyValue.setMoneyValue(value);
        
        if (highlight) {
            rowView.setBackgroundResource(R.color.white_medium_transparent);
        }

        layoutTable.addView(rowView);
    }

    private void addTextRow(int labelId, int valueId, boolean highlight) {
        LinearLayout rowView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_acorns_text, layoutTable, false);
        TextView tvText = (TextView) rowView.findViewById(R.id.tv_text);
        TextView tvValue = (TextView) rowView.findViewById(R.id.tv_value);

        tvText.setText(labelId);
        // 0 is the "no value" marker; the value text is set to empty rather than left at its
        // layout default.
        if (valueId != 0) {
            tvValue.setText(valueId);
        } else {
            tvValue.setText("");
        }

        if (highlight) {
            rowView.setBackgroundResource(R.color.white_medium_transparent);
        }

        layoutTable.addView(rowView);
    }

    @OnClick(R.id.btn_primary)
    public void onButtonClicked() {
        // The event carries the verified and closed flags only when the nested account is present;
        // otherwise it is sent with an empty map.
        Map<String, Object> data = new HashMap<>();

        if (account != null
                && account.realmGet$balanceMeta() != null 
                && account.realmGet$balanceMeta().realmGet$account() != null) {
            data.put("verified", account.realmGet$balanceMeta().realmGet$account().realmGet$verified());
            data.put("closed", account.realmGet$balanceMeta().realmGet$account().realmGet$closed());
        } 
        
        Analytics.trackEvent("tap_AcornsDoneButton", data);

        // Leaves the screen only after the event has been tracked.
        getActivity().onBackPressed();
    }

    private void openAcornsDownload() {
        Analytics.trackEvent("tap_AcornsDownloadApp");

        IntentNavigator.openPlayStore(getContext(), "com.acorns.android");
    }

    private void launchAcornsApp() {
        // getLaunchIntentForPackage returns null when the package has no launchable activity, as
        // when it is not installed, and then the store page is opened instead.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.acorns.android");

        if (intent != null) {
            // NEW_TASK starts the Acorns app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            IntentNavigator.openPlayStore(getContext(), "com.acorns.android");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_acorns_details;
    }
}
