/*
 * Sign-up form with email, first name, last name, password and a terms checkbox. The submit button
 * is enabled only while isFormValid passes, and it is re-checked on bus events, checkbox changes,
 * hideLoading and container state changes. On submit it builds a ModelRegisterRequest and, if
 * EmailValidator suggests a different address, first asks the user to confirm. It then calls the
 * register API through RxJava. Success identifies the user and opens the email verification
 * screen. A rate-limit error sends the same request to a reCAPTCHA web view, whose answer returns
 * through onRecaptchaVerified and is submitted again.
 */
package com.dalsavo.containers.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.EmailValidator;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.ModelRegisterRequest;
import com.dalsavo.model.ModelUser;
import com.dalsavo.model.user.ModelAuth;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.DalsaVoTextInput;
import com.dalsavo.views.PasswordInputView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterFragment extends ClarityBaseFragment implements PasswordInputView.PasswordValidityListener {

  @BindView(R.id.nested_scroll_view)
  NestedScrollView nestedScrollView;
  @BindView(R.id.layout_content)
  LinearLayout layoutContent;
  @BindView(R.id.text_input_email)
  DalsaVoTextInput textInputEmail;
  @BindView(R.id.text_input_first_name)
  DalsaVoTextInput textInputFirstName;
  @BindView(R.id.text_input_last_name)
  DalsaVoTextInput textInputLastName;
  @BindView(R.id.password_input_view)
  PasswordInputView passwordInputView;
  @BindView(R.id.tv_terms_list)
  TextView tvTermsList;
  @BindView(R.id.chb_agree)
  CheckBox chbAgree;
  @BindView(R.id.button_submit)
  Button btnSubmit;

  @BindViews({R.id.text_input_email, R.id.text_input_first_name, R.id.text_input_last_name})
  List<DalsaVoTextInput> textInputs;

  DalsaVoAPIRoutes apiRoutes;
  SessionManager sessionManager;
  NetworkOnlyTransformer networkTransformer;
  SecurePrefs userPreferences;
  /**
   * Holds the current register subscription. register disposes the previous one before replacing
   * it, and onDestroyView disposes it.
   */
  private Disposable requestDisposable;

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @SuppressLint("ResourceType")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHtmlText(tvTermsList, R.string.register_terms_list);

    // fixed id so focus can move from the first-name field to the last-name field
    textInputLastName.editText.setId(123);
    // setId must run first, because getId is read here. Both focus links point at the id set
    // above.
    textInputFirstName.editText.setNextFocusDownId(textInputLastName.editText.getId());
    textInputFirstName.editText.setNextFocusForwardId(textInputLastName.editText.getId());

    passwordInputView.setListener(this);

    textInputEmail.setOnEditTextFocusListener(this::trackEmailFocus);
    textInputLastName.setOnEditTextFocusListener(this::trackLastNameFocus);
    textInputFirstName.setOnEditTextFocusListener(this::trackFirstNameFocus);
    passwordInputView.tiPasswordNew.setOnEditTextFocusListener(this::trackPasswordFocus);

    // The overridden hideLoading also recomputes the submit button, so this call sets the button's
    // first enabled state.
    hideLoading();
  }

  private void trackEmailFocus() {
    analytics.trackEvent("tap_signup_email");
  }

  private void trackLastNameFocus() {
    analytics.trackEvent("tap_signup_last_name");
  }

  private void trackFirstNameFocus() {
    analytics.trackEvent("tap_signup_first_name");
  }

  private void trackPasswordFocus() {
    analytics.trackEvent("tap_signup_password");
  }

  @Override
  public void onResume() {
    super.onResume();
    analytics.trackEvent("display_new_user_signup_screen");
  }

  @OnClick(R.id.button_submit)
  public void submitClicked() {
    analytics.trackEvent("tap_signupSignupScreen");
    // Failing validation sends nothing. Only the analytics event above is recorded.
    if (isFormValid()) {
      final ModelRegisterRequest request = new ModelRegisterRequest(
          new ModelUser(
              textInputEmail.getText(),
              passwordInputView.getPassword(),
              textInputFirstName.getText(),
              textInputLastName.getText()),
          Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID),
          userPreferences.getReferralToken(),
          null);
      // A null suggestion means the address looks fine, so registration starts at once. Otherwise
      // a dialog shows the entered email. Yes submits the request unchanged, and No puts focus
      // back on the email field.
      if (EmailValidator.suggestEmailFix(request.getUser().getEmail()) == null) {
        register(request);
      } else {
        DialogHelper.showConfirmDialog(getContext(), getString(R.string.email_suggestion_title),
            Html.fromHtml(getString(R.string.email_suggestion_text, request.getUser().getEmail())),
            getString(R.string.dialog_button_yes), (dialog, which) -> submitAfterSuggestion(request, dialog, which),
            getString(R.string.dialog_button_no), this::refocusEmailAfterSuggestion);
      }
    }
  }

  private void submitAfterSuggestion(ModelRegisterRequest request, MaterialDialog dialog, DialogAction dialogAction) {
    register(request);
  }

  private void refocusEmailAfterSuggestion(MaterialDialog dialog, DialogAction dialogAction) {
    // The Handler is tied to the main looper here, so focus and keyboard are requested 300 ms
    // after the dialog callback returns.
    new Handler().postDelayed(this::focusEmailField, 300);
  }

  private void focusEmailField() {
    textInputEmail.editText.requestFocus();
    AppUtils.showKeyboard(getContext(), textInputEmail.editText);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void textChanged(RangeHolders.WeekRangeOption event) {
    // Any WeekRangeOption event on the bus re-runs the full validation to set the button.
    btnSubmit.setEnabled(isFormValid());
  }

  @OnCheckedChanged(R.id.chb_agree)
  public void checkBoxChanged(boolean checked) {
    if (checked) {
      analytics.trackEvent("tap_signup_terms_agree");
    }

    btnSubmit.setEnabled(isFormValid());
  }


  @Override
  public void applyContainerState(boolean isError) {
    // isError is ignored. The button follows form validity alone.
    btnSubmit.setEnabled(isFormValid());
  }

  private boolean isFormValid() {
    boolean isValid = true;
    for (DalsaVoTextInput textInput : textInputs) {
      // The &= operator does not short-circuit, so every field's validate(false) runs even after
      // an earlier one fails. For example, an invalid email still lets the first and last names be
      // validated.
      isValid &= textInput.validate(false);
    }

    // The form is valid only when all three text inputs, the checkbox and the password are valid.
    // Any one false disables submit.
    return isValid && chbAgree.isChecked() && passwordInputView.isPasswordValid();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    btnSubmit.setEnabled(isFormValid());
  }

  @Override
  public void showError(Throwable throwable, final MaterialDialog.SingleButtonCallback action) {
    // The base class shows the error first, then the failure is counted in analytics.
    super.showError(throwable, action);
    analytics.trackEvent("errorOnSignup");
  }

  private void register(ModelRegisterRequest request) {
    showLoading();
    // Disposing the old subscription first means a resubmit, for example after reCAPTCHA, never
    // has two requests delivering callbacks.
    AppUtils.disposeQuietly(requestDisposable);
    requestDisposable = apiRoutes.register(request, null)
        .compose(new NetworkOnlyTransformer<>())
        .subscribe(response -> onRegisterSuccess(request, response), error -> onRegisterError(request, error), this::onRegisterComplete);
  }

  private void onRegisterSuccess(ModelRegisterRequest request, APIResponse response) throws Exception {
    // The response result is cast to ModelAuth. A result of another type throws here inside the
    // subscriber.
    sessionManager.identifyUser(request.getUser(), (ModelAuth) response.result);
  }

  private void onRegisterError(ModelRegisterRequest request, Throwable error) throws Exception {
    if (isRateLimited(error)) {
      analytics.trackEvent("display_signup_recaptcha");
      Bundle args = new Bundle();
      // The same key is read back in onRecaptchaVerified, so the request can be resent with its
      // reCAPTCHA answer.
      args.putParcelable("modelRegisterRequest", request);
      IntentNavigator.startRecaptchaWebView(getActivity(), args);
    } else {
      showError(error, null);
    }
    // Runs on both branches, so the loading state ends and the submit button is re-evaluated.
    hideLoading();
  }

  private void onRegisterComplete() throws Exception {
    hideLoading();
    openVerificationScreen();
  }

  private void openVerificationScreen() {
    // Flags this as a new registration and records analytics before leaving the screen.
    userPreferences.setNewRegistration(true);
    analytics.identifyUser();
    analytics.trackEvent("signup");

    Intent intent = new Intent(getActivity(), InterstitialActivity.class);
    intent.putExtra("intent_show_email_verification", true);
    startActivity(intent);
    // finishAffinity closes this activity and the ones below it in the same affinity, so Back from
    // the verification screen does not return to sign-up.
    getActivity().finishAffinity();
  }

  @Override
  protected void onRecaptchaVerified(Bundle bundle, String response) {
    ModelRegisterRequest registerRequest = bundle.getParcelable("modelRegisterRequest");
    // A bundle without a stored request is ignored. Otherwise the original request gets the answer
    // and goes through register again.
    if (registerRequest != null) {
      registerRequest.setRecaptcha(response);
      register(registerRequest);
    }
  }

  @Override
  public void onDestroyView() {
    // Disposing before the base teardown stops a late response from calling back into a fragment
    // whose views are gone.
    AppUtils.disposeQuietly(requestDisposable);
    super.onDestroyView();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_register;
  }
}
