/*
 * Shows the authentication questions, collects one answer per row, and submits them. A response
 * whose first question passes leads to a products request, and if the free score product is
 * enrolled, the credit score and factors are fetched together before the display screen opens. A
 * non-empty response relaunches this questions screen with the new list; anything else shows an
 * error. The adapter survives view recreation, and both subscriptions are disposed in onDestroy.
 */
package com.dalsavo.containers.creditScore.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayActivity;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.CreditScoreHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.model.creditScore.ModelCreditFactorSet;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.creditScore.ModelCreditScoreQuestionsSubmit;
import com.dalsavo.model.creditScore.ModelExperianProducts;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.DalsaVoRadioGroup;
import com.dalsavo.views.LinearListView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class CreditScoreQuestionsFragment extends ClarityBaseFragment {

    @BindView(R.id.list_view) LinearListView listView;

    /**
     * Set from the "argModelQuestions" bundle entry by
     * CreditScoreQuestionsFragmentBuilder.injectArguments.
     */
    @Arg ArrayList<ModelCreditScoreQuestion> questions;

    DalsaVoAPIRoutes routes;
    NetworkOnlyTransformer networkOnlyTransformer;
    RealmTransformerBuilder realmTransformerBuilder;

    private Disposable submitSubscription, productsSubscription;
    /**
     * Created once from questions and reattached on each onViewCreated, so a recreated view reuses
     * the same adapter.
     */
    private CreditScoreQuestionsAdapter adapter;

    @Override protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
    }

    private void setupAdapter() {
        if (adapter == null) {
            adapter = new CreditScoreQuestionsAdapter(questions);
        }
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.button_submit) public void onSubmitClicked() {
        ModelCreditScoreQuestionsSubmit submitAnswers = new ModelCreditScoreQuestionsSubmit();
        submitAnswers.answers = new ArrayList<>();

        // Each list row holds one question; its radio group carries the chosen answer.
        for (int i = 0; i < listView.getChildCount(); i++) {
            DalsaVoRadioGroup radioGroupChoices =
                ButterKnife.findById(listView.getChildAt(i), R.id.radio_group_choices);
            // Child i is paired with question i, which holds only while the list view has one
            // child per adapter item, in adapter order.
            ModelCreditScoreQuestion question = adapter.getQuestionAt(i);
            // A new question object copies text, order and choices and adds the selection read
            // from the radio group.
            ModelCreditScoreQuestion answer =
                new ModelCreditScoreQuestion(question.getQuestion(), question.getRelativeOrder(),
                    question.getAnswerChoices(), radioGroupChoices.getSelection(), false);
            submitAnswers.answers.add(answer);
        }

        submitAnswers(submitAnswers);
    }

    private void submitAnswers(ModelCreditScoreQuestionsSubmit submitAnswers) {
        showLoading();
        AppUtils.disposeQuietly(submitSubscription);
        submitSubscription = routes.submitExperianAuthenticationQuestions(submitAnswers)
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(this::handleSubmitResponse, this::onSubmitError);
    }

    private void handleSubmitResponse(APIResponse<List<ModelCreditScoreQuestion>> response)
        throws Exception {
        // Success on the first question moves on to the score; loading stays visible because
        // loadCreditScore does not show it again.
        if (CreditScoreHelper.isFirstQuestionSuccessful(response.result)) {
            loadCreditScore();
        } else if (response.result != null && response.result.size() > 0) {
            openEnrollment(response.result);
        } else {
            hideLoading();
            showError(null, null);
        }
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }

    /**
     * Relaunches the questions screen with the new list and finishes this one; the activity builds
     * a fresh fragment in onCreate or onNewIntent.
     */
    private void openEnrollment(List<ModelCreditScoreQuestion> questions) {
        IntentNavigator.startCreditScoreQuestions(getActivity(), questions);
        getActivity().finish();
    }

    /**
     * The filter drops products whose free score is not enrolled, flatMap fetches the score pair,
     * and ignoreElements turns the stream into a completion signal, so the display opens once the
     * upstream completes, also when the filter dropped every item.
     */
    private void loadCreditScore() {
        AppUtils.disposeQuietly(productsSubscription);
        productsSubscription = routes.getExperianProducts()
                .compose(realmTransformerBuilder.<ModelExperianProducts>getNewTransformer(ModelExperianProducts.class))
                .filter(CreditScoreQuestionsFragment::isFreeScoreEnrolled)
                .flatMap(this::fetchCreditScore)
                .ignoreElements()
                .subscribe(CreditScoreQuestionsFragment.this::openCreditScoreDisplay,
                        CreditScoreQuestionsFragment.this::handleError);
    }

    private static boolean isFreeScoreEnrolled(ModelExperianProducts products) throws Exception {
        return products.isFreeScoreProductEnrolled();
    }

    /**
     * zip waits for both requests and pairs their emissions in order, first score with first
     * factor set, via RxTuples.toPair.
     */
    private ObservableSource fetchCreditScore(ModelExperianProducts products) throws Exception {
        return Observable.zip(routes.getCreditScore()
                        .compose(realmTransformerBuilder.<ModelCreditScore>getNewTransformer(ModelCreditScore.class)),
                routes.getCreditFactors()
                        .compose(realmTransformerBuilder.<ModelCreditFactorSet>getNewListTransformer(ModelCreditFactorSet.class)),
                com.pacoworks.rxtuples2.RxTuples.toPair());
    }

    /**
     * Any failure in the score chain hides loading and shows an error dialog with no action
     * callback, so the screen stays open.
     */
    private void handleError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }

    private void openCreditScoreDisplay() {
        startActivity(new Intent(getActivity(), CreditScoreDisplayActivity.class));
        getActivity().finish();
    }

    /**
     * Disposing in onDestroy rather than onDestroyView lets requests survive a view recreation,
     * matching the retained adapter.
     */
    @Override public void onDestroy() {
        AppUtils.disposeQuietly(submitSubscription);
        AppUtils.disposeQuietly(productsSubscription);
        super.onDestroy();
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_credit_score_questions;
    }
}
