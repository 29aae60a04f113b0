/*
 * Shows a login form for a financial institution and sends the entered credentials to the API,
 * either as a new login or as an update of an existing credential. onViewCreated loads the
 * Institution by id and sets up logo, name, PIN field, forgot-password link and input hints from
 * it. Submitting validates the visible inputs and runs one request at a time, held in
 * pendingRequest. A success is stored in Realm and opens either an MFA screen or a success screen,
 * chosen by status code. A rate-limited failure opens a recaptcha view with the credentials, and
 * onRecaptchaVerified resubmits them with the token.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.enums.CardIssuer;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.DalsaVoTextInput;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionsCredentialsFragment extends ClarityBaseFragment {

  @BindView(R.id.progress_bar) View progressBar;
  @BindView(R.id.img_institution_logo) ImageView imgInstitutionLogo;
  @BindView(R.id.institution_name) TextView institutionName;
  @BindView(R.id.text_input_username) DalsaVoTextInput textInputUsername;
  @BindView(R.id.text_input_password) DalsaVoTextInput textInputPassword;
  @BindView(R.id.text_input_pin) DalsaVoTextInput textInputPin;
  @BindView(R.id.button_submit) Button buttonSubmit;
  @BindView(R.id.tv_forgot_password) TextView tvForgotPassword;
  @BindViews({R.id.text_input_username, R.id.text_input_password, R.id.text_input_pin}) List<DalsaVoTextInput> textInputs;

  DalsaVoAPIRoutes apiRoutes;
  NetworkOnlyTransformer transformer;
  RealmQueries modelStore;

  /**
   * Null selects institutionsLogin; any other value selects updateCredential for that credential.
   */
  @Arg String credentialId;
  @Arg String modelInstitutionId;
  private Institution institution;
  /**
   * Kept so that a new submit can dispose the request still in flight before starting another.
   */
  private Disposable pendingRequest;

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    analytics.trackEvent("display_Link_Login");
    institution = modelStore.findByIdentifier(Institution.class, modelInstitutionId);
    InstitutionLogoLoader.setInstitutionLogo(institution, imgInstitutionLogo, true, false);
    // A known issuer hides the name view; only CardIssuer.Unknown shows the name as text.
    CardIssuer issuer = CardIssuer.fromInstitutionId(institution.getType());
    if (CardIssuer.Unknown.equals(issuer)) {
      institutionName.setText(institution.getName());
    } else {
      institutionName.setVisibility(View.GONE);
    }
    // The PIN field is shown only for issuers flagged special, and once hidden it is left out of
    // allInputsValid.
    textInputPin.setVisibility(CardIssuer.fromInstitutionId(institution.getType()).isSpecial() ? View.VISIBLE : View.GONE);
    // The link is hidden for a blank URL; forgotPassword repeats the check, so a click can never
    // open an empty address.
    tvForgotPassword.setVisibility(!AppUtils.isBlank(institution.getForgotPasswordUrl()) ? View.VISIBLE : View.GONE);
    // When the institution supplies login labels they replace the default hints of the username
    // and password fields.
    if (institution.getLoginCredentials() != null) {
      textInputUsername.setHintText(institution.getLoginCredentials().getUsername());
      textInputPassword.setHintText(institution.getLoginCredentials().getPassword());
    }

    textInputPassword.setOnEditTextFocusListener(() -> trackPasswordTap());
    textInputUsername.setOnEditTextFocusListener(() -> trackUserIdTap());
    textInputPin.setOnEditTextFocusListener(() -> trackPinTap());
  }

  private void trackPasswordTap() {
    analytics.trackEvent("tap_link_login_password");
  }

  private void trackUserIdTap() {
    analytics.trackEvent("tap_link_login_user_id");
  }
  private void trackPinTap() {
    analytics.trackEvent("tap_link_login_pin");
  }

  /**
   * Called for each such event posted to the event bus and delivered on the main thread; the
   * submit button is enabled only while allInputsValid passes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void textChanged(RangeHolders.WeekRangeOption event) {
    buttonSubmit.setEnabled(allInputsValid());
  }

  @OnClick public void submitClicked() {
    analytics.trackEvent("tap_link_login_add_account");
    // With any visible input invalid, nothing is sent and the keyboard stays open.
    if (allInputsValid()) {
      submitCredentials(new ModelInstitutionCredentials(
          textInputUsername.getText(),
          textInputPassword.getText(),
          institution.getType(),
          textInputPin.getText(),
          null
      ));
      AppUtils.hideKeyboard(getActivity());
    }
  }

  @OnClick public void forgotPassword() {
    analytics.trackEvent("tap_link_login_forgot_password");
    // A blank URL ends the handler after the tap is tracked, without starting any activity.
    if (AppUtils.isBlank(institution.getForgotPasswordUrl())) return;
    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
    browserIntent.setData(Uri.parse(institution.getForgotPasswordUrl()));
    startActivity(browserIntent);
  }

  @OnClick public void onHelpClicked() {
    IntentNavigator.openWebViewUrl(getActivity(), "https://help.budget-app.example/financial-institutions-and-accounts#managing-your-institutions");
  }

  /**
   * Only visible fields are validated; for an issuer that is not special the PIN field is GONE, so
   * just username and password decide the result.
   */
  private boolean allInputsValid() {
    for (DalsaVoTextInput input : textInputs) {
      if (input.getVisibility() == View.VISIBLE && !input.validate(false)) {
        return false;
      }
    }
    return true;
  }

  // the instant the API returns a 201 we open MFA screen
  private void openPlaidMfa(ModelPlaidCredential result) {
    // The MFA kind sent to analytics is chosen in order: input type gives "question", else
    // selection type gives "selections", else "pin".
    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
    String mfaType = null;
    if (result.isInputType()) {
      mfaType = "question";
    } else if (result.isSelectionType()) {
      mfaType = "selections";
    } else {
      mfaType = "pin";
    }
    stringObjectHashMap.put("info", mfaType);
    analytics.trackEvent("display_link_plaid_mfa", stringObjectHashMap);
    IntentNavigator.startInstitutionsMfa(getActivity(), result, institution.getName());
  }

  private void openPlaidLink(ModelPlaidCredential result) {
    IntentNavigator.startInstitutionsLinkSuccessForNew(getActivity(), result, institution.getName());
  }

  private void submitCredentials(ModelInstitutionCredentials modelInstitutionCredentials) {
    // Loading is shown before the request and hidden in the success and non-rate-limited error
    // handlers.
    showLoading();
    // Disposing the previous request keeps two submissions from both reaching the handlers and
    // navigating twice.
    AppUtils.disposeQuietly(pendingRequest);
    // The error handler captures the credentials so a rate-limited attempt can be retried after
    // recaptcha.
    if (credentialId == null) {
      pendingRequest = apiRoutes
          .institutionsLogin(modelInstitutionCredentials)
          .compose(new NetworkOnlyTransformer<>())
          .subscribe(this::handleLoginResponse, throwable -> handleLoginError(modelInstitutionCredentials, throwable));
    } else {
      pendingRequest = apiRoutes
          .updateCredential(credentialId, modelInstitutionCredentials)
          .compose(new NetworkOnlyTransformer<>())
          .subscribe(this::handleUpdateResponse, throwable -> handleUpdateError(modelInstitutionCredentials, throwable));
    }
    // Also registered with the base class through addDisposable.
    addDisposable(pendingRequest);
  }

  private void handleLoginResponse(APIResponse result) throws Exception {
    // The result is written to Realm inside a transaction before loading is hidden and the next
    // screen opens.
    modelStore.realmManager.getRealm().executeTransaction(realm -> saveResult(result, realm));
    hideLoading();
    // A 201 status opens MFA; any other success, for example 200, opens the success screen.
    if (result.statusCode == 201) {
      openPlaidMfa((ModelPlaidCredential)result.result);
    } else {
      openPlaidLink((ModelPlaidCredential)result.result);
    }
  }

  /**
   * result.result must be a RealmModel, since the cast fails otherwise; insertOrUpdate writes it
   * whether or not it already exists.
   */
  private static void saveResult(APIResponse result, Realm realm) {
    realm.insertOrUpdate((RealmModel) result.result);
  }

  private void handleLoginError(ModelInstitutionCredentials modelInstitutionCredentials, Throwable throwable) throws Exception {
    // When rate-limited, loading stays visible and the credentials travel in a Bundle under
    // modelInstitutionCredentials, the key onRecaptchaVerified reads them back from.
    if (isRateLimited(throwable)) {
      analytics.trackEvent("display_link_recaptcha");
      Bundle bundle = new Bundle();
      bundle.putParcelable("modelInstitutionCredentials", modelInstitutionCredentials);
      IntentNavigator.startRecaptchaWebView(getActivity(), bundle);
    } else {
      // Any other failure hides loading and shows the error.
      hideLoading();
      showError(throwable, null);
    }
  }

  private void handleUpdateResponse(APIResponse result) throws Exception {
    modelStore.realmManager.getRealm().executeTransaction(realm -> saveUpdateResult(result, realm));
    hideLoading();
    if (result.statusCode == 201) {
      openPlaidMfa((ModelPlaidCredential)result.result);
    } else {
      openPlaidLink((ModelPlaidCredential)result.result);
    }
  }

  private static void saveUpdateResult(APIResponse result, Realm realm) {
    realm.insertOrUpdate((RealmModel) result.result);
  }

  /**
   * Same handling as handleLoginError, except that no analytics event is tracked for the recaptcha
   * view.
   */
  private void handleUpdateError(ModelInstitutionCredentials modelInstitutionCredentials, Throwable throwable) throws Exception {
    if (isRateLimited(throwable)) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("modelInstitutionCredentials", modelInstitutionCredentials);
      IntentNavigator.startRecaptchaWebView(getActivity(), bundle);
    } else {
      hideLoading();
      showError(throwable, null);
    }
  }

  @Override
  protected void onRecaptchaVerified(Bundle params, String recaptchaToken) {
    // Without credentials under the expected key nothing is resubmitted; otherwise the token is
    // attached and submitCredentials runs again, which takes the same login or update branch as
    // before.
    ModelInstitutionCredentials modelInstitutionCredentials = (ModelInstitutionCredentials)params.getParcelable("modelInstitutionCredentials");
    if (modelInstitutionCredentials != null) {
      modelInstitutionCredentials.setRecaptcha(recaptchaToken);
      submitCredentials(modelInstitutionCredentials);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_institutions_credentials;
  }
}
