/*
 * Shared base for Mosby-backed form screens. The layout's BaseFormLayout renders a ModelForm
 * through showForm, validation collects the field values into a ModelFormSubmit, and subclasses
 * decide what submitForm does with it. The submit button stays hidden until a form is shown, is
 * disabled while loading, and is enabled or disabled on each WeekRangeOption event from the
 * EventBus according to validity. The presenter drives loading through showLoading and
 * hideLoading, which also switch the LoadingViewState.
 */
package com.dalsavo.containers.forms.base;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseFragment;
import com.dalsavo.containers.base.LoadingViewState;
import com.dalsavo.events.RangeHolders.WeekRangeOption;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base Fragment for responsibilities of a {@link Fragment} that handles displaying a form
 * <p>
 */

public abstract class BaseFormFragment<V extends BaseFormView, P extends BaseFormPresenter<V>>
        extends BaseFragment<V, P> {

    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.list_view)
    protected BaseFormLayout baseFormLayout;
    @BindView(R.id.button_submit)
    protected Button buttonSubmit;
    @BindView(R.id.text_header)
    protected TextView textHeader;
    @BindView(R.id.text_sub_header)
    protected TextView textSubHeader;
    @BindView(R.id.text_fill_all_fields)
    protected TextView textFillAllFields;

    /**
     * Holds the form as returned by sortForm; it is null until the first form arrives.
     */
    protected ModelForm form;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_form;
    }

    /** Mosby 3.1 asks for the presenter in onCreate, so the forms build their presenter's component first. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        beforeViewCreated();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hide button initially until we get a form
        buttonSubmit.setVisibility(View.GONE);
        // Registration follows the view's lifetime and is undone in onDestroyView, so textChanged
        // only runs while the views it touches exist.
        AppUtils.reregister(EventBus.getDefault(), this);
    }

    @Override
    public void onDestroyView() {
        AppUtils.unregisterIfRegistered(EventBus.getDefault(), this);
        super.onDestroyView();
    }

    public void showForm(ModelForm formV2) {
        // The form returned by sortForm is what is kept and rendered, so the on-screen order comes
        // from it rather than from the caller's argument.
        form = FormFieldUtils.sortForm(formV2);

        baseFormLayout.populateForm(form);
        buttonSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNewViewStateInstance() {
        // Mosby calls this when no saved view state is restored, so a fresh screen starts outside
        // the loading state.
        hideProgress();
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.viewstate.ViewState createViewState() {
        return new LoadingViewState<>();
    }

    public void setHeader(String text) {
        textHeader.setText(text);
        textHeader.setVisibility(View.VISIBLE);
    }

    public void setHeaderColor(int rgb) {
        textHeader.setTextColor(rgb);
    }

    public void setSubHeader(String text) {
        textSubHeader.setText(text);
        textSubHeader.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        Pair<Boolean, ModelFormSubmit> valid = validateForm();
        // Only a form that FormFieldUtils judges valid reaches submitForm, with the values it
        // collected during that same check.
        if (valid.first) {
            submitForm(valid.second);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textChanged(WeekRangeOption event) {
        // Revalidates every field on each event; the button state comes only from the Boolean half
        // of the pair.
        boolean valid = validateForm().first;
        if (valid) {
            buttonSubmit.setEnabled(true);
        } else {
            buttonSubmit.setEnabled(false);
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onFormResult(ModelFormResult result) {

    }

    private Pair<Boolean, ModelFormSubmit> validateForm() {
        return FormFieldUtils.collectFormValues(baseFormLayout);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
    }

    public void hideProgress() {
        ((LoadingViewState) viewState).showContent();
        progressBar.setVisibility(View.INVISIBLE);
        // Re-enables the submit button without checking validity; the next WeekRangeOption event
        // sets it from validity again.
        buttonSubmit.setEnabled(true);
    }

    public void showProgress() {
        ((LoadingViewState) viewState).showLoading();
        progressBar.setVisibility(View.VISIBLE);
        buttonSubmit.setEnabled(false);
    }

    /** The form presenters call showLoading when a request starts and hideLoading when it ends. */
    public void hideLoading() {
        hideProgress();
    }

    public void showLoading() {
        showProgress();
    }

    public abstract void submitForm(ModelFormSubmit formSubmit);
}
