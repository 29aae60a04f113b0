/*
 * Lets the user view and edit their name, phone, email and monthly income, save the changes, or
 * delete the account. loadProfile streams the stored profile, income and savings together;
 * populateFields fills the inputs once and keeps the latest values as a snapshot for comparison.
 * submitClicked sends only the parts that differ from that snapshot and pass validation, and
 * saveChanges runs those requests in parallel. Deletion goes from a confirmation dialog to
 * deleteAccount to a success dialog, and dismissing that dialog restarts the app at the splash
 * screen.
 */
package com.dalsavo.containers.profile.aboutMe;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.enums.PayPeriod;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.markup.MarkupRenderer;
import com.dalsavo.model.DeleteCmBody;
import com.dalsavo.model.Savings;
import com.dalsavo.model.profile.ModelIncomeUpdate;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.DalsaVoCurrencyInput;
import com.dalsavo.views.DalsaVoTextInput;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs public class AboutMeFragment extends ClarityBaseFragment {
  /**
   * These injected fields stay null until initialize runs the component's inject.
   */
  @Inject SessionManager accountManager;
  @Inject IncomeRepository incomeRepository;
  @Inject DalsaVoAPIRoutes apiRoutes;
  @Inject RealmQueries modelStore;
  @Inject RealmTransformerBuilder realmTransformer;

  @Inject NetworkOnlyTransformer networkTransformer;

  @BindView(R.id.progress_bar) View progressBar;
  @BindView(R.id.text_input_first_name) DalsaVoTextInput textInputFirstName;
  @BindView(R.id.text_input_middle_name) DalsaVoTextInput textInputMiddleName;
  @BindView(R.id.text_input_last_name) DalsaVoTextInput textInputLastName;
  @BindView(R.id.text_input_phone_number) DalsaVoTextInput textInputPhoneNumber;
  @BindView(R.id.text_input_email) DalsaVoTextInput textInputEmail;
  @BindView(R.id.ll_about_me_container) LinearLayout llContainer;

  @BindView(R.id.text_input_income) DalsaVoCurrencyInput currencyInputIncome;

  @BindView(R.id.button_submit) Button buttonSubmit;
  @BindView(R.id.button_delete) Button buttonDelete;

  @BindView(R.id.tv_explanation_expanded) View tvExplanationExpanded;

  /**
   * The two subscriptions are kept separately so that a new save or delete can cancel the previous
   * one, and onDestroyView can dispose both.
   */
  private Disposable saveDisposable;
  private Disposable deleteDisposable;
  /**
   * Guards the inputs so they are filled from stored data only once per view; onDestroyView resets
   * it so a recreated view is filled again.
   */
  private boolean fieldsPopulated;
  /**
   * The snapshot stays null until populateFields receives the first emission, and
   * hasProfileChanged, hasIncomeChanged and deleteClicked all read it.
   */
  private ModelProfile profile;
  private ModelIncome income;
  private Savings savings;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_about_me;
  }

  @Override protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override public void onDestroyView() {
    AppUtils.disposeQuietly(saveDisposable);
    AppUtils.disposeQuietly(deleteDisposable);
    // Reset after disposing, so a later onViewCreated treats its fresh views as unfilled.
    fieldsPopulated = false;
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    hideLoading();

    // loadProfile shows loading at once, so both buttons stay disabled until the first triplet
    // arrives or the query fails.
    loadProfile();
  }

  @Override public void hideLoading() {
    super.hideLoading();
    // Both buttons are re-enabled whenever loading ends; textChanged can disable submit again
    // afterwards.
    buttonSubmit.setEnabled(true);
    buttonDelete.setEnabled(true);
  }

  @Override public void showLoading() {
    super.showLoading();
    buttonSubmit.setEnabled(false);
    buttonDelete.setEnabled(false);
  }

  @OnClick(R.id.tv_income_explanation) public void onIncomeExplanationClicked() {
    // Toggles the explanation: it fades in to 1 when the view is GONE and fades out to 0
    // otherwise.
    AppUtils.fadeTo(tvExplanationExpanded, tvExplanationExpanded.getVisibility() == View.GONE ? 1f : 0f);
  }

  @OnClick(R.id.button_submit) public void submitClicked() {
    final ModelProfile updateProfile;
    final ModelIncomeUpdate updateIncome;

    // Set the profile updates
    if (hasProfileChanged() && validateProfileInputs()) {
      // When any profile field differs, all five current values are sent, not only the edited one.
      // Names and phone pass through nullIfBlank, so blank inputs become null, while the email is
      // sent as typed.
      updateProfile = new ModelProfile();
      updateProfile.realmSet$firstName(AppUtils.nullIfBlank(textInputFirstName.getText()));
      updateProfile.realmSet$middleName(AppUtils.nullIfBlank(textInputMiddleName.getText()));
      updateProfile.realmSet$lastName(AppUtils.nullIfBlank(textInputLastName.getText()));
      // The phone field's format makes getText() give its digits alone, "(503) 555-0100" as "5035550100".
      updateProfile.realmSet$phoneNumber4(AppUtils.nullIfBlank(textInputPhoneNumber.getText()));
      updateProfile.realmSet$email(textInputEmail.getText());
    } else {
      // A null update tells saveChanges to skip the profile request, whether the fields are
      // unchanged or failed validation.
      updateProfile = null;
    }

    // Set Income updates
    if (hasIncomeChanged() && validateIncomeInput()) {
      updateIncome = new ModelIncomeUpdate();
      updateIncome.income = currencyInputIncome.getValue();
      // Income is always sent as monthly, which matches the monthly value hasIncomeChanged
      // compares against.
      updateIncome.incomeFrequency = PayPeriod.Monthly.getValue();
    } else {
      updateIncome = null;
    }

    // With both updates null, saveChanges only hides loading and returns.
    saveChanges(updateProfile, updateIncome);
  }

  @OnClick(R.id.button_delete) public void deleteClicked() {
    // The success dialog is built first so the confirm dialog's delete action can pass it to
    // deleteAccount. Its dismiss listener restarts the app whenever the dialog is dismissed.
    MaterialDialog successDialog = new MaterialDialog.Builder(getActivity()).title(R.string.dialog_delete_account_success_title)
        .content(Html.fromHtml(getString(R.string.dialog_delete_account_success_text)))
        .canceledOnTouchOutside(false)
        .positiveText(R.string.button_ok)
        .onPositive((dialog, which) -> {
          dialog.dismiss();
        })
        .neutralText(R.string.email_interstitial_open_email)
        .onNeutral((dialog, which) -> {
          IntentNavigator.sendFeedbackEmail((Context) getActivity());
        })
        .dismissListener((DialogInterface.OnDismissListener) (dialog) -> {
          // On dismiss. Will restart the application.
          Intent intent = new Intent(getActivity(), SplashScreenActivity.class);
          // Clearing the task means the user cannot navigate back into screens of the deleted
          // account.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
        })
        .build();

    // savings decides both the message and the delete button's label, so it must already have been
    // set by populateFields when this runs.
    MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity()).title(R.string.dialog_delete_user_account_title)
        .content(MarkupRenderer.render(
            getString(savings.exists() ? R.string.dialog_delete_user_account_savings_message : R.string.dialog_delete_user_account_message)))
        .canceledOnTouchOutside(false)
        .positiveText(R.string.button_cancel)
        .onPositive((dialog, which) -> {
          dialog.dismiss();
        })
        .negativeText(savings.exists() ? R.string.button_understand_delete : R.string.button_delete_account)
        .negativeColorRes(R.color.clarity_red)
        .onNegative((dialog, which) -> {
          // Locks the dialog while the request runs, so it cannot be cancelled or pressed twice.
          dialog.setCancelable(false);
          dialog.getActionButton(DialogAction.NEGATIVE).setEnabled(false);
          dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
          deleteAccount(dialog, successDialog);
        })
        .build();

    // Cancels any earlier delete request before a new confirmation is shown.
    AppUtils.disposeQuietly(deleteDisposable);
    confirmDialog.show();
  }

  private void deleteAccount(MaterialDialog confirmDialog, MaterialDialog successDialog) {
    showLoading();

    // The request body carries whether savings exist, and ignoreElements reduces the call to plain
    // completion or error.
    deleteDisposable =
        apiRoutes.deleteUserAccount(new DeleteCmBody(savings.exists())).compose(networkTransformer).ignoreElements().subscribe(() -> {
          analytics.trackEvent("unlinkedAllAccounts");
          accountManager.logoutUser(true, false);

          // Dismiss confirmation dialog and show account deletion success dialog.
          confirmDialog.dismiss();
          // The success dialog shows only after logout, and its dismissal then restarts at the
          // splash screen.
          successDialog.show();

          hideLoading();
        }, throwable -> {
          // On failure the user stays on this screen with the buttons enabled again, so they can
          // retry.
          confirmDialog.dismiss();
          hideLoading();
          showError(throwable, null);
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void textChanged(RangeHolders.WeekRangeOption e) {
    // Submit is enabled only when at least one section both changed and validates. For example, an
    // edited but invalid email with unchanged income leaves submit disabled.
    if ((hasProfileChanged() && validateProfileInputs()) || (hasIncomeChanged() && validateIncomeInput())) {
      buttonSubmit.setEnabled(true);
    } else {
      buttonSubmit.setEnabled(false);
    }
  }

  private boolean validateProfileInputs() {
    // The && operators stop at the first failing field, so later fields are not validated. An
    // empty phone field passes without being validated, while every other field must pass its own
    // validate call.
    return textInputFirstName.validate(false)
        && textInputMiddleName.validate(false)
        && textInputLastName.validate(false)
        && (textInputPhoneNumber.getText().isEmpty() || textInputPhoneNumber.validate(false))
        && textInputEmail.validate(false);
  }

  private boolean validateIncomeInput() {
    return currencyInputIncome.validate(false);
  }

  /**
   * Needs the profile from populateFields.
   */
  private boolean hasProfileChanged() {
    // Fields are checked in order and the method returns at the first difference; comparisons
    // ignore letter case, so "ann" against a stored "Ann" counts as unchanged.
    if (!AppUtils.equalsIgnoreCaseOrBothEmpty(textInputFirstName.getText(), profile.realmGet$firstName())) {
      timber.log.Timber.d("first name changed");
      return true;
    }

    if (!AppUtils.equalsIgnoreCaseOrBothEmpty(textInputMiddleName.getText(), profile.realmGet$middleName())) {
      timber.log.Timber.d("middle name changed");
      return true;
    }

    if (!AppUtils.equalsIgnoreCaseOrBothEmpty(textInputLastName.getText(), profile.realmGet$lastName())) {
      timber.log.Timber.d("last name changed");
      return true;
    }

    // Everything but digits and dots is stripped before comparing, so "555-0100" is compared as
    // "5550100" against the stored value.
    if (!AppUtils.equalsIgnoreCaseOrBothEmpty(textInputPhoneNumber.getText().replaceAll("[^\\d.]", ""), profile.realmGet$phoneNumber4())) {
      timber.log.Timber.d("phone number changed");
      return true;
    }

    if (!AppUtils.equalsIgnoreCaseOrBothEmpty(textInputEmail.getText(), profile.realmGet$email())) {
      timber.log.Timber.d("email changed");
      return true;
    }

    return false;
  }

  private boolean hasIncomeChanged() {
    // Any difference between the input value and the stored monthly income counts as a change.
    if (currencyInputIncome.getValue() != income.realmGet$monthlyIncome()) {
      timber.log.Timber.d("income changed");
      return true;
    }
    return false;
  }

  public void showSavedSnackbar() {
    DialogHelper.showSnackbarResId(getView(), R.string.snackbar_saved);
  }

  /**
   * The triplet's order is profile, income, then savings.
   */
  public void populateFields(org.javatuples.Triplet<ModelProfile, ModelIncome, Savings> profileTriple) {
    ModelProfile profileView = profileTriple.getValue0();
    ModelIncome income = profileTriple.getValue1();

    // Store the profile to compare for changes later
    this.profile = profileView;
    // The snapshot is refreshed on every emission, even after the inputs are filled, so later
    // comparisons use the newest stored data while the user's edits stay on screen.
    this.income = income;
    this.savings = profileTriple.getValue2();

    if (!fieldsPopulated) {
      fieldsPopulated = true;
      // Populate profile fields
      textInputFirstName.setText(profileView.realmGet$firstName());
      textInputMiddleName.setText(profileView.realmGet$middleName());
      textInputLastName.setText(profileView.realmGet$lastName());
      textInputEmail.setText(profileView.realmGet$email());
      textInputPhoneNumber.setText(AppUtils.formatPhoneNumber(profileView.realmGet$phoneNumber4()));
      // Caps the phone input at 14 characters, counting the formatting characters the watcher
      // below inserts.
      textInputPhoneNumber.editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
      // The fieldsPopulated guard means this watcher is added only once per view; adding it on
      // every emission would stack duplicate watchers.
      textInputPhoneNumber.editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

      currencyInputIncome.setValue(income.realmGet$monthlyIncome());
    }

    // Runs on every emission and needs the container to have a LayoutTransition, because
    // getLayoutTransition returns null otherwise.
    llContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
  }

  public void loadProfile() {
    showLoading();

    // combineLatest waits until each of the three queries has emitted once, then emits again
    // whenever any of them changes. The modelStore filter decides which triplets get through.
    addDisposable(Observable.combineLatest(modelStore.queryAll(ModelProfile.class), modelStore.queryAll(ModelIncome.class),
        modelStore.queryAll(Savings.class), com.pacoworks.rxtuples2.RxTuples.toTriplet()).filter(modelStore.createFilter())
        .subscribe(profileTriple -> {
          // Update cached profile
          accountManager.updateProfile(profileTriple.getValue0());

          // Runs for every triplet that passes the filter; populateFields fills the inputs only on
          // the first one.
          populateFields(profileTriple);
          hideLoading();
        }, throwable -> {
          hideLoading();
          showError(throwable, null);
        }));
  }

  public void saveChanges(ModelProfile updateProfile, ModelIncomeUpdate updateIncome) {
    showLoading();

    // Disposing the previous save means only the latest submission reports success or failure.
    AppUtils.disposeQuietly(saveDisposable);

    List<Completable> saveCompletables = new ArrayList<>();
    if (updateProfile != null) {
      // The response passes through the transformer built for ModelProfile, and only completion is
      // kept.
      saveCompletables.add(
          apiRoutes.updateProfile(updateProfile).compose(realmTransformer.getNewTransformer(ModelProfile.class)).ignoreElements());
    }
    if (updateIncome != null) {
      saveCompletables.add(incomeRepository.updateIncome(updateIncome.income));
    }
    // With nothing to save, no request is made and loading is hidden at once.
    if (saveCompletables.isEmpty()) {
      hideLoading();
      return;
    }

    // merge runs the requests together and completes after all of them complete; the first error
    // goes to the error handler and disposes the rest.
    saveDisposable = Completable.merge(saveCompletables).subscribe(() -> {
      hideLoading();
      showSavedSnackbar();
    }, throwable -> {
      hideLoading();
      showError(throwable, null);
    });
  }
}
