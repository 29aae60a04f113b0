/*
 * Builds form rows as children of this LinearLayout from either a list of FormV2Item
 * (populateItems) or a ModelForm of keys to value lists (populateForm). A row places up to three
 * text inputs side by side when FormFieldUtils says consecutive fields pair. Every input is tagged
 * with its field id, and findViewWithTag on those ids is how rows are read back and how follow-up
 * fields are found. While attached to a window, the layout is registered on the default EventBus.
 * Each OptionField it receives sets the chosen option's text and swaps in that option's follow-up
 * fields, removing those of every other option.
 */
package com.dalsavo.containers.forms.base;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.core.data.model.Option;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.helpers.FormFieldUtils.FormFieldType;
import com.dalsavo.helpers.FormFieldUtils.OptionField;
import com.dalsavo.helpers.validation.RequiredValidator;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.views.DalsaVoCurrencyInput;
import com.dalsavo.views.DalsaVoTextInput;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base Linear Layout to render form fields in a LinearLayout
 * <p>
 */

public class BaseFormLayout extends LinearLayout {

    public BaseFormLayout(Context context) {
        super(context);
    }

    public BaseFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds every child from the item list, one row per outer loop pass. Text rows may absorb
     * the next one or two items, and i is advanced past them, so each item is bound to exactly one
     * input.
     */
    public void populateItems(List<FormV2Item> itemsList) {
        // removeAllViews also requests a layout pass, and that pass measures the rows added below
        // without each add asking for one.
        removeAllViews();

        for (int i = 0; i < itemsList.size(); i++) {
            FormV2Item fieldItem = itemsList.get(i);
            int rowStart = i;

            DalsaVoTextInput inputView = new DalsaVoTextInput(getContext());

            int resourceId;
            View childView;

            // Boolean fields become a Switch, currency fields a currency input, the rest text inputs
            switch (fieldItem.getType()) {
                case "boolean": {
                    resourceId = R.layout.row_input_switch;
                    // Inflating with attachToRoot false returns the layout's root view, which the
                    // cast requires to be a Switch; it is attached later by addViewInLayout.
                    childView = LayoutInflater.from(getContext()).inflate(resourceId, this, false);
                    bindSwitchItem(fieldItem, (Switch) childView);
                    FormFieldUtils.assignFieldIds(childView, i);
                    break;
                }
                case "currency": {
                    resourceId = R.layout.row_input_currency;
                    childView = LayoutInflater.from(getContext()).inflate(resourceId, this, false);
                    bindCurrencyItem(fieldItem, (DalsaVoCurrencyInput) childView);
                    FormFieldUtils.assignFieldIds(childView, i);
                    break;
                }
                default: {
                    resourceId = R.layout.recycler_view_form_row;
                    childView = LayoutInflater.from(getContext()).inflate(resourceId, this, false);
                    inputView = ButterKnife.findById(childView, R.id.text_input_0);
                    DalsaVoTextInput textField1 = ButterKnife.findById(childView, R.id.text_input_1);
                    DalsaVoTextInput textField2 = ButterKnife.findById(childView, R.id.text_input_2);

                    bindItemToInput(fieldItem, inputView);
                    FormFieldUtils.assignFieldIds(inputView.editText, i);

                    // Up to three fields can share one row
                    if (FormFieldUtils.shouldPairWithNext(i, itemsList)) {
                        // After pairing, fieldItem is the last item in the row, so the disclaimer
                        // check below looks at that item.
                        i += 1;
                        textField1.setVisibility(View.VISIBLE);
                        fieldItem = itemsList.get(i);
                        bindItemToInput(fieldItem, textField1);
                        FormFieldUtils.assignFieldIds(textField1.editText, i);
                    }
                    // This check asks about the item now at i. So when shouldPairWithNext is true
                    // for index 0 and then for index 1, the row binds items 0, 1 and 2, i ends at
                    // 2, and the outer loop resumes at 3.
                    if (FormFieldUtils.shouldPairWithNext(i, itemsList)) {
                        i += 1;
                        textField2.setVisibility(View.VISIBLE);
                        fieldItem = itemsList.get(i);
                        bindItemToInput(fieldItem, textField2);
                        FormFieldUtils.assignFieldIds(textField2.editText, i);
                    }

                    break;
                }
            }

            // An index of -1 appends at the end; the final true keeps this add from requesting its
            // own layout, relying on the request made by removeAllViews.
            addViewInLayout(childView, -1, childView.getLayoutParams(), true);

            boolean showPreTaxAnnualIncomeDisclaimer = FormFieldUtils.typeForKey(fieldItem.getId()) == FormFieldType.PreTaxYearlyIncomeNew;

            // The cast holds only when this row's childView is a DalsaVoCurrencyInput, which means
            // the item came through the currency case. The disclaimer starts GONE and is shown
            // when that input reports focus.
            if (showPreTaxAnnualIncomeDisclaimer) {
                TextView disclaimer = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.recycler_view_form_disclaimer, this, false);
                disclaimer.setText(R.string.loans_form_income_disclaimer);
                disclaimer.setVisibility(View.GONE);
                addViewInLayout(disclaimer, -1, disclaimer.getLayoutParams(), true);
                ((DalsaVoCurrencyInput) childView).setOnEditTextFocusListener(() -> BaseFormLayout.makeVisible(disclaimer));
            }

            // Each item of the row, with its own input: a preset value is matched against option ids
            // only when the item has options; a match runs setSelectedOption, which adds that
            // option's follow-up fields.
            for (int j = rowStart; j <= i; j++) {
                fieldItem = itemsList.get(j);
                // Later items of a text row are found by the id tag that bindItemToInput set; the
                // first item uses inputView as the switch above left it.
                if (j > rowStart) inputView = childView.findViewWithTag(fieldItem.getId());
                if (fieldItem.getValue() != null && !fieldItem.getValues().isEmpty()) {
                    for (Option value : inputView.getOptions()) {
                        if (value.getId().equals(fieldItem.getValue())) {
                            OptionField optionField = new OptionField(inputView);
                            // setSelectedOption is called directly rather than posted to the
                            // EventBus, so a preset option's follow-up fields are added while the
                            // form is being built.
                            optionField.onResult(value);
                            setSelectedOption(optionField);
                        }
                    }
                }
            }
        }
    }

    private static void makeVisible(TextView view) {
        view.setVisibility(VISIBLE);
    }

    /**
     * Rebuilds every child from the form's keys, in the order its keySet iterates. It uses the
     * same pairing as populateItems, but every row is a text row and no options are matched.
     */
    public void populateForm(ModelForm form) {
        removeAllViews();
        List<String> fieldList = new ArrayList<>(form.keySet());

        for (int i = 0; i < fieldList.size(); i++) {

            int resourceId = R.layout.recycler_view_form_row;
            View childView = LayoutInflater.from(getContext()).inflate(resourceId, this, false);

            DalsaVoTextInput textField0 = ButterKnife.findById(childView, R.id.text_input_0);
            DalsaVoTextInput textField1 = ButterKnife.findById(childView, R.id.text_input_1);
            DalsaVoTextInput textField2 = ButterKnife.findById(childView, R.id.text_input_2);

            bindFormValue(form, textField0, fieldList.get(i));
            // Assign field ids for the position
            FormFieldUtils.assignFieldIds(textField0.editText, i);

            // Handles if 2 or more forms side-by-side should be shown on a screen
            if (FormFieldUtils.shouldPairWithNextKey(i, fieldList)) {
                i += 1; // skip the next
                textField1.setVisibility(View.VISIBLE);
                bindFormValue(form, textField1, fieldList.get(i));
                FormFieldUtils.assignFieldIds(textField1.editText, i);
            }
            if (FormFieldUtils.shouldPairWithNextKey(i, fieldList)) {
                i += 1; // skip the next
                textField2.setVisibility(View.VISIBLE);
                bindFormValue(form, textField2, fieldList.get(i));
                FormFieldUtils.assignFieldIds(textField2.editText, i);
            }

            addViewInLayout(childView, -1, childView.getLayoutParams(), true);

            // Checked against the last key bound in the row, and against PreTaxAnnualIncome rather
            // than the PreTaxYearlyIncomeNew type that populateItems uses; this disclaimer is
            // visible from the start.
            boolean showPreTaxAnnualIncomeDisclaimer = FormFieldUtils.typeForKey(fieldList.get(i)) == FormFieldType.PreTaxAnnualIncome;

            if (showPreTaxAnnualIncomeDisclaimer) {
                TextView disclaimer = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.recycler_view_form_disclaimer, this, false);
                disclaimer.setText(R.string.loans_form_income_disclaimer);
                addViewInLayout(disclaimer, -1, disclaimer.getLayoutParams(), true);
            }
        }
    }

    /**
     * Binds one item to a text input. The tag set here is the id that the row option loop,
     * addFollowupFields and removeFollowupFields look up.
     */
    private void bindItemToInput(FormV2Item itemField, DalsaVoTextInput input) {
        FormFieldType type = FormFieldUtils.typeForKey(itemField.getId());
        input.setFormV2Item(itemField);
        input.setTag(itemField.getId());
        input.setOptions(itemField.getValues());

        // Non-editable items get TYPE_NULL, so the keyboard cannot edit them; editable ones get
        // the input type their field type maps to.
        input.setInputType(itemField.getEditable() ? FormFieldUtils.getInputType(type) : InputType.TYPE_NULL);

        // Set Hint
        input.setHintText(FormFieldUtils.getFieldHint(input.getContext(), type, itemField.getId()));

        // Effectively make Address1 field bigger & more prominent
        if (type == FormFieldType.AddressOne) {
            // The cast requires the input's layout params to be LinearLayout params, which holds
            // when its parent row is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) input.getLayoutParams();
            params.weight = 2;
            input.setLayoutParams(params);
        }

        // The field is required if either its type always requires a value or the item itself is
        // marked required.
        if (FormFieldUtils.isRequired(type) || itemField.getRequired()) {
            input.setValidator(new RequiredValidator(type));
        }

        input.setText(itemField.getValue());
    }

    /**
     * Binds one ModelForm key. The input gets a fresh empty FormV2Item, and only the field type
     * decides whether it is required.
     */
    private void bindFormValue(ModelForm form, DalsaVoTextInput input, String value) {
        FormFieldType type = FormFieldUtils.typeForKey(value);

        input.setTag(value);
        input.setFormV2Item(new FormV2Item());

        input.setInputType(FormFieldUtils.getInputType(type));

        // Set Hint
        input.setHintText(FormFieldUtils.getFieldHint(input.getContext(), type, value));

        // Effectively make Address1 field bigger & more prominent
        if (type == FormFieldType.AddressOne) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) input.getLayoutParams();
            params.weight = 2;
            input.setLayoutParams(params);
        }

        if (FormFieldUtils.isRequired(type)) {
            input.setValidator(new RequiredValidator(type));
        }

        List<String> items = form.get(value);
        // A missing key or an empty list leaves the input blank, and values after the first are
        // not shown.
        if (items != null && items.size() > 0) {
            input.setText(items.get(0));
        }
    }

    private void bindSwitchItem(FormV2Item formField, Switch switchView) {
        switchView.setTag(formField.getId());
        FormFieldType type = FormFieldUtils.typeForKey(formField.getId());

        switchView.setText(FormFieldUtils.getFieldHint(switchView.getContext(), type, formField.getId()));
        try {
            // Boolean.parseBoolean yields true only for "true" in any letter case, so "TRUE"
            // checks the switch while "yes", "1" or null leave it unchecked.
            switchView.setChecked(Boolean.parseBoolean(formField.getValue()));
        } catch (Exception e) {
            switchView.setChecked(false);
        }
    }

    private void bindCurrencyItem(FormV2Item formField, DalsaVoCurrencyInput currencyInput) {
        currencyInput.setTag(formField.getId());
        FormFieldType type = FormFieldUtils.typeForKey(formField.getId());

        currencyInput.setHintText(FormFieldUtils.getFieldHint(currencyInput.getContext(), type, formField.getId()));
        try {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // text such as "abc", and both are caught below to show an empty field; "12.50" sets
            // 12.5.
            currencyInput.setValue(Double.parseDouble(formField.getValue()));
        } catch (Exception e) {
            currencyInput.setText("");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means OptionField events only reach a
        // layout that is in a window.
        AppUtils.reregister(EventBus.getDefault(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        AppUtils.unregisterIfRegistered(EventBus.getDefault(), this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedOption(OptionField optionField) {
        // Every option's follow-up fields are removed first, including nested ones through the
        // recursion in removeFollowupFields. So switching from an option with fields P and Q to
        // one with field R removes P, Q and any existing R, then adds R.
        for (Option option : optionField.input.formItem.getValues()) {
            removeFollowupFields(option.getFollowup_fields());
        }

        // The input's text becomes the option id, the same id the populateItems option loop
        // compares a preset value against.
        optionField.input.setText(optionField.option.getId());
        if (!optionField.option.getFollowup_fields().isEmpty()) {
            addFollowupFields(optionField.option.getFollowup_fields());
        }
    }

    private void addFollowupFields(List<FormV2Item> followupFields) {
        for (int j = 0; j < followupFields.size(); j++) {
            FormV2Item fieldItem = followupFields.get(j);
            // A field whose tag is already in the layout is not added again, so repeated
            // selections do not duplicate rows.
            if (findViewWithTag(fieldItem.getId()) == null) {
                // New rows go to the end of the layout, not next to the input that triggered them.
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_view_form_row, this, false);
                DalsaVoTextInput dalsaVoTextInput = ButterKnife.findById(childView, R.id.text_input_0);
                bindItemToInput(fieldItem, dalsaVoTextInput);
                // Field ids come from the index within this follow-up list, starting again at 0 on
                // each call.
                FormFieldUtils.assignFieldIds(dalsaVoTextInput.editText, j);

                // This overload requests no layout either; the input's setText in setSelectedOption
                // has just requested one, and that pass measures these rows.
                addViewInLayout(childView, -1, childView.getLayoutParams());
            }
        }
    }

    private void removeFollowupFields(List<FormV2Item> followupFields) {
        for (FormV2Item fieldName : followupFields) {
            // Finds the input by its id tag and removes its parent view, which the cast expects to
            // be a LinearLayout.
            View view = findViewWithTag(fieldName.getId());
            if (view != null) {
                removeView((LinearLayout) view.getParent());
            }

            // The recursion clears the follow-ups of every option of this field, even when the
            // field itself was not on screen.
            if (!fieldName.getValues().isEmpty()) {
                for (Option followupOption : fieldName.getValues()) {
                    removeFollowupFields(followupOption.getFollowup_fields());
                }
            }
        }
    }
}
