/*
 * Shows MFA answer options in a list and submits the options the user picked. Like the list
 * variant, it looks up the credential in onCreate and attaches the argument questions. It builds
 * the adapter once and binds it on each view creation. An EmptyMfaHolder event triggers submitMFA,
 * with the adapter's selected options as the response list. The paused flag follows loading, so
 * submit events during a request are ignored.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.MfaHolders.EmptyMfaHolder;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelMFASubmitData;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionsMFASelectionFragment extends InstitutionsMFABaseFragment {

    @BindView(R.id.recycler_view_mfa_list) RecyclerView recyclerViewMFAList;

    @Arg String credentialId;
    @Arg ArrayList<ModelMFA> mfaQuestions;
    @Arg String institutionName;

    private InstitutionsMFASelectionAdapter adapter;

    /**
     * Looked up in onCreate with its mfa list replaced by the argument questions, which the
     * adapter is built from.
     */
    private ModelPlaidCredential credential;
    private boolean paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        credential = store.findByIdentifier(ModelPlaidCredential.class, credentialId);
        credential.mfa = mfaQuestions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        hideLoading();
    }

    /**
     * Reusing an existing adapter keeps the user's selections when the view is recreated.
     */
    private void setupRecycler() {
        if (adapter == null) {
            adapter = new InstitutionsMFASelectionAdapter(credential);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMFAList.setLayoutManager(layoutManager);
        recyclerViewMFAList.setAdapter(adapter);
    }

    /**
     * Together with showLoading, this keeps paused true exactly while a base submit request is
     * loading.
     */
    @Override public void hideLoading() {
        paused = false;
        super.hideLoading();
    }

    @Override public void showLoading() {
        paused = true;
        super.showLoading();
    }

    /**
     * Opens the MFA screen again with the returned credential; this activity stays open.
     */
    @Override public void onMfaSuccess(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsMfa(getActivity(), credential, institutionName);
    }

    @Override public void onMfaFailure(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsLinkSuccessForNew(getActivity(), credential, institutionName);
    }

    /**
     * There is no selection check here, so the selected options are sent exactly as the adapter
     * reports them; an empty selection submits an empty response list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onSubmitClicked(EmptyMfaHolder event) {
        if (paused) return;

        ModelMFASubmitData submitData = new ModelMFASubmitData();
        submitData.mfaResponse.addAll(adapter.getSelectedOptions());
        submitMFA(credential, submitData);

        AppUtils.hideKeyboard(getActivity());
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_institutions_mfa_list;
    }
}
