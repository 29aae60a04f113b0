/*
 * Maps server field keys to FormFieldType values and uses that type to decide how a dynamic form
 * is built and read back: its hint text, keyboard input type, whether it is required, its display
 * order and which neighbouring fields share a row. Display order comes from the enum's declaration
 * order, so typeForKey feeds both sorters and both row-pairing checks, while getFieldHint,
 * getInputType and isRequired configure each field. assignFieldIds gives views fixed ids and a
 * downward focus chain. collectFormValues later walks the built layout, validating visible inputs
 * and collecting each view's value under its tag.
 */
package com.dalsavo.helpers;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.core.data.model.Option;
import com.dalsavo.helpers.option.DisplayItem;
import com.dalsavo.helpers.option.Displayable;
import com.dalsavo.helpers.option.ResultCallback;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.views.DalsaVoCurrencyInput;
import com.dalsavo.views.DalsaVoTextInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.dalsavo.helpers.FormFieldUtils.FormFieldType.*;

public class FormFieldUtils {

    /**
     * Declaration order matters because sortForm and sortItems compare ordinals, so moving a
     * constant changes where its field appears in every sorted form.
     */
    public enum FormFieldType {
        FirstName,
        MiddleName,
        LastName,
        Email,
        PhoneNumber,
        Birthday,
        Address,
        AddressOne,
        AddressTwo,
        City,
        State,
        ZipCode,
        Citizenship,
        SocialSecurity,
        SocialSecurityLastFourDigits,
        PreTaxAnnualIncome,
        PreTaxYearlyIncomeNew,
        ServiceName,
        JobTitle,
        EmployerName,
        IsHomeowner,
        MonthlyRent,
        CreditCardLastFourDigits,
        MothersMaidenName,
        ReasonForCancelling,
        FullCreditCardNumber,
        AccountNumber,
        BillNegotiation,
        MinMaxRange,
        IsUsCitizen,
        EmploymentStatus,
        SourceOfWealth,
        Occupation,
        IncomeRange,
        OtherSourceOfWealth,
        SelfReportedCreditScoreRating,
        HomeOwnRentStatus,
        EducationLevel
    }


    //region Field logic

    private static final Map<String, FormFieldType> fieldTypes;
    static {
        // Some keys are aliases for one type: "middle_initial" and "middle_name" both give
        // MiddleName, and "phone" and "phone_number" both give PhoneNumber. BillNegotiation and
        // MinMaxRange have no key here.
        Map<String, FormFieldType> typeMap = new HashMap<>();
        typeMap.put("service_name", ServiceName);
        typeMap.put("first_name", FirstName);
        typeMap.put("middle_initial", MiddleName);
        typeMap.put("middle_name", MiddleName);
        typeMap.put("last_name", LastName);
        typeMap.put("job_title", JobTitle);
        typeMap.put("employer", EmployerName);
        typeMap.put("email", Email);
        typeMap.put("phone_number", PhoneNumber);
        typeMap.put("dob", Birthday);
        typeMap.put("address", Address);
        typeMap.put("address_1", AddressOne);
        typeMap.put("address_2", AddressTwo);
        typeMap.put("city", City);
        typeMap.put("state", State);
        typeMap.put("zip", ZipCode);
        typeMap.put("is_homeowner", IsHomeowner);
        typeMap.put("pre_tax_yearly_income", PreTaxAnnualIncome);
        typeMap.put("monthly_rent", MonthlyRent);
        typeMap.put("ssn", SocialSecurity);
        typeMap.put("ssn_serial", SocialSecurityLastFourDigits);
        typeMap.put("credit_card_last_4", CreditCardLastFourDigits);
        typeMap.put("mothers_maiden_name", MothersMaidenName);
        typeMap.put("reason_for_cancelling", ReasonForCancelling);
        typeMap.put("full_credit_card_number", FullCreditCardNumber);
        typeMap.put("account_number", AccountNumber);
        typeMap.put("is_us_citizen", IsUsCitizen);
        typeMap.put("employment_status", EmploymentStatus);
        typeMap.put("source_of_wealth", SourceOfWealth);
        typeMap.put("income_range", IncomeRange);
        typeMap.put("occupation", Occupation);
        typeMap.put("phone", PhoneNumber);
        typeMap.put("citizenship", Citizenship);
        typeMap.put("source_of_wealth_text", OtherSourceOfWealth);
        typeMap.put("self_reported_credit_score_rating", SelfReportedCreditScoreRating);
        typeMap.put("home_own_rent_status", HomeOwnRentStatus);
        typeMap.put("education_level", EducationLevel);

        typeMap.put("pre_tax_yearly_income_new", PreTaxYearlyIncomeNew);
        // Wrapped read-only so the shared static lookup cannot be changed after class
        // initialization.
        fieldTypes = Collections.unmodifiableMap(typeMap);
    }

