/*
 * Runs the first registration step. When the view is created it fills the header texts and asks
 * the server, through postAcornsRegistrationForm, for the fields still missing. It then shows them
 * in the base form, with date values rewritten for reading. On submit, the profile update and the
 * SSN update run in parallel, and only when both finish does the host activity move on to account
 * selection through onRegistrationComplete. Two Disposable fields track the load call and the
 * submit call; each is disposed before it is replaced, and both are disposed in onDestroyView, so
 * no callback reaches views that are gone.
 */
package com.dalsavo.containers.acorns.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFormFragment;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.model.acorns.ModelAcornsRegistrationRequest;
import com.dalsavo.model.acorns.ModelAcornsRegistrationResponse;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.model.form.ModelFormSubmitAlternative;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AcornsAccountInformationFragment extends ClarityBaseFormFragment {

    @Inject
    NetworkOnlyTransformer transformer;
    @Inject
    DalsaVoAPIRoutes routes;

    private Disposable loadSubscription;
    private Disposable submitSubscription;
    /**
     * Captured in onAttach only when the host is AcornsRegistrationActivity; in any other host it
     * stays null and onRegistrationComplete does nothing.
     */
    private AcornsRegistrationActivity registrationActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AcornsRegistrationActivity) {
            registrationActivity = (AcornsRegistrationActivity) context;
        }
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textHeader.setText(R.string.acorns_account_information_title);
        textHeader.setVisibility(View.VISIBLE);

        textSubHeader.setText(R.string.acorns_account_information_subtitle);
        textSubHeader.setVisibility(View.VISIBLE);

        textMessage.setText(R.string.acorns_account_information_message);
        textMessage.setVisibility(View.VISIBLE);

        textFillAllFields.setVisibility(View.GONE);

        // Runs on every view creation, so coming back to this fragment from the back stack loads
        // the fields again.
        getFormResult();
    }

    @Override
    public void onDestroyView() {
        AppUtils.disposeQuietly(loadSubscription);
        AppUtils.disposeQuietly(submitSubscription);
        super.onDestroyView();
    }

    private void getFormResult() {
        showLoading();
        // Disposing the earlier load first leaves at most one request in flight, so only the
        // latest result is rendered.
        AppUtils.disposeQuietly(loadSubscription);
        // hideLoading is the completion handler, so the spinner stays up until the stream
        // completes; on failure onLoadError hides it instead.
        loadSubscription = routes.postAcornsRegistrationForm(new ModelAcornsRegistrationRequest(true))
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(this::onRegistrationInfoLoaded, this::onLoadError, this::hideLoading);
    }

    private void onRegistrationInfoLoaded(APIResponse response) throws Exception {
        // Unchecked cast: if the result is of another type, the ClassCastException thrown inside
        // this onNext handler is passed on by RxJava to onLoadError.
        ModelAcornsRegistrationResponse result = (ModelAcornsRegistrationResponse) response.result;
        showFormFields(result.missingFields);
    }

    private void onLoadError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    private void showFormFields(List<FormV2Item> items) {
        // The date rewrite below changes values on the sorted items, before populateItems receives
        // them.
        List<FormV2Item> sortedItems = FormFieldUtils.sortItems(items);

        for (FormV2Item formItem : sortedItems) {
            // The type match ignores case, so "Date" or "DATE" items are reformatted too.
            if ("date".equalsIgnoreCase(formItem.getType())) {
                // Show the server's ISO date in a readable form
                try {
                    org.joda.time.DateTime date = org.joda.time.DateTime.parse(formItem.getValue(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd"));
                    formItem.setValue(org.joda.time.format.DateTimeFormat.forPattern("d MMMM yyyy").print(date));
                } catch (Exception error) {
                    // If parsing fails, the value stays as the server sent it and the error goes
                    // to Timber.e.
                    timber.log.Timber.e(error);
                }
            }
        }

        baseFormLayout.populateItems(sortedItems);
        // The submit button is made visible only after the fields are in place.
        buttonSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFormSubmit(ModelFormSubmit form) {
        analytics.trackEvent("tap_AcornsFormSubmitButton");
        showLoading();
        // Drops any submit still running before a new one starts.
        AppUtils.disposeQuietly(submitSubscription);

        ModelFormSubmitAlternative formData = new ModelFormSubmitAlternative();
        // formData keeps the "ssn" entry, so the profile update receives it as well as the
        // dedicated SSN call; if the form has no "ssn" key, the second body maps "ssn" to null.
        formData.putAll(form.fields);

        ModelFormSubmitAlternative ssn = new ModelFormSubmitAlternative();
        ssn.put("ssn", formData.get("ssn"));

        List<Observable<APIResponse>> requests = new ArrayList<>();
        requests.add(routes.updateProfile(formData).compose(transformer));
        requests.add(routes.updateSsn(ssn).compose(transformer));

        // Both calls run at the same time. mergeDelayError holds back any error until both have
        // finished, and ignoreElements drops the responses. So onSubmitSuccess fires only when
        // both complete; otherwise handleError gets the error, or a CompositeException if both
        // fail.
        submitSubscription = Observable.mergeDelayError(requests)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .subscribe(this::onSubmitSuccess, this::handleError);
    }

    private void onSubmitSuccess() throws Exception {
        // Navigation happens before the spinner is hidden; the null argument is not read by
        // onRegistrationComplete.
        onRegistrationComplete(null);
        hideLoading();
    }

    private void handleError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    /**
     * formResult is ignored; the flow advances to account selection whenever the host activity was
     * captured in onAttach.
     */
    public void onRegistrationComplete(ModelFormResult formResult) {
        AcornsRegistrationActivity activity = this.registrationActivity;
        if (activity != null) {
            activity.showAccountSelect();
        }
    }
}
