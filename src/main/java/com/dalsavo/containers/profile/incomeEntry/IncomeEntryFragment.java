/*
 * Lets the user enter a monthly income, prefilled from a stored income record looked up by
 * incomeId. Submitting validates the input and then takes one of two paths. With no insightId it
 * saves the value through the income repository; otherwise it sends a verification for that
 * insight through the API routes. Either success tracks an analytics event, posts two events and
 * finishes the activity. Either failure hides the spinner and shows the error text inline. The
 * injected fields and incomeId must be set before onCreate reads them.
 */
package com.dalsavo.containers.profile.incomeEntry;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.enums.PayPeriod;
import com.dalsavo.events.AccountHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.insights.ModelIncomeVerification;
import com.dalsavo.model.networking.ModelError;
import com.dalsavo.model.profile.ModelIncomeUpdate;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.DalsaVoCurrencyInput;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class IncomeEntryFragment extends ClarityBaseFragment {
    IncomeRepository incomeRepository;

    DalsaVoAPIRoutes apiRoutes;

    RealmTransformerBuilder realmTransformerBuilder;

    NetworkOnlyTransformer networkTransformer;

    AnalyticsTracker analyticsTracker;

    RealmQueries realmModelLoader;

    @BindView(R.id.text_input_income)
    DalsaVoCurrencyInput currencyInputIncome;
    @BindView(R.id.text_error)
    TextView textError;
    @BindView(R.id.tv_explanation_expanded)
    View tvExplanationExpanded;
    @BindView(R.id.ll_your_income_container)
    LinearLayout llContainer;

    /**
     * Filled from the arguments bundle by IncomeEntryFragmentBuilder.injectFields; may be null.
     */
    @Arg
    String incomeId;
    /**
     * Null selects the repository update path in submitClicked; any other value selects
     * verification.
     */
    @Arg
    String insightId;

    private Disposable updateDisposable;

    private Disposable verifyDisposable;

    private ModelIncome income;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_income_entry;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result may be null, which onViewCreated checks before prefilling the input.
        income = realmModelLoader.findByIdentifier(ModelIncome.class, incomeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (income != null) {
            currencyInputIncome.setValue(income.realmGet$monthlyIncome());
        }

        // getLayoutTransition returns null unless the layout gives this container a
        // LayoutTransition; CHANGING also animates children changing size inside it.
        llContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Both requests are disposed so neither callback can touch unbound views once the view is
        // gone.
        AppUtils.disposeQuietly(updateDisposable);
        AppUtils.disposeQuietly(verifyDisposable);
        super.onDestroyView();
    }

    @Override
    public void showError(Throwable throwable, MaterialDialog.SingleButtonCallback action) {
        // The dialog action is ignored; the message derived by ModelError goes to the inline error
        // text.
        ModelError modelError = ModelError.from(getContext(), throwable);

        showError(modelError.message);
    }

    private void showError(String message) {
        textError.setVisibility(View.VISIBLE);
        textError.setText(message);
    }

    private void hideError() {
        textError.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        // Clearing the old error first means neither a failed validation nor a new request shows a
        // stale message.
        hideError();

        // An invalid amount stops here with no request sent.
        if (!currencyInputIncome.validate(false)) {
            return;
        }

        if (insightId == null) {
            submitIncomeUpdate();
        } else {
            submitIncomeVerification();
        }
    }

    @OnClick(R.id.tv_income_explanation)
    public void incomeExplanationClicked() {
        // Fades to fully opaque when the explanation is GONE and to transparent otherwise, so each
        // tap toggles it.
        AppUtils.fadeTo(tvExplanationExpanded, tvExplanationExpanded.getVisibility() == View.GONE ? 1.0F : 0.0F);
    }

    private void submitIncomeUpdate() {
        ModelIncomeUpdate incomeUpdate = new ModelIncomeUpdate();
        incomeUpdate.income = currencyInputIncome.getValue();
        incomeUpdate.incomeFrequency = PayPeriod.Monthly.getValue();

        sendIncomeUpdate(incomeUpdate);
    }

    private void sendIncomeUpdate(ModelIncomeUpdate newIncomeData) {
        showLoading();

        // Keeps at most one update subscription alive, so an earlier request cannot also finish
        // the activity.
        AppUtils.disposeQuietly(updateDisposable);
        updateDisposable = incomeRepository.updateIncome(newIncomeData.income)
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    private void onUpdateSuccess() throws Exception {
        hideLoading();

        finishWithSuccess();
    }

    private void onUpdateError(Throwable throwable) throws Exception{
        hideLoading();

        showError(throwable, null);
    }

    private void submitIncomeVerification() {
        ModelIncomeVerification incomeVerification = new ModelIncomeVerification();
        incomeVerification.data = currencyInputIncome.getValue();

        sendIncomeVerification(insightId, incomeVerification);
    }

    private void sendIncomeVerification(String insightId, ModelIncomeVerification
            incomeVerificationRequestBody) {
        showLoading();

        AppUtils.disposeQuietly(verifyDisposable);
        // ignoreElements discards the response, so only completion or an error reaches the
        // callbacks.
        verifyDisposable = apiRoutes.verifyIncome(insightId, incomeVerificationRequestBody)
                .compose(networkTransformer)
                .ignoreElements()
                .subscribe(this::onVerifySuccess,
                        this::handleError);
    }

    private void onVerifySuccess() throws Exception{
        hideLoading();

        finishWithSuccess();
    }

    private void handleError(Throwable throwable) throws Exception {
        hideLoading();

        showError(throwable, null);
    }

    private void finishWithSuccess() {
        // Runs on both success paths, so the same event is recorded for an update or a
        // verification.
        analyticsTracker.trackEvent("tap_submitIncome", "SUCCESS");
        // Sticky so the snackbar text survives this activity finishing and reaches a later
        // subscriber.
        EventBus.getDefault().postSticky(new RangeHolders.RangeHolder(R.string
                .snackbar_income_updated));
        EventBus.getDefault().post(new AccountHolders.EmptyAccountHolder());
        getActivity().finish();
    }
}