    public static FormFieldType typeForKey(String key) {
        // Any key not in the table falls back to BillNegotiation, including null, which a HashMap
        // accepts as a lookup key, so the result is never null. For example, "first_name" gives
        // FirstName, while "bill_amount" gives BillNegotiation.
        return (fieldTypes.get(key) != null) ? fieldTypes.get(key) : BillNegotiation;
    }

    public static String getFieldHint(Context context, FormFieldType fieldType, String key) {
        // Unknown keys have no string resource, so the label is made from the key itself:
        // "bill_amount" becomes "bill amount" before AppUtils.capitalize is applied.
        if (fieldType == null || fieldType == BillNegotiation) {
            return AppUtils.capitalize(key.replaceAll("_", " "));
        }
        // Every other type resolves through getHintRes to a localized string.
        return context.getString(getHintRes(fieldType));
    }

    /**
     * Returns a new ModelForm with the same entries re-inserted in enum order; the method only
     * reads the argument's entry set.
     */
    public static ModelForm sortForm(ModelForm map) {
        ModelForm sorted = new ModelForm();
        List<Map.Entry<String, List<String>>> list = new ArrayList<Map.Entry<String, List<String>>>(map.entrySet());
        // Collections.sort is stable, so entries of equal type keep their relative input order,
        // such as several unknown keys that all become BillNegotiation.
        Collections.sort(list, FormFieldUtils::compareEntries);
        for (Map.Entry<String, List<String>> entry : list) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }

    private static int compareEntries(Map.Entry<String, List<String>> a, Map.Entry<String, List<String>> b) {
        // Unknown keys take BillNegotiation's position, after AccountNumber and before
        // MinMaxRange.
        FormFieldType first = typeForKey(a.getKey());
        FormFieldType second = typeForKey(b.getKey());
        // Subtracting ordinals gives a negative, zero or positive result, and with 38 constants
        // the difference cannot overflow. For "email" (ordinal 3) against "city" (ordinal 9) it
        // returns -6, so email sorts first.
        return first.ordinal() - second.ordinal();
    }

    /**
     * Sorts the caller's list in place by the type of each item's id and returns that same list,
     * not a copy.
     */
    public static List<FormV2Item> sortItems(List<FormV2Item> items) {
        Collections.sort(items, FormFieldUtils::compareItems);
        return items;
    }

    /**
     * Same ordering as compareEntries, keyed on the item's id instead of a map key.
     */
    private static int compareItems(FormV2Item a, FormV2Item b) {
        FormFieldType first = typeForKey(a.getId());
        FormFieldType second = typeForKey(b.getId());
        return first.ordinal() - second.ordinal();
    }

