/*
 * Form fragment that inflates fragment_form, shows header texts, fills a BaseFormLayout from a
 * sorted ModelForm and hands the collected values to the subclass's onFormSubmit. The submit
 * button stays hidden until showForm runs. Its enabled state is recomputed from
 * FormFieldUtils.collectFormValues whenever a RangeHolders.WeekRangeOption event arrives while the
 * fragment is started.
 */
package com.dalsavo.containers.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormLayout;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormSubmit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wrapper Class for a {@link BaseFormLayout}
 * Contains: header, subheader form field container and submit container
 */
public abstract class ClarityBaseFormFragment extends ClarityBaseFragment {

    @BindView(R.id.list_view) protected BaseFormLayout baseFormLayout;

    @BindView(R.id.button_submit) protected Button buttonSubmit;

    @BindView(R.id.text_header) protected TextView textHeader;
    @BindView(R.id.text_sub_header) protected TextView textSubHeader;
    @BindView(R.id.text_fill_all_fields) protected TextView textFillAllFields;
    @BindView(R.id.text_message) protected TextView textMessage;
    /**
     * Returned by the getContainerView override, so the parent's status bar padding goes on this
     * layout instead of on the inflate container.
     */
    @BindView(R.id.ll_fragment_form_container) LinearLayout llFragmentFormContainer;

    protected ModelForm currentForm;

    public ClarityBaseFormFragment() {
    }

    @Override
    protected View getContainerView() {
        return llFragmentFormContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden once the parent has bound the views; showForm makes it visible when there is a
        // form to submit.
        buttonSubmit.setVisibility(View.GONE);
    }

    public void showForm(ModelForm form) {
        // currentForm keeps the sorted result of sortForm, and that same object is what the layout
        // displays.
        this.currentForm = FormFieldUtils.sortForm(form);

        baseFormLayout.populateForm(currentForm);
        buttonSubmit.setVisibility(View.VISIBLE);
    }

    public void setHeaderText(String text) {
        textHeader.setText(text);
        textHeader.setVisibility(View.VISIBLE);
    }

    public void setSubHeaderText(String text) {
        textSubHeader.setText(text);
        textSubHeader.setVisibility(View.VISIBLE);
    }

    public void setSubHeaderColor(int color) {
        textSubHeader.setTextColor(color);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        android.support.v4.util.Pair<Boolean, ModelFormSubmit> result = getFormResult();
        // first is the flag that the collected values are acceptable; when it is false nothing is
        // submitted and the subclass is not called.
        if (result.first) onFormSubmit(result.second);
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, while the parent keeps
     * this fragment registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textChanged(RangeHolders.WeekRangeOption option) {
        android.support.v4.util.Pair<Boolean, ModelFormSubmit> result = getFormResult();

        buttonSubmit.setEnabled(result.first);
    }

    /**
     * Gets the result of the form
     */
    private android.support.v4.util.Pair<Boolean, ModelFormSubmit> getFormResult() {
        return FormFieldUtils.collectFormValues(baseFormLayout);
    }

    /**
     * Called when the form is submitted with all the values
     */
    public abstract void onFormSubmit(ModelFormSubmit model);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_form;
    }
}
