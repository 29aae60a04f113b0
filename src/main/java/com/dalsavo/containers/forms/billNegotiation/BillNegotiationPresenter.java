/*
 * Fetches the bill-negotiation form fields from the API and hands them to the view, then posts the
 * user's answers and reports success or failure. Each operation keeps its own Disposable, and
 * starting an operation disposes the previous request of the same kind, so only the latest
 * response reaches the view. Loading state goes through notifyLoading, notifySuccess and
 * notifyError; on failure notifySuccess runs before notifyError, the same call the complete
 * callback makes on success.
 */
package com.dalsavo.containers.forms.billNegotiation;

import com.dalsavo.containers.forms.base.BaseFormPresenter;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.model.form.ModelFormSubmitAlternative;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class BillNegotiationPresenter extends BaseFormPresenter<BillNegotiationView> {
  private Disposable formSubscription;
  private Disposable submitSubscription;
  private DalsaVoAPIRoutes apiRoutes;
  private NetworkOnlyTransformer transformer;

  public BillNegotiationPresenter(DalsaVoAPIRoutes apiRoutes,
                                  NetworkOnlyTransformer transformer) {
    this.apiRoutes = apiRoutes;
    this.transformer = transformer;
  }

  public void loadForm(String formId) {
    notifyLoading();
    // Disposing the earlier form request keeps a late response from overwriting the newer one.
    AppUtils.disposeQuietly(formSubscription);
    formSubscription = apiRoutes.getNegotiateForm(formId)
        .compose(new NetworkOnlyTransformer<>())
        .subscribe(this::onFormLoaded, this::onFormLoadError, this::notifySuccess);
  }

  private void onFormLoaded(APIResponse<List<FormV2Item>> formItems) throws Exception {
    if (isViewAttached()) {
      // The view may have detached while the request ran; in that case the fields are dropped.
      getView().showFormItems(formItems.result);
    }
  }

  private void onFormLoadError(Throwable rte) throws Exception {
    notifySuccess();
    notifyError(rte);
  }

  public void submitForm(String formId, ModelFormSubmit formSubmit) {
    notifyLoading();
    AppUtils.disposeQuietly(submitSubscription);
    // Copies the submitted field map into ModelFormSubmitAlternative, the body type that
    // submitNegotiationForm takes.
    ModelFormSubmitAlternative updatedSubmit = new ModelFormSubmitAlternative();
    updatedSubmit.putAll(formSubmit.fields);
    // The threads are set here: the request runs on the io scheduler and the callbacks on the main
    // thread, where the view is touched.
    submitSubscription = apiRoutes.submitNegotiationForm(formId, updatedSubmit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::onFormSubmitted,
            this::onSubmitError,
            this::notifySuccess);
  }

  private void onFormSubmitted(Response<Void> submitSuccess) throws Exception {
    if (!submitSuccess.isSuccessful()) {
      // Thrown from onNext, this is passed on to onSubmitError.
      throw new RetrofitException(submitSuccess);
    }
    if (isViewAttached() && submitSuccess.isSuccessful()) {
      // This route returns no body, so the view gets a null result.
      getView().onFormResult(null);
    }
  }

  private void onSubmitError(Throwable rte) throws Exception {
    notifySuccess();
    notifyError(rte);
  }
}
