/*
 * Shows a form of notification switches and sliders filled from the stored profile, and sends the
 * edited values to the server. Once the view exists it subscribes to profile query results; each
 * result is copied out of Realm, pushed into the views, and enables submit once a profile is
 * present. Submitting writes the view values back into that copy's settings, posts them, then
 * fetches the profile again through a Realm transformer before finishing the activity. Loading
 * disables submit and errors appear as inline text. The update request has its own disposable, so
 * a repeat submit or view teardown cancels it.
 */
package com.dalsavo.containers.profile.notificationSettings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.networking.ModelError;
import com.dalsavo.model.profile.ModelNotificationSettings;
import com.dalsavo.model.profile.ModelNotificationSettingsRequest;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.DalsaVoSettingsSlider;
import com.dalsavo.views.DalsaVoSettingsSwitch;
import com.dalsavo.views.DalsaVoSliderPercentage;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.ObservableSource;

import retrofit2.Retrofit;

@FragmentWithArgs
public class NotificationSettingsFragment extends ClarityBaseFragment {
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.text_error)
    TextView textError;

    @BindView(R.id.settings_item_spending_updates)
    DalsaVoSettingsSwitch settingsItemSpendingUpdates;

    @BindView(R.id.settings_item_you_got_paid)
    DalsaVoSettingsSwitch settingsItemYouGotPaid;

    @BindView(R.id.settings_item_bill_due)
    DalsaVoSettingsSwitch settingsItemBillDue;

    @BindView(R.id.settings_item_low_balance_alert)
    DalsaVoSettingsSwitch settingsItemLowBalance;
    @BindView(R.id.settings_item_low_balance_alert_slider)
    DalsaVoSettingsSlider settingsItemLowBalanceSlider;

    @BindView(R.id.settings_item_budget_alert)
    DalsaVoSettingsSwitch settingsItemBudgetAlert;
    @BindView(R.id.cmsp_budget_pct_slider)
    DalsaVoSliderPercentage settingsItemBudgetAlertSlider;

    @BindView(R.id.settings_item_important_updates)
    DalsaVoSettingsSwitch settingsItemImportantUpdates;

    @BindView(R.id.button_submit)
    Button submitButton;
    RealmQueries eventBus;

    RealmTransformerBuilder transformerBuilder;
    DalsaVoAPIRoutes apiRoutes;
    /**
     * Filled from the same RealmQueries provider as eventBus; it supplies both the profile query
     * and the Realm used to detach copies.
     */
    RealmQueries profileBus;
    Retrofit retrofit;
    /**
     * Null until the first query result arrives, and submit stays disabled while it is null; it
     * holds an unmanaged copy, so submitClicked can change it without a Realm write transaction.
     */
    private ModelProfile profile;
    /**
     * Kept apart from the base disposables so that a new submit or view teardown cancels only the
     * pending update request.
     */
    private io.reactivex.disposables.Disposable updateDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_notification_settings;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribing first lets a result that arrives at once set the profile; disableSubmit then
        // hideLoading leave the button enabled exactly when profile is non-null.
        subscribeToProfile();

        disableSubmit();
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending update before the views are released, so a late success or error
        // callback does not reach them.
        AppUtils.disposeQuietly(updateDisposable);
        super.onDestroyView();
    }

    private void subscribeToProfile() {
        // Every result, including later changes to the stored profile, goes through saveProfile
        // and rebinds all views, replacing any edits not yet submitted.
        addDisposable(profileBus.queryAll(ModelProfile.class)
                .subscribe((modelProfile) -> saveProfile(modelProfile)));
    }

    // Works on a detached copy of the stored profile
    private void saveProfile(ModelProfile profile) throws Exception {
        // copyFromRealm gives a detached object, so edits made on submit stay off the stored
        // profile until the server's copy is fetched.
        setProfile(profileBus.realmManager.getRealm()
                .copyFromRealm(profile));
    }

    private void setProfile(ModelProfile profile) {
        this.profile = profile;

        // Views are filled before submit is enabled, so the user cannot submit values that were
        // never loaded.
        bindSettingsToViews();
        enableSubmitIfLoaded();
    }

    /**
     * Requires profile and its notification settings to be non-null; each switch or slider takes
     * the matching stored flag or cutoff.
     */
    private void bindSettingsToViews() {
        settingsItemSpendingUpdates.setChecked(profile.realmGet$notificationSettings()
                .getSpendingUpdatsEnabled());

        settingsItemYouGotPaid.setChecked(profile.realmGet$notificationSettings()
                .realmGet$incomeAlert());

        settingsItemBillDue.setChecked(profile.realmGet$notificationSettings()
                .realmGet$billDueAlert());

        settingsItemLowBalance.setChecked(profile.realmGet$notificationSettings()
                .realmGet$lowBalanceAlert());

        settingsItemLowBalanceSlider.setValue(profile.realmGet$notificationSettings()
                .realmGet$lowBalanceAlertCutoff());

        settingsItemBudgetAlert.setChecked(profile.realmGet$notificationSettings()
                .realmGet$budgetSpendAlert());

        settingsItemBudgetAlertSlider.setValue(profile.realmGet$notificationSettings()
                .realmGet$budgetSpendAlertCutoff());

        settingsItemImportantUpdates.setChecked(profile.realmGet$notificationSettings()
                .realmGet$importantUpdates());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ending a load enables submit only if a profile has been loaded.
        enableSubmitIfLoaded();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        disableSubmit();
    }

    @Override
    public void showError(Throwable error, MaterialDialog.SingleButtonCallback action) {
        // The dialog action is ignored; the throwable becomes a readable message through
        // ModelError and is shown inline.
        showError(ModelError.from(getContext(), error).message);
    }

    private void showError(String errorMessage) {
        textError.setVisibility(View.VISIBLE);
        textError.setText(errorMessage);
    }

    private void hideError() {
        textError.setVisibility(View.GONE);
    }

    private void disableSubmit() {
        submitButton.setEnabled(false);
    }

    private void enableSubmitIfLoaded() {
        submitButton.setEnabled(profile != null);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        // Clears the previous attempt's message so it does not linger after a retry.
        hideError();

        // Changes the detached copy in place; if the request fails, the copy keeps these values,
        // and they match what the views already show.
        ModelNotificationSettings settings = profile.realmGet$notificationSettings();
        settings.setSpendingUpdatesEnabled(settingsItemSpendingUpdates.isChecked());
        settings.realmSet$incomeAlert(settingsItemYouGotPaid.isChecked());
        settings.realmSet$billDueAlert(settingsItemBillDue.isChecked());
        settings.realmSet$lowBalanceAlert(settingsItemLowBalance.isChecked());
        settings.realmSet$lowBalanceAlertCutoff(settingsItemLowBalanceSlider.getValue());
        settings.realmSet$budgetSpendAlert(settingsItemBudgetAlert.isChecked());
        settings.realmSet$budgetSpendAlertCutoff(settingsItemBudgetAlertSlider.getValue());
        settings.realmSet$importantUpdates(settingsItemImportantUpdates.isChecked());

        saveSettings(settings);
    }

    private void saveSettings(ModelNotificationSettings settings) {
        showLoading();

        // Cancels any earlier request still in flight, so only the latest submit can complete or
        // report an error.
        AppUtils.disposeQuietly(updateDisposable);
        // The update response goes through the network-only transformer, then triggers a profile
        // fetch; ignoreElements keeps only completion or error, so success fires after both calls.
        updateDisposable = apiRoutes.updateNotificationSettings(new ModelNotificationSettingsRequest(settings))
                .compose(new NetworkOnlyTransformer<>())
                .flatMap((response) -> fetchProfileAfterUpdate(response))
                .ignoreElements()
                .subscribe(() -> onSaveSuccess(), (e) -> handleError(e));
    }

    /**
     * The update response is not read; it only starts the profile fetch, which passes through the
     * builder's ModelProfile transformer.
     */
    private ObservableSource fetchProfileAfterUpdate(APIResponse response) throws Exception {
        return apiRoutes.profile()
                .compose(transformerBuilder.getNewTransformer(ModelProfile.class));
    }

    private void onSaveSuccess() throws Exception {
        // Loading is cleared before the dialog closes, so the submit state is restored even if
        // closing fails.
        hideLoading();
        closeDialog();
    }

    private void handleError(Throwable e) throws Exception {
        // Clears loading first so the user can retry after reading the error.
        hideLoading();
        showError(e, null);
    }

    private void closeDialog() {
        // Finishing the hosting activity closes the whole dialog.
        getActivity().finish();
    }
}
