/*
 * Turns a submitted form into a feedback request for one application, sends it through the API
 * routes and reports the outcome to the attached form view. submitUpdate converts each field to a
 * name and string pair, shows loading, disposes any earlier request and subscribes. The three
 * handlers then deliver the result, an error or completion, and each does nothing when no view is
 * attached.
 */
package com.dalsavo.containers.forms.updateApplication;

import com.dalsavo.containers.forms.base.BaseFormPresenter;
import com.dalsavo.containers.forms.base.BaseFormView;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.applicationStatus.ModelFeedbackSubmit;
import com.dalsavo.model.applicationStatus.ModelFeedbackSubmitData;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class UpdateApplicationPresenter extends BaseFormPresenter<BaseFormView> {

  private DalsaVoAPIRoutes routes;
  private NetworkOnlyTransformer transformer;

  private Disposable disposable;


  public UpdateApplicationPresenter(DalsaVoAPIRoutes routes,
      NetworkOnlyTransformer transformer) {
    this.routes = routes;
    this.transformer = transformer;
  }

  public void submitUpdate(String applicationId, ModelFormSubmit form) {
    ModelFeedbackSubmit submit = new ModelFeedbackSubmit();

    submit.feedback = new ArrayList<>();
    // Values are flattened with toString, so a list of answers is sent as its string form.
    for (Map.Entry item : form.fields.entrySet()) {
      submit.feedback.add(new ModelFeedbackSubmitData((String) item.getKey(), item.getValue().toString()));
    }

    if (isViewAttached()) {
      getView().showLoading();
    }

    // The earlier subscription is disposed first so only the latest submission delivers callbacks.
    AppUtils.disposeQuietly(disposable);
    disposable =
        routes.updateApplicationInfo(applicationId, submit)
            .compose(new NetworkOnlyTransformer<>())
            .subscribe(response -> handleResponse(response), error -> handleError(error), () -> handleComplete());
  }

  private void handleResponse(APIResponse response) throws Exception {
    if (isViewAttached()) {
      // The cast assumes the response result is a ModelFormResult; loading is hidden by
      // handleComplete, not here.
      getView().onFormResult((ModelFormResult) response.result);
    }
  }

  /**
   * An error hides loading itself, because the completion callback never runs after an error.
   */
  private void handleError(Throwable error) throws Exception {
    if (isViewAttached()) {
      getView().hideLoading();
      getView().showError(error);
    }
  }

  private void handleComplete() throws Exception {
    if (isViewAttached()) {
      getView().hideLoading();
    }
  }
}
