/*
 * Shows the free credit score enrollment screen and decides, from the user's product state,
 * whether to skip ahead. On view creation it inflates the disclosure and security footer stubs,
 * fills the headers, builds the linked authorization text and fetches the products. The products
 * response leads to the enrollment activity, to the authentication questions, or to the enrollment
 * form. The questions response can in turn open the enrollment activity, the questions screen or
 * the form. Submitting the form sends its fields and opens the returned questions; each request
 * keeps its own Disposable, which is disposed before reuse and in onDestroyView.
 */
package com.dalsavo.containers.creditScore.enrollment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFormFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.CreditScoreHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.model.creditScore.ModelExperianEnrollmentFormSubmit;
import com.dalsavo.model.creditScore.ModelExperianProducts;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreditScoreEnrollmentFormFragment extends ClarityBaseFormFragment {

    /**
     * There is one handle per request kind, so repeating a call cancels only its own earlier
     * request.
     */
    private Disposable formSubscription, submitSubscription, questionsSubscription, productsSubscription;

    /**
     * These are filled by the members injector when initialize() runs; the request methods
     * dereference routes and realmTransformerBuilder, so injection has to come first.
     */
    DalsaVoAPIRoutes routes;
    NetworkOnlyTransformer networkOnlyTransformer;
    RealmTransformerBuilder realmTransformerBuilder;

    /**
     * Looked up right after the disclosure stub is inflated; getFormResult dereferences it, so
     * that lookup must run before getFormResult.
     */
    private TextView authorizationText;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_form;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A stub's children exist only after inflate(), and a stub can be inflated once, so this
        // relies on onViewCreated running once per view.
        ViewStub disclosureStub = (ViewStub) view.findViewById(R.id.stub_disclosure);
        disclosureStub.inflate();
        authorizationText = (TextView) view.findViewById(R.id.text_authorization);


        ViewStub didYouKnow = (ViewStub) view.findViewById(R.id.stub_security_footer);
        didYouKnow.inflate();
        setHeaderText(getString(R.string.get_your_free_credit_score));
        setSubHeaderText(getString(R.string.this_will_not_impact));
        setSubHeaderColor(ContextCompat.getColor(getActivity(), R.color.app_body_text_1_black));
        // The fill-all-fields hint from the base form layout is hidden on this screen.
        textFillAllFields.setVisibility(View.GONE);
        // Despite its name, this only sets up the authorization text; the form itself is fetched
        // later, and only if the products chain reaches loadEnrollmentForm.
        getFormResult();
        loadExperianProducts();
    }

    private void getFormResult() {
        // The text is part A, a space, then part B carrying a ClickableSpan that paints it link
        // blue without underline and opens the terms page in a web view on tap.
        SpannableBuilder authorization =
            new SpannableBuilder("")
                .append(getActivity().getString(R.string.text_experian_auth_a))
                .append(" ")
                .appendWithSpan(getActivity().getString(R.string.text_experian_auth_b_url), new ClickableSpan() {
                    @Override public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.clarity_link_blue));
                        ds.setUnderlineText(false);
                    }

                    @Override public void onClick(View widget) {
                        IntentNavigator.openWebViewUrl(getContext(), "https://app.example/terms#section-9");
                    }
                });

        authorizationText.setText(authorization, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        authorizationText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void handleError(Throwable e) {
        // The callback runs when the error dialog is acted on; the throwable may be null, as
        // handleAuthenticationQuestions passes when the result is missing.
        showError(e, CreditScoreEnrollmentFormFragment.this::onErrorDialogAction);
    }

    // Without a loaded form there is nothing to show, so the screen is closed.
    private void onErrorDialogAction(MaterialDialog dialog, DialogAction which) {
        if (currentForm == null) {
            getActivity().finish();
        }
    }

    @Override public void onDestroyView() {
        // Pending responses are cut off with the view, so no callback touches views that no longer
        // exist.
        AppUtils.disposeQuietly(formSubscription);
        AppUtils.disposeQuietly(submitSubscription);
        AppUtils.disposeQuietly(questionsSubscription);
        AppUtils.disposeQuietly(productsSubscription);
        super.onDestroyView();
    }

    @Override protected void initialize() {
        // The app component fills routes, networkOnlyTransformer and realmTransformerBuilder
        // through this fragment's members injector.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    /**
     * Finishing after the launch keeps the back button from returning to this enrollment screen.
     */
    private void openQuestions(List<ModelCreditScoreQuestion> questions) {
        IntentNavigator.startCreditScoreQuestions(getActivity(), questions);
        getActivity().finish();
    }

    private void startEnrollmentActivity() {
        startActivity(new Intent(getActivity(), CreditScoreEnrollmentActivity.class));
        getActivity().finish();
    }

    /**
     * First step of the routing chain; products go through a Realm transformer built for
     * ModelExperianProducts, while the other requests here use NetworkOnlyTransformer.
     */
    private void loadExperianProducts() {
        showLoading();
        AppUtils.disposeQuietly(productsSubscription);
        productsSubscription = routes.getExperianProducts()
            .compose(realmTransformerBuilder.<ModelExperianProducts>getNewTransformer(ModelExperianProducts.class))
            .subscribe(this::handleProducts, this::onProductsError);
    }

    private void handleProducts(ModelExperianProducts products) throws Exception {
        // Enrolled is checked before enrolling, so a products object flagged both ways goes
        // straight to the enrollment activity; loading is not hidden on the first two branches
        // because another screen or request takes over.
        if (products.isFreeScoreProductEnrolled()) {
            startEnrollmentActivity();
        } else if (products.isFreeScoreProductEnrolling()) {
            loadAuthenticationQuestions();
        } else {
            loadEnrollmentForm();
        }
    }

    private void onProductsError(Throwable throwable) throws Exception {
        hideLoading();
        handleError(throwable);
    }


    private void loadAuthenticationQuestions() {
        showLoading();
        AppUtils.disposeQuietly(questionsSubscription);
        questionsSubscription = routes.getExperianAuthenticationQuestions()
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(this::handleAuthenticationQuestions, this::onAuthenticationQuestionsError);
    }

    /**
     * The helper sees response.result before the null check, so it runs on null results too; after
     * it, a null result shows an error, an empty list falls back to the form, and a non-empty list
     * opens the questions screen.
     */
    private void handleAuthenticationQuestions(APIResponse<List<ModelCreditScoreQuestion>> response) throws Exception {
        if (CreditScoreHelper.isFirstQuestionSuccessful(response.result)) {
            startEnrollmentActivity();
        } else if (response.result != null) {
            if (response.result.isEmpty()) {
                loadEnrollmentForm();
            } else {
                openQuestions(response.result);
            }
        } else {
            // No throwable is available here; if currentForm is still null, acting on the dialog
            // finishes the activity.
            handleError(null);
        }
    }

    private void onAuthenticationQuestionsError(Throwable throwable) throws Exception {
        hideLoading();
        handleError(throwable);
    }

    private void loadEnrollmentForm() {
        showLoading();
        AppUtils.disposeQuietly(formSubscription);
        formSubscription = routes.getExperianEnrollmentForm()
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(this::handleEnrollmentForm, this::onEnrollmentFormError);
    }

    /**
     * Loading is hidden before showForm so the form is shown in place of the progress state.
     */
    private void handleEnrollmentForm(APIResponse<ModelForm> response) throws Exception {
        hideLoading();
        showForm(response.result);
    }

    private void onEnrollmentFormError(Throwable throwable) throws Exception {
        hideLoading();
        handleError(throwable);
    }

    /**
     * Called when the user submits the base form; only its fields go into
     * ModelExperianEnrollmentFormSubmit.make.
     */
    @Override public void onFormSubmit(ModelFormSubmit formSubmit) {
        showLoading();
        AppUtils.disposeQuietly(submitSubscription);
        submitSubscription = routes.submitExperianEnrollmentForm(ModelExperianEnrollmentFormSubmit.make(formSubmit.fields))
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(this::handleSubmitResponse, this::onSubmitError);
    }

    /**
     * The server answers a submission with the authentication questions, and openQuestions
     * finishes this screen, so loading is left as is.
     */
    private void handleSubmitResponse(APIResponse<List<ModelCreditScoreQuestion>> response) throws Exception {
        openQuestions(response.result);
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        hideLoading();
        handleError(throwable);
    }
}
