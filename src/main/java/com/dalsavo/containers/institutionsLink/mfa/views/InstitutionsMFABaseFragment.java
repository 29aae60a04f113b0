/*
 * Shared base for the MFA screens; it sends either answers or a chosen MFA method to the API and
 * routes each reply to subclass callbacks. Subclasses call submitMFA or submitMFAType. Each of
 * these shows loading, disposes any earlier request of the same kind and subscribes. A reply with
 * status 201 goes to onMfaSuccess, any other reply goes to onMfaFailure, and an error shows an
 * error message. Both subscriptions are disposed in onDestroyView, so no reply is handled after
 * the view is gone.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.institution.ModelMFASelectType;
import com.dalsavo.model.institution.ModelMFASubmitData;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmModel;

abstract public class InstitutionsMFABaseFragment extends ClarityBaseFragment {

    /**
     * Filled by InstitutionsMFABaseFragment_MembersInjector when initialize injects this fragment.
     */
    NetworkOnlyTransformer transformer;
    DalsaVoAPIRoutes routes;
    RealmManager realmProvider;
    RealmQueries store;

    /**
     * Holds at most one pending request of each kind, so that a repeated call or view teardown can
     * dispose it.
     */
    private Disposable submitSubscription;
    private Disposable selectSubscription;

    /**
     * Injects the fields above through the host activity's app component; the subclasses read
     * store and routes, so this must have run before they do.
     */
    @Override protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity())
                .inject(this);
    }

    /**
     * Disposed before super.onDestroyView, so a late reply cannot call hideLoading or a callback
     * on released views.
     */
    @Override public void onDestroyView() {
        AppUtils.disposeQuietly(submitSubscription);
        AppUtils.disposeQuietly(selectSubscription);
        super.onDestroyView();
    }

    protected abstract void onMfaSuccess(ModelPlaidCredential credential);

    protected abstract void onMfaFailure(ModelPlaidCredential credential);

    protected void submitMFA(ModelPlaidCredential credential, ModelMFASubmitData mfaData) {
        showLoading();
        // Disposing first means a quick second call still sends a second request, but only the
        // latest reply is handled.
        AppUtils.disposeQuietly(submitSubscription);

        // The credential identifier is sent as a string; the reply is handled in onSubmitResponse
        // and any error in onSubmitError.
        submitSubscription = routes.submitMFA(String.valueOf(credential.realmGet$identifier()), mfaData)
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(
                response -> onSubmitResponse(response), 
                throwable -> onSubmitError(throwable)
            );
    }

    /**
     * Only status 201 counts as success; for example, a 200 reply goes to onMfaFailure. In both
     * cases the result is cast to ModelPlaidCredential, so this route must return a credential.
     */
    private void onSubmitResponse(APIResponse response) throws Exception {
        hideLoading();

        if (response.statusCode == 201) {
            onMfaSuccess((ModelPlaidCredential) response.result);
        } else {
            onMfaFailure((ModelPlaidCredential) response.result);
        }
    }

    private void onSubmitError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    /**
     * Has the same flow as submitMFA, but sends the chosen MFA method instead of answers, and its
     * reply is handled by onSelectResponse.
     */
    protected void submitMFAType(ModelPlaidCredential credential, ModelMFASelectType modelMFASelectType) {
        showLoading();
        AppUtils.disposeQuietly(selectSubscription);

        selectSubscription = routes.selectMFAType(String.valueOf(credential.realmGet$identifier()), modelMFASelectType)
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(
                response -> onSelectResponse(response), 
                throwable -> handleError(throwable)
            );
    }

    /**
     * The returned credential is written to Realm before loading is hidden and before either
     * callback runs, so the next screen can read the updated record; on a non-201 reply it is also
     * copied again through saveCredential before onMfaFailure.
     */
    private void onSelectResponse(APIResponse response) throws Exception {
        realmProvider.openRealm().executeTransaction(realm -> realm.insertOrUpdate((RealmModel) response.result));

        hideLoading();

        if (response.statusCode == 201) {
            onMfaSuccess((ModelPlaidCredential) response.result);
        } else {
            saveCredential((ModelPlaidCredential) response.result);
            onMfaFailure((ModelPlaidCredential) response.result);
        }
    }

    private void handleError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    /**
     * try-with-resources closes the Realm instance opened here once the transaction ends, even if
     * the transaction throws; copyToRealmOrUpdate overwrites any stored object with the same
     * primary key.
     */
    private void saveCredential(ModelPlaidCredential credential) {
        try (Realm realm = realmProvider.openRealmInstance()) {
            realm.executeTransaction((transactionRealm) -> transactionRealm.copyToRealmOrUpdate(credential));
        }
    }
}