    /**
     * Decides whether the item at index shares a row with the item after it. The pairs are first
     * name with a following middle or last name, middle with last, city with state or zip, state
     * with zip, address line one with line two, and citizenship with social security.
     */
    public static boolean shouldPairWithNext(int index, List<FormV2Item> items) {
        // The last index, and any index on an empty list, returns false because there is no next
        // item; a negative index reaches items.get and throws. For ids [first_name, middle_name,
        // last_name], indexes 0 and 1 both return true, chaining all three.
        if (index < items.size() - 1) {
            FormFieldType here = typeForKey(items.get(index).getId());
            FormFieldType next = typeForKey(items.get(index + 1).getId());
            // Only forward order pairs: with "last_name" before "first_name", neither index
            // returns true, so the result depends on the list having been sorted first.
            switch (here) {
                case FirstName:
                    return next == MiddleName || next == LastName;
                case MiddleName:
                    return next == LastName;
                case City:
                    return next == State || next == ZipCode;
                case State:
                    return next == ZipCode;
                case AddressOne:
                    return next == AddressTwo;
                case Citizenship:
                    return next == SocialSecurity;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Same pairing rules as shouldPairWithNext, applied to raw keys. The bound here is size() - 1,
     * so the last index always returns false.
     */
    public static boolean shouldPairWithNextKey(int index, List<String> keys) {
        if (index < keys.size() - 1) {
            FormFieldType here = typeForKey(keys.get(index));
            FormFieldType next = typeForKey(keys.get(index + 1));
            // The cases mirror shouldPairWithNext, so a change to one set of pairing rules needs
            // the same change in the other to keep both methods agreeing.
            switch (here) {
                case FirstName:
                    return next == MiddleName || next == LastName;
                case MiddleName:
                    return next == LastName;
                case City:
                    return next == State || next == ZipCode;
                case State:
                    return next == ZipCode;
                case AddressOne:
                    return next == AddressTwo;
                case Citizenship:
                    return next == SocialSecurity;
                default:
                    return false;
            }
        }
        return false;
    }

    //endregion

    private static Integer getHintRes(FormFieldType fieldType) {
        // Every type except BillNegotiation has a case, and getFieldHint handles BillNegotiation
        // before calling. A null type throws when switched on, so callers must pass a non-null
        // type.
        switch (fieldType) {
            case FirstName: {
                return R.string.hint_first_name;
            }
            case MiddleName: {
                return R.string.hint_middle_name;
            }
            case LastName: {
                return R.string.hint_last_name;
            }
            case City: {
                return R.string.hint_city;
            }
            case State: {
                return R.string.hint_state;
            }
            case ZipCode: {
                return R.string.hint_zip_code;
            }
            case AddressOne: {
                return R.string.hint_address_1;
            }
            case Citizenship: {
                return R.string.hint_citizenship;
            }
            case ServiceName: {
                return R.string.hint_service_name;
            }
            case JobTitle: {
                return R.string.hint_job_title;
            }
            case EmployerName: {
                return R.string.hint_employer_name;
            }
            case Email: {
                return R.string.hint_email;
            }
            case PhoneNumber: {
                return R.string.hint_phone_number;
            }
            case Birthday: {
                return R.string.hint_birthday;
            }
            case Address: {
                return R.string.hint_address;
            }
            case AddressTwo: {
                return R.string.hint_address_2;
            }
            case IsHomeowner: {
                return R.string.hint_ishomeowner;
            }
            case PreTaxAnnualIncome: {
                return R.string.hint_pre_tax_yearly_income;
            }
            case MonthlyRent: {
                return R.string.hint_monthly_rent;
            }
            case SocialSecurity: {
                return R.string.hint_ssn;
            }
            case SocialSecurityLastFourDigits: {
                return R.string.hint_ssn_serial;
            }
            case CreditCardLastFourDigits: {
                return R.string.hint_credit_card_last_4;
            }
            case MothersMaidenName: {
                return R.string.hint_mothers_maiden_name;
            }
            case ReasonForCancelling: {
                return R.string.hint_reason_for_cancelling;
            }
            case FullCreditCardNumber: {
                return R.string.hint_full_credit_card_number;
            }
            case AccountNumber: {
                return R.string.hint_account_number;
            }
            case MinMaxRange: {
                return R.string.hint_amount;
            }
            case IsUsCitizen: {
                return R.string.hint_is_us_citizen;
            }
            case SourceOfWealth: {
                return R.string.hint_wealth;
            }
            case EmploymentStatus: {
                return R.string.hint_employment_status;
            }
            case Occupation: {
                return R.string.hint_occupation;
            }
            case IncomeRange: {
                return R.string.hint_income_range;
            }
            case OtherSourceOfWealth: {
                return R.string.hint_other_source_of_wealth;
            }
            case SelfReportedCreditScoreRating: {
                return R.string.hint_self_reported_credit_score_rating;
            }
            case HomeOwnRentStatus: {
                return R.string.hint_home_own_rent_status;
            }
            case EducationLevel: {
                return R.string.hint_education_level;
            }
            case PreTaxYearlyIncomeNew : {
                return R.string.hint_pre_tax_yearly_income_new;
            }
        }
        // Reached only by a type without a case above.
        return R.string.hint_default;
    }

    /**
     * Returns the Android InputType bit mask for the keyboard, with each value ORing a class with
     * optional variation and flag bits.
     */
    public static int getInputType(FormFieldType fieldType) {
        // A null type gets a plain text keyboard. So does any type not listed below, such as
        // Citizenship or BillNegotiation.
        if (fieldType == null) return InputType.TYPE_CLASS_TEXT;

        switch (fieldType) {
            case FirstName:
            case MiddleName:
            case LastName:
            case MothersMaidenName:
                // Capitalizes each word and marks the text as a person name.
                return InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_CLASS_TEXT;
            case Email:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case PhoneNumber:
                return InputType.TYPE_CLASS_PHONE;
            case Birthday:
                return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
            case Address:
            case AddressOne:
            case AddressTwo:
            case City:
            case State:
                return InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_CLASS_TEXT;
            case JobTitle:
            case EmployerName:
                return InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT;
            case SocialSecurity:
            case SocialSecurityLastFourDigits:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case ZipCode:
            case PreTaxAnnualIncome:
            case PreTaxYearlyIncomeNew:
            case MonthlyRent:
            case CreditCardLastFourDigits:
            case FullCreditCardNumber:
            case AccountNumber:
                // Zip codes, money amounts and card or account numbers all use a plain number
                // keyboard.
                return InputType.TYPE_CLASS_NUMBER;
        }

        return InputType.TYPE_CLASS_TEXT;
    }

    /**
     * Only AddressTwo, MiddleName and IsHomeowner are optional. Every other type counts as
     * required, as do unknown keys mapped to BillNegotiation and null.
     */
    public static boolean isRequired(FormFieldType fieldType) {
        if (fieldType == null) return true;

        switch (fieldType) {
            case AddressTwo:
            case MiddleName:
            case IsHomeowner:
                return false;
        }

        return true;
    }

    /**
     * Gives the view at position index a fixed resource id and sets its down-focus target to the
     * id for index + 1. For index 3 the view becomes dynamic_field_3 with focus going to
     * dynamic_field_4. Index 20 gets an id but no next target, and index 21 or above gets neither.
     */
    public static void assignFieldIds(View inputField, int index) {
        Integer fieldId = getFieldId(index);
        Integer nextId = getFieldId(index + 1);

        if (fieldId != null) inputField.setId(fieldId);
        if (nextId != null) inputField.setNextFocusDownId(nextId);
    }

    /**
     * Only 0 to 20 map to an id; anything else returns null, including negatives, and
     * assignFieldIds then leaves that setting unset.
     */
    private static Integer getFieldId(int index) {
        switch (index) {
            case 0 : return R.id.dynamic_field_0;
            case 1 : return R.id.dynamic_field_1;
            case 2 : return R.id.dynamic_field_2;
            case 3 : return R.id.dynamic_field_3;
            case 4 : return R.id.dynamic_field_4;
            case 5 : return R.id.dynamic_field_5;
            case 6 : return R.id.dynamic_field_6;
            case 7 : return R.id.dynamic_field_7;
            case 8 : return R.id.dynamic_field_8;
            case 9 : return R.id.dynamic_field_9;
            case 10 : return R.id.dynamic_field_10;
            case 11 : return R.id.dynamic_field_11;
            case 12 : return R.id.dynamic_field_12;
            case 13 : return R.id.dynamic_field_13;
            case 14 : return R.id.dynamic_field_14;
            case 15 : return R.id.dynamic_field_15;
            case 16 : return R.id.dynamic_field_16;
            case 17 : return R.id.dynamic_field_17;
            case 18 : return R.id.dynamic_field_18;
            case 19 : return R.id.dynamic_field_19;
            case 20 : return R.id.dynamic_field_20;
        }
        return null;
    }

    /**
     * Walks the direct children of the form and returns a pair: overall validity, and the
     * collected values keyed by each view's String tag.
     */
    public static android.support.v4.util.Pair<Boolean, ModelFormSubmit> collectFormValues(LinearLayout dynamicForm) {
        ModelFormSubmit formBundle = new ModelFormSubmit();
        // Starts true and is ANDed with each validated input, so one failure makes the whole form
        // invalid.
        boolean allValid = true;

        for (int i = 0; i < dynamicForm.getChildCount(); i++) {
            View view = dynamicForm.getChildAt(i);
            if (view instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) view;
                for (int j = 0; j < layout.getChildCount(); j++) {
                    // Every child of a nested LinearLayout is cast to DalsaVoTextInput, so any
                    // other view placed in such a row throws ClassCastException.
                    DalsaVoTextInput inputField = (DalsaVoTextInput) layout.getChildAt(j);
                    // Hidden inputs are neither validated nor submitted.
                    if (inputField.getVisibility() == View.VISIBLE) {
                        // &= always evaluates its right side, unlike &&, so every visible input
                        // runs validate even after an earlier failure.
                        allValid &= inputField.validate(false);
                        formBundle.fields.put((String) inputField.getTag(), inputField.getText());
                    }
                }
            } else if (view instanceof Switch) {
                // Switch values are submitted as a Boolean and never affect validity.
                Switch switchHomeowner = (Switch) view;
                formBundle.fields.put((String) switchHomeowner.getTag(), switchHomeowner.isChecked());
            } else if (view instanceof DalsaVoCurrencyInput) {
                // Currency inputs are validated and contribute getValue rather than their
                // displayed text.
                DalsaVoCurrencyInput monthlyRentField = (DalsaVoCurrencyInput) view;
                allValid &= monthlyRentField.validate(false);
                formBundle.fields.put((String) monthlyRentField.getTag(), monthlyRentField.getValue());
            } else if (view instanceof TextView) {
                // This general TextView branch comes last because Switch extends TextView and
                // would otherwise be read as text; option fields add their text without
                // validation.
                TextView optionField = (TextView) view;
                formBundle.fields.put((String) optionField.getTag(), optionField.getText());
            }
        }

        return android.support.v4.util.Pair.create(allValid, formBundle);
    }

    /**
     * Pairs a text input with the Option chosen for it. onResult stores whatever it receives as
     * that Option, so the callback must deliver an Option or the cast throws; option stays null
     * until a result arrives.
     */
    public static class OptionField implements ResultCallback {
        public DalsaVoTextInput input;
        public Option option;

        public OptionField(DalsaVoTextInput input) {
            this.input = input;
        }

        @Override
        public void onResult(Object index) {
            this.option = (Option) index;
        }
    }

    /**
     * Wraps each Option in a DisplayItem carrying the option and its name, keeping input order; an
     * empty list gives an empty result.
     */
    public static List<Displayable> toOptionItems(List<Option> items) {
        List<Displayable> ret = new ArrayList<>();
        for (Option item : items) {
            ret.add(new DisplayItem(null, item, item.getName()));
        }
        return ret;
    }
}
