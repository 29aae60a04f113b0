/*
 * Shows one free-text MFA question and submits the typed answer. FragmentArgs supplies
 * credentialId, institutionName and mfaQuestions. onCreate looks up the credential and attaches
 * the questions, and onViewCreated shows the first question's prompt. EventBus events keep the
 * submit button enabled only while the answer validates. A tap sends the answer through the base
 * submitMFA, whose reply arrives in onMfaSuccess or onMfaFailure.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.RangeHolders.WeekRangeOption;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelMFASubmitData;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.DalsaVoTextInput;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionsMFAInputFragment extends InstitutionsMFABaseFragment {

    @BindView(R.id.text_prompt) TextView textPrompt;
    @BindView(R.id.button_submit) Button buttonSubmit;
    @BindView(R.id.text_input_answer) DalsaVoTextInput textInputAnswer;

    @Arg String institutionName;
    @Arg String credentialId;
    @Arg ArrayList<ModelMFA> mfaQuestions;

    /**
     * Looked up once in onCreate; its mfa list is replaced with the argument list, so the prompt
     * comes from the questions passed to this fragment.
     */
    private ModelPlaidCredential credential;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        credential = store.findByIdentifier(ModelPlaidCredential.class, credentialId);
        credential.mfa = mfaQuestions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPrompt();
        hideLoading();
    }

    private void showPrompt() {
        // Only the first question is used, so the list must hold at least one entry; if its
        // question is blank, the message is shown instead (for example, an empty question with the
        // message "Enter code" shows "Enter code").
        ModelMFA mfa = credential.mfa.get(0);

        String displayText = mfa.getQuestion();
        if (AppUtils.isBlank(displayText)) {
            displayText = mfa.getMessage();
        }

        textPrompt.setText(displayText);
    }

    /**
     * Whether an answer is valid is decided entirely by the input view's own validate call.
     */
    private boolean isAnswerValid() {
        return textInputAnswer.validate(false);
    }

    @OnClick(R.id.button_submit) public void submitClicked() {
        // Validity is checked again at tap time, because the button state only changes when an
        // event arrives; the answer goes out as a one-element mfaResponse list.
        if (isAnswerValid()) {
            ModelMFASubmitData submitData = new ModelMFASubmitData();
            submitData.mfaResponse.add(textInputAnswer.getText());

            submitMFA(credential, submitData);

            AppUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Opens the MFA screen again with the returned credential and closes this activity, so each
     * round replaces the previous screen.
     */
    @Override public void onMfaSuccess(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsMfa(getActivity(), credential, institutionName);
        getActivity().finish();
    }

    /**
     * Opens the link-success screen with the returned credential; unlike onMfaSuccess, this
     * activity is left open.
     */
    @Override public void onMfaFailure(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsLinkSuccessForNew(getActivity(), credential, institutionName);
    }

    /**
     * Runs on the main thread for each posted WeekRangeOption event, and enables submit exactly
     * when the current answer validates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void textChanged(WeekRangeOption event) {
        if (isAnswerValid()) {
            buttonSubmit.setEnabled(true);
        } else {
            buttonSubmit.setEnabled(false);
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_institutions_mfa_input;
    }
}
