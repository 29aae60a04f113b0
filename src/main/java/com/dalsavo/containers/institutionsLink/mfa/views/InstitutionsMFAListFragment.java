/*
 * Lets the user choose which MFA method to use from a list, then submits the choice. onCreate
 * looks up the credential and attaches the argument questions. onViewCreated builds the adapter
 * once and selects the first question by default. Selection changes arrive as MfaStateHolder
 * events and submit taps as EmptyMfaHolder events. A submit calls submitMFAType with the selected
 * item, and the paused flag drops taps while a request is loading.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.MfaHolders.EmptyMfaHolder;
import com.dalsavo.events.MfaHolders.MfaStateHolder;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelMFASelectType;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class InstitutionsMFAListFragment extends InstitutionsMFABaseFragment {

    @BindView(R.id.recycler_view_mfa_list) RecyclerView recyclerViewMFAList;

    @Arg String credentialId;
    @Arg ArrayList<ModelMFA> mfaQuestions;
    @Arg String institutionName;

    /**
     * Created only when null, so after the view is recreated the same adapter and its state are
     * attached to the new RecyclerView.
     */
    private InstitutionsMFAListAdapter adapter;

    private ModelPlaidCredential credential;
    /**
     * Stays null only while there is no question to choose; otherwise it starts as the first one.
     */
    private ModelMFA selectedMfa;
    /**
     * True from showLoading until hideLoading; used to ignore submit events during a request.
     */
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

    private void setupRecycler() {
        if (adapter == null) {
            adapter = new InstitutionsMFAListAdapter(credential);
        }

        // An empty question list leaves selectedMfa null, and then onSubmitClicked sends nothing.
        if (selectedMfa == null && credential != null && !credential.mfa.isEmpty()) {
            selectedMfa = credential.mfa.get(0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMFAList.setLayoutManager(layoutManager);
        recyclerViewMFAList.setAdapter(adapter);
    }

    /**
     * These overrides keep paused in step with the base class, which calls showLoading when a
     * request starts and hideLoading when its reply or error arrives.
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
     * Opens the MFA screen again with the credential returned for the chosen method; this activity
     * is not finished here.
     */
    @Override public void onMfaSuccess(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsMfa(getActivity(), credential, institutionName);
    }

    @Override public void onMfaFailure(ModelPlaidCredential credential) {
        IntentNavigator.startInstitutionsLinkSuccessForNew(getActivity(), credential, institutionName);
    }

    /**
     * Every event updates the local selection, but only events with required set are passed on to
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMFASelected(MfaStateHolder event) {
        selectedMfa = event.mfa;
        if (event.required) {
            adapter.setSelectedMfa(selectedMfa);
        }
    }

    /**
     * A tap while a request is loading is dropped; for example, a second tap right after the first
     * sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onSubmitClicked(EmptyMfaHolder event) {
        if (paused) return;

        if (selectedMfa != null) {
            submitMFAType(credential, new ModelMFASelectType(selectedMfa));

            AppUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Uses the same layout as the selection fragment; both bind recycler_view_mfa_list.
     */
    @Override protected int getLayoutResId() {
        return R.layout.fragment_institutions_mfa_list;
    }
}
