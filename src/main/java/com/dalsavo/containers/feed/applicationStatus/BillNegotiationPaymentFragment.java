/*
 * Shows the details of one application status in a list and lets the user pay its negotiated
 * charge by card. onCreate loads the status by the applicationStatusId argument, and onViewCreated
 * places it in an ApplicationStatusModelGroup adapter. A PaymentMethodHolder event on the main
 * thread starts the payment: the card is tokenized with Stripe, registered through addCard, and
 * the returned card id pays the status's charge amount. One Disposable field holds the running
 * request chain; it is replaced on each new payment and disposed in onDestroy.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.AccountHolders;
import com.dalsavo.events.PaymentHolders;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelApplicationStatusPayment;
import com.dalsavo.model.cards.ModelAddCardRequest;
import com.dalsavo.model.cards.ModelAddCardResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class BillNegotiationPaymentFragment extends ClarityBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Arg String applicationStatusId;

    DalsaVoAPIRoutes apiRoutes;
    ImageLoader adapterData;
    ApiConfig apiConfig;
    RealmQueries realmQueries;
    NetworkOnlyTransformer networkOnlyTransformer;

    private Disposable subscription;

    private ModelApplicationStatus applicationStatus;
    private ApplicationStatusModelGroup adapter;

    @Override protected void initialize() {
        // onCreate reads realmQueries, so this injection must have happened before onCreate runs.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The looked-up status is kept for the fragment's lifetime and serves both as the
        // adapter's data and as the payment target.
        applicationStatus = realmQueries.findByIdentifier(ModelApplicationStatus.class, applicationStatusId);
    }

    @Override
    public void onDestroy() {
        // Disposing here cancels an unfinished add-card or payment chain, so its callbacks cannot
        // run against a destroyed fragment.
        AppUtils.disposeQuietly(subscription);
        super.onDestroy();
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_feed_details_default;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        // The adapter is created only once and reused when the view is recreated, so a tile
        // removed after payment stays removed.
        if (adapter == null) {
            adapter = new ApplicationStatusModelGroup(adapterData, applicationStatus);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        AppUtils.disableItemAnimations(recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payNowClicked(PaymentHolders.PaymentMethodHolder holder) {
        // Stripe turns the chosen payment method into a token asynchronously. On success the token
        // id starts addCardAndPay; on error a dialog shows the failure and no request is sent.
        new Stripe(getActivity(), "YOUR_STRIPE_PUBLISHABLE_KEY").createToken(holder.paymentMethod, new TokenCallback() {
            @Override public void onSuccess(Token token) {
                addCardAndPay(applicationStatus, token.getId());
            }

            @Override public void onError(Exception error) {
                DialogHelper.showError(error, getContext(), null);
            }
        });
    }

    // Registers the tokenized card, then pays the negotiated bill with it
    private void addCardAndPay(ModelApplicationStatus status, String stripeTokenId){
        showLoading();
        // Any earlier chain is disposed first, so a repeated tap replaces the running request
        // chain instead of running a second one alongside it.
        AppUtils.disposeQuietly(subscription);

        // The payment needs the card id from the addCard response, so flatMap starts
        // payForNegotiation only after addCard emits. An error from either request goes to
        // handleError.
        subscription = apiRoutes.addCard(new ModelAddCardRequest(stripeTokenId))
                .compose(new NetworkOnlyTransformer<>())
                .flatMap(result -> payForNegotiation(status, result))
                .subscribe(this::ignore, this::handleError);
    }

    private Observable<Object> payForNegotiation(ModelApplicationStatus status, Object result) throws Exception {
        // flatMap passes the add-card response as Object, so it is cast back here to read
        // result.cardId.
        APIResponse<ModelAddCardResponse> response = (APIResponse<ModelAddCardResponse>) result;

        // The payment pairs the status's charge amount with the new card id and is sent against
        // the status identifier.
        ModelApplicationStatusPayment payment = new ModelApplicationStatusPayment(status.realmGet$chargeAmount(), response.result.cardId);
        return apiRoutes.payForBillNegotiation(status.realmGet$identifier(), payment).compose(new NetworkOnlyTransformer<>());
    }

    /**
     * Runs for each value the payment request emits: it shows the success dialog and then hides
     * the loading indicator.
     */
    private void ignore(Object response) throws Exception {
        showPaymentSuccess();
        hideLoading();
    }

    private void handleError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }

    private void showPaymentSuccess() {
        DialogHelper.showMessage(getString(R.string.text_payment_successful), getActivity());
        // After payment the card tile is removed from the list, and an EmptyAccountHolder event is
        // posted for other EventBus subscribers.
        adapter.removeStripeTile();
        EventBus.getDefault().post(new AccountHolders.EmptyAccountHolder());
    }
}
