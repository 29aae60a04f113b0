/*
 * Loads a subscription's cancel form and submits the filled form, showing and hiding the view's
 * loading indicator and reporting errors to the view. Each request keeps its own Disposable, which
 * is disposed before a new request of the same kind starts. Every callback first checks that the
 * view is still attached, and the indicator is hidden when a stream completes or fails.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import com.dalsavo.containers.forms.base.BaseFormPresenter;
import com.dalsavo.containers.forms.base.BaseFormView;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;

public class SubscriptionCancellationPresenter extends BaseFormPresenter<BaseFormView> {
  private Disposable cancelFormSubscription;
  private Disposable submitSubscription;
  private DalsaVoAPIRoutes apiRoutes;
  private NetworkOnlyTransformer transformer;

  public SubscriptionCancellationPresenter(DalsaVoAPIRoutes apiRoutes, NetworkOnlyTransformer transformer) {
    this.apiRoutes = apiRoutes;
    this.transformer = transformer;
  }

  public void loadForm(String formId) {
    if (isViewAttached()) {
      getView().showLoading();
    }
    // Disposing the previous load keeps an older response from replacing the form of a newer
    // request.
    AppUtils.disposeQuietly(cancelFormSubscription);
    // Scheduling and network handling are delegated to NetworkOnlyTransformer before subscribing.
    cancelFormSubscription = apiRoutes.getCancelForm(formId).compose(new NetworkOnlyTransformer<>()).subscribe(this::onFormLoaded, this::onFormLoadError, this::onFormLoadComplete);
  }

  private void onFormLoaded(APIResponse<ModelForm> formResult) throws Exception {
    if(isViewAttached()) {
      getView().showForm(formResult.result);
    }
  }

  private void onFormLoadError(Throwable rte) throws Exception {
    if(isViewAttached()) {
      getView().hideLoading();
      getView().showError(rte);
    }
  }

  /**
   * The indicator is hidden only when the stream completes, not when the form arrives in
   * onFormLoaded.
   */
  private void onFormLoadComplete() throws Exception {
    if(isViewAttached()) {
      getView().hideLoading();
    }
  }

  public void submitForm(String formId, ModelFormSubmit formSubmit) {
    if(isViewAttached()) {
      getView().showLoading();
    }
    AppUtils.disposeQuietly(submitSubscription);
    // Uses the same transformer pattern as loadForm, and earlier submissions are disposed first.
    submitSubscription = apiRoutes.submitCancelForm(formId, formSubmit).compose(new NetworkOnlyTransformer<>()).subscribe(this::onSubmitSuccess, this::onSubmitError, this::onSubmitComplete);
  }

  private void onSubmitSuccess(APIResponse<ModelFormResult> formResult) throws Exception {
    if (isViewAttached()) {
      // The server's result object is passed on, and the fragment's onFormResult reads its
      // userMessage.
      getView().onFormResult(formResult.result);
    }
  }

  private void onSubmitError(Throwable rte) throws Exception {
    if (isViewAttached()) {
      getView().hideLoading();
      getView().showError(rte);
    }
  }

  private void onSubmitComplete() throws Exception {
    if (isViewAttached()) {
      getView().hideLoading();
    }
  }
}
