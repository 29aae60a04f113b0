/*
 * Shows a screen for an institution marked as requested: its logo, its name, an explanation built
 * from that name, and a button that opens a feedback dialog. onViewCreated loads the Institution
 * from the local store by the id passed as a fragment argument. The button handler builds a dialog
 * prefilled with the institution name, and the dialog's positive action sends the edited text as
 * feedback through the API. When the send completes the fragment navigates back, and a send still
 * pending is disposed in onDestroyView.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.user.ModelFeedback;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@FragmentWithArgs
public class InstitutionRequestedFragment extends ClarityBaseFragment {

  @BindView(R.id.institution_icon) ImageView imgInstitutionIcon;
  @BindView(R.id.institution_name) TextView txtInstitutionName;
@BindView(R.id.explanation) TextView txtExplanation;

  DalsaVoAPIRoutes apiRoutes;
  NetworkOnlyTransformer transformer;
  RealmQueries modelStore;

  /**
   * Filled by InstitutionRequestedFragmentBuilder.injectArguments from the Bundle key
   * modelInstitutionId, despite the different field name.
   */
  @Arg String institutionId;
  private Institution institution;
  private Disposable feedbackDisposable;

  @Override
  protected void initialize() {
    // Fills apiRoutes, transformer and modelStore, which onViewCreated and submitFeedback read.
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The lookup must find the institution, because its result is dereferenced straight away and
    // kept for the dialog's prefill.
    institution = modelStore.findByIdentifier(Institution.class, institutionId);
    txtInstitutionName.setText(institution.getName());
    InstitutionLogoLoader.setInstitutionLogo(institution, imgInstitutionIcon, true, false);
    // The explanation reads as the name, one space, then the resource text, so the name leads the
    // sentence.
    SpannableBuilder builder = new SpannableBuilder()
        .append(institution.getName())
        .append(" ")
        .append(getContext().getText(R.string.text_institution_requested_explanation));
    txtExplanation.setText(builder);
  }

  @OnClick public void onButtonClicked() {
    MaterialDialog d = new MaterialDialog.Builder(getContext())
        .customView(R.layout.dialog_feedback, false)
        .title(R.string.dialog_feedback_institution)
        .titleColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.clarity_blue))
        .positiveText(R.string.button_submit)
        .positiveColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.clarity_turquoise))
        .onPositive((dialog, which) -> submitFeedback(dialog, which))
        .build();
    // The dialog is already built at this point, so its custom layout exists and the text field
    // can be found and prefilled with the name before show.
    EditText editText = (EditText) d.findViewById(R.id.text_feedback);
    editText.setText(institution.getName());
    d.show();
  }

  private void submitFeedback(MaterialDialog dialog, DialogAction which) {
    EditText editText = (EditText) dialog.findViewById(R.id.text_feedback);
    // The edited text gets a fixed prefix: an edit reading "Acme Bank" is sent as
    // "user_proposed_institution Acme Bank".
    String feedbackText = "user_proposed_institution " + editText.getText().toString();
    // The request runs on the io scheduler and reports on the main thread; ignoreElements keeps
    // only completion, which triggers goBack, while an error is only logged.
    feedbackDisposable = apiRoutes
        .sendFeedback(new ModelFeedback(feedbackText))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(transformer)
        .ignoreElements()
        .subscribe(this::goBack, timber.log.Timber::e);
  }

  /**
   * Leaves the screen through the activity's normal back handling once the feedback is sent.
   */
  private void goBack() throws Exception {
    getActivity().onBackPressed();
  }

  @Override
  public void onDestroyView() {
    // Disposing here means a response arriving after the view is gone no longer triggers goBack.
    AppUtils.disposeQuietly(feedbackDisposable);
    super.onDestroyView();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_institution_requested;
  }
}
