/*
 * Loads a bill-negotiation form for one insight container, adds a required field for each of its
 * pass codes, and submits the answers through the presenter. In beforeViewCreated the app
 * component injects dataManager and the screen's own component is built; createPresenter later
 * takes the presenter from that component. onViewCreated reads the container from the local store
 * and asks the presenter for the form. The presenter calls showFormItems with the fetched fields,
 * and calls onFormResult after a successful submit, which opens a confirmation screen naming the
 * bills.
 */
package com.dalsavo.containers.forms.billNegotiation;

import android.os.Bundle;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormFragment;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.di.AppComponent;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.helpers.InsightTextHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.insights.ModelInsightSubData;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import java.util.List;

@FragmentWithArgs
public class BillNegotiationFragment extends BaseFormFragment implements BillNegotiationView {
  /**
   * Identifier of the insight container, read from the fragment arguments under the key that
   * BillNegotiationFragmentBuilder writes.
   */
  @Arg String containerId;

  /**
   * Holds the field list after sorting, including any added pass-code fields.
   */
  private List<FormV2Item> formItems;

  /**
   * Assigned by the members injector and queried in onViewCreated, so injection has to happen
   * first.
   */
  RealmQueries dataManager;
  private ModelInsightContainer insightContainer;
  /**
   * Becomes true once at least one pass-code field has been added.
   */
  private boolean hasPassCodes = false;

  @Override
  protected void beforeViewCreated() {
    // component must be non-null by the time createPresenter runs, because validateForm reads it
    // without a check.
    AppComponent appComponent = AppComponentProvider.getAppComponent(getActivity());
    appComponent.inject(this);
    component = DaggerBillNegotiationComponent.builder()
        .appComponent(AppComponentProvider.getAppComponent(getActivity()))
        .build();
  }

  @Override
  public MvpPresenter createPresenter() {
    return validateForm();
  }

  private BillNegotiationComponent component;

  /**
   * Each call returns a new presenter, because the component's factory constructs one on every
   * get.
   */
  public BillNegotiationPresenter validateForm() {
    return component.getPresenter();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The container has to be loaded before loadNegotiationForm, which reads its identifier.
    insightContainer = dataManager.findByIdentifier(ModelInsightContainer.class, containerId);
    loadNegotiationForm();
    textFillAllFields.setText(R.string.text_review_info);
  }

  @Override
  public void showFormItems(List<FormV2Item> formItems) {
      // Pass codes come from the container's sub-data under the passCodes key, and the raw cast
      // accepts whatever list is stored there; a null value skips the loop below.
      List<ModelInsightSubData> passCodes = (List) InsightTextHelper.collectSubData(insightContainer).get("passCodes");

      for (FormV2Item formItem : formItems) {
          // the field name becomes the field id
          formItem.setId(formItem.getName());
          formItem.setName(null);
      }

      // add a required field for each pass code
      if (passCodes != null) {
          for (ModelInsightSubData passCode : passCodes) {
              // Each pass code becomes a required field keyed by its identifier and labelled with
              // its name plus an asterisk, so a code named PIN shows as "PIN *".
              FormV2Item formItem = new FormV2Item();
              formItem.setId(passCode.realmGet$identifier());
              formItem.setName(passCode.realmGet$name() + " *");
              formItem.setRequired(true);
              // The field is appended to the list that was passed in, so the caller's list is
              // changed.
              formItems.add(formItem);
              hasPassCodes = true;
          }
      }

      this.formItems = FormFieldUtils.sortItems(formItems);

      baseFormLayout.populateItems(formItems);

      // The submit button is made visible only after the fields are populated.
      buttonSubmit.setVisibility(View.VISIBLE);
  }

  private void loadNegotiationForm() {
    ((BillNegotiationPresenter) presenter).loadForm(insightContainer.realmGet$identifier());
    buttonSubmit.setText(R.string.billshark_form_negotiate_now);
  }

  @Override
  public void submitForm(ModelFormSubmit formSubmit) {
    ((BillNegotiationPresenter) presenter).submitForm(insightContainer.realmGet$identifier(), formSubmit);
  }

  @Override
  public void onFormResult(ModelFormResult formResult) {
    // The title puts the bill names from the container's token strings into text_reached_out_to;
    // formResult is not read, because the presenter passes null here.
    final String billNames = InsightTextHelper.collectTokenStrings(insightContainer).get("billNames");
    String title = String.format(getString(R.string.text_reached_out_to), billNames);
    String subTitle = getString(R.string.text_cancellation_sub_title);
    IntentNavigator.startConfirmation(getActivity(), title, subTitle);
  }
}
