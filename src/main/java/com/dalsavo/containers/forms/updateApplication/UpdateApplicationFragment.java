/*
 * Shows a form for sending missing information about one application status, and submits it
 * through UpdateApplicationPresenter. beforeViewCreated injects the query helper and builds the
 * component, createPresenter takes the presenter from that component, and onViewCreated loads the
 * status by its id argument before building the form. Each missing-information entry becomes an
 * empty form field. submitForm sends the answers with the status identifier, and onFormResult
 * opens a confirmation screen.
 */
package com.dalsavo.containers.forms.updateApplication;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormFragment;
import com.dalsavo.containers.forms.base.BaseFormView;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.ApplicationStatusHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelMissingInformation;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

@FragmentWithArgs
public class UpdateApplicationFragment extends BaseFormFragment implements BaseFormView {
  /**
   * Filled from the fragment arguments by UpdateApplicationFragmentBuilder.injectArguments;
   * onViewCreated looks the status up by this id.
   */
  @Arg String applicationStatusId;

  /**
   * Assigned by UpdateApplicationFragment_MembersInjector from its RealmQueries provider.
   */
  RealmQueries modelHelper;

  @BindView(R.id.text_header) TextView textHeader;
  @BindView(R.id.text_sub_header) TextView textSavings;

  private ModelApplicationStatus applicationStatus;
  private UpdateApplicationComponent component;

  @Override
  public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
    return validateForm();
  }

  /**
   * component is only set in beforeViewCreated, so calling this earlier dereferences null; each
   * call yields a new presenter.
   */
  public UpdateApplicationPresenter validateForm() {
    return component.getPresenter();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Loaded before setupForm because setupForm and the later callbacks use applicationStatus
    // without a null check.
    applicationStatus =
        modelHelper.findByIdentifier(ModelApplicationStatus.class, applicationStatusId);
    setupForm();
  }

  private void setupForm() {
    setHeader(
        String.format(
            getString(R.string.status_update_instructions),
            ApplicationStatusHelper.getDisplayName(getActivity(), applicationStatus)));
    setHeaderColor(ContextCompat.getColor(getActivity(), R.color.clarity_red));

    ModelForm form = new ModelForm();

    // Either the feedback or its missing-information list may be null; the form is then shown with
    // no fields.
    if (applicationStatus.realmGet$feedback() != null
        && applicationStatus.realmGet$feedback().realmGet$missingInformation() != null) {
      for (ModelMissingInformation information :
          applicationStatus.realmGet$feedback().realmGet$missingInformation()) {
        // Each missing item becomes a field keyed by its name, starting with an empty list of
        // values.
        form.put(information.realmGet$name(), new ArrayList<>());
      }
    }

    showForm(form);
  }

  /**
   * presenter is typed as the base presenter, so the cast relies on createPresenter having
   * returned an UpdateApplicationPresenter.
   */
  @Override
  public void submitForm(ModelFormSubmit form) {
    ((UpdateApplicationPresenter) presenter)
        .submitUpdate(applicationStatus.realmGet$identifier(), form);
  }

  /**
   * result is not read; the confirmation text only names the application status.
   */
  @Override
  public void onFormResult(ModelFormResult result) {
    String displayText = String.format(getString(R.string.text_reached_out_to), ApplicationStatusHelper.getDisplayName(getActivity(), applicationStatus));
    String subTitle = getString(R.string.text_cancellation_sub_title);
    IntentNavigator.startConfirmation(getActivity(), displayText, subTitle);
  }

  @Override
  protected void beforeViewCreated() {
    // Injection runs first so modelHelper is set before onViewCreated queries it.
    AppComponentProvider.getAppComponent(getActivity()).inject(this);

    component =
        DaggerUpdateApplicationComponent.builder()
            .appComponent(AppComponentProvider.getAppComponent(getActivity()))
            .build();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_form;
  }
}
