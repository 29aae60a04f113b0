/*
 * Builds a labelled text field from an inflated layout: attributes pick the validator, hint, input
 * type, lines and gravity, and each text change revalidates, tints the floating label and animates
 * it in or out. Two ConstraintSets cloned from two layouts describe the label-hidden and
 * label-shown positions; showFloatLabel, hideFloatLabel and showFloatLabelInstant switch between
 * them and keep floatLabelShown in step. Field kinds read from the view's tag turn some inputs
 * into pickers: option fields open a list dialog and birthdays open a date dialog. Password fields
 * get a show/hide button that is reset to masked whenever the label moves, and getText returns a
 * normalized value rather than the displayed text.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.core.data.model.Option;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.FormFieldUtils;
import com.dalsavo.helpers.validation.AmountValidator;
import com.dalsavo.helpers.validation.EmailValidator;
import com.dalsavo.helpers.validation.LastFourDigitsValidator;
import com.dalsavo.helpers.validation.NameValidator;
import com.dalsavo.helpers.validation.NumericValidator;
import com.dalsavo.helpers.validation.PasscodeValidator;
import com.dalsavo.helpers.validation.PhoneValidator;
import com.dalsavo.helpers.validation.StateValidator;
import com.dalsavo.helpers.validation.RequiredValidator;
import com.dalsavo.helpers.validation.SsnValidator;
import com.dalsavo.helpers.validation.Validator;
import com.dalsavo.helpers.validation.ZipCodeValidator;
import com.dalsavo.ui.common.picker.ListPickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DalsaVoTextInput extends FrameLayout {

    /**
     * Maps the styleable format attribute to a validator; a format with no entry, including the
     * default -1, yields null, which validate treats as always valid.
     */
    private static final Map<Integer, Validator> validators;
    static {
        Map<Integer, Validator> aMap = new HashMap<>();
        aMap.put(0, new RequiredValidator());
        aMap.put(1, new EmailValidator());
        aMap.put(2, new NumericValidator());
        aMap.put(3, new PhoneValidator());
        aMap.put(4, new NameValidator());

        validators = Collections.unmodifiableMap(aMap);
    }
    @BindColor(R.color.clarity_turquoise)
    int colorSuccess;
    @BindColor(R.color.clarity_salmon)
    int colorError;
    @BindColor(R.color.clarity_medium_blue_gray)
    int colorFloatLabelDefault;
    public FormV2Item formItem;
    public DalsaVoTextInput.OnEditTextFocusListener focusListener;
    @BindView(R.id.constraint_layout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.text_input_edit_text)
    public DalsaVoEditText editText;
    @BindView(R.id.text_float_label)
    public TextView textFloatLabel;
    @BindView(R.id.button_right)
    public ImageView buttonRight;
    /**
     * Set through setValidator; null means every value passes.
     */
    protected Validator validator;

    /**
     * Read only when setValidator chooses an AmountValidator, so setMax must run before that call
     * for the limit to apply.
     */
    private BigDecimal maxValue;

    private DalsaVoTextInput.OnTextChangeListener changeListener;

    private boolean passwordVisible = false;
    /**
     * When false, the floating label stays hidden even when the field has text.
     */
    private boolean displayFloatingLabel = true;

    /**
     * Captured once during construction; later changes to the accessibility setting are not picked
     * up.
     */
    private boolean touchExplorationEnabled = false;
    /**
     * Choices for picker-type fields; setInputType treats null as free typing and a non-null list
     * as picking from that list.
     */
    private List<Option> options;

    private ConstraintSet floatLabelShownSet = new ConstraintSet();
    private ConstraintSet floatLabelHiddenSet = new ConstraintSet();
    /**
     * Tracks which ConstraintSet is applied so show and hide calls return early when nothing would
     * change.
     */
    private boolean floatLabelShown = false;

    /**
     * When false, text changes still revalidate and move the label but post no event and skip the
     * change listener.
     */
    private boolean postsChangeEvent = true;

    public DalsaVoTextInput(Context context) {
        super(context);
        initAttributes(context, null);
        // Views made in code are not inflated from XML, so the framework never calls
        // onFinishInflate; calling it here sets up the constraint sets, listeners and initial
        // label state.
        onFinishInflate();
    }

    public DalsaVoTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DalsaVoTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Called from every constructor. The layout must be inflated and bound first, because
     * setValidator, setHintText and setInputType all touch bound views. Attributes are read by
     * their index in the DalsaVoTextInput styleable: 0 gravity, 1 hint, 2 lines, 3 inputType,
     * 4 postsChangeEvent, 5 format, 6 fontify.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.view_clarity_money_text_input, this);
        ButterKnife.bind(this, rootView);

        constraintLayout.setSoundEffectsEnabled(false);
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DalsaVoTextInput, 0, 0);
        try {
            int format = typedArray.getInt(5, -1);
            // setInputType runs after this, so for a MiddleName tag its one-character filter
            // replaces any length filter set here.
            setValidator(validators.get(format));
            timber.log.Timber.d("validate Input in map:" + validators.get(format));

            int resId = typedArray.getResourceId(1, -1);
            // -1 is the default when the hint attribute is absent, so only a real resource ID sets
            // the label and hint.
            if (resId >= 0) {
                setHintText(getResources().getString(resId));
            }

            int inputType = typedArray.getInt(3, InputType.TYPE_CLASS_TEXT);
            setInputType(inputType);

            // Fontify!
            if ((inputType & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                // Reached only when every bit of the visible-password variation is set in the
                // input type; attribute 6 defaults to true, so such fields get the font unless XML
                // turns it off.
                boolean shouldFontify = typedArray.getBoolean(6, true);
                if (shouldFontify) {
                    Typeface font = ResourcesCompat.getFont(getContext(), R.font.circular_book);
                    editText.setTypeface(font);
                }
            }

            int inputLines = typedArray.getInt(2, 1);
            editText.setLines(inputLines);

            int inputGravity = typedArray.getInt(0,
                    Gravity.START | Gravity.CENTER_VERTICAL);
            editText.setGravity(inputGravity);

            postsChangeEvent = typedArray.getBoolean(4, true);

            AccessibilityManager am =
                    (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Decides in onFinishInflate whether IME next/done actions and blur events show an
            // error dialog for invalid entries.
            touchExplorationEnabled = am.isTouchExplorationEnabled();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * TYPE_NULL makes the field read-only and grey; otherwise the view's tag, read as a String
     * key, chooses how the field is entered, and the text is coloured blue.
     */
    public void setInputType(int inputType) {
        editText.setInputType(inputType);
        if (inputType == InputType.TYPE_NULL) {
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setTextColor(getResources().getColor(R.color.clarity_medium_blue_gray));
        } else {

            // The tag must be a String or null; any other tag type fails the cast.
            switch (FormFieldUtils.typeForKey((String) getTag())) {
                case State:
                    // A State field with no options is filled with every state and then falls
                    // through, so with its now non-null list it becomes a non-focusable picker.
                    if (options == null || options.isEmpty()) {
                        populateOptions();
                    }
                case EmploymentStatus:
                case SourceOfWealth:
                case IncomeRange:
                case Occupation:
                case HomeOwnRentStatus:
                case EducationLevel:
                case SelfReportedCreditScoreRating:
                case Citizenship:
                    // With no options the field stays typeable and has no click listener; options
                    // given later by setOptions take effect only when setInputType runs again.
                    editText.setFocusable(options == null);
                    editText.setFocusableInTouchMode(options == null);

                    editText.setOnClickListener(options != null ? (view) -> onOptionsClicked(view) : null);
                    break;
                // Birthday fields can't be typed into; a click opens the date dialog, which writes
                // text in the d MMMM yyyy form that getText converts back.
                case Birthday:
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setOnClickListener((view) -> onBirthdayClicked(view));
                    break;
                case MiddleName:
                    // Replaces every filter on the field, including any length filter set by
                    // setValidator.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                    break;
                default:
                    // Clears any picker click listener and restores focusability, so reapplying a
                    // plain type undoes an earlier picker setup.
                    editText.setOnClickListener(null);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
            }

            editText.setTextColor(getResources().getColor(R.color.clarity_blue));
        }
    }

    private void onOptionsClicked(View view) {
        showOptionsDialog();
    }

    private void onBirthdayClicked(View view) {
        showDatePicker();
    }

    /**
     * Appends one option per StateValidator.State without clearing existing entries. The only
     * caller runs it on a null or empty list, so states are not duplicated.
     */
    private void populateOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        for (StateValidator.State state : StateValidator.State.values()) {
            // Each option uses the enum constant's name as its first value and its label field as
            // its second, with an empty list.
            options.add(new Option(state.name(), state.label, com.google.android.gms.common.util.CollectionUtils.listOf()));
        }
    }

    public void setFormV2Item(FormV2Item item) {
        formItem = item;
    }

    public void setTextColor(int colorResId) {
        editText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    private void showOptionsDialog() {
        // The list is built from the current options, and the choice is handed on through an
        // OptionField that wraps this view.
        ListPickerDialog.createBuilder(getContext())
                .setItems(FormFieldUtils.toOptionItems(options))
                .setPostEvent(new FormFieldUtils.OptionField(this))
                .show();
    }

    private void showDatePicker() {
        // Opens at the date already in the field when it parses in this pattern, for example "5
        // March 1990"; otherwise it opens 30 years before today.
        org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("d MMMM yyyy");
        Calendar currentDate = Calendar.getInstance();
        try {
            currentDate.setTime(dtf.parseDateTime(editText.getText().toString()).toDate());
        } catch (Exception e) {
            currentDate.setTime(currentDate.getTime());
            currentDate.add(Calendar.YEAR, -30);
        }

        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_datepicker, null);
        DatePicker datepicker = (DatePicker) dialogLayout.findViewById(R.id.datepicker);
        Calendar c = Calendar.getInstance();
        // Caps the selectable date at today minus 18 years.
        c.add(Calendar.YEAR, -18);
        datepicker.setMaxDate(c.getTimeInMillis());
        datepicker.init(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH), null);

        // Only the OK button writes the chosen date; cancel leaves the text unchanged.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                .title(editText.getHint())
                .customView(dialogLayout, false)
                .positiveText(R.string.dialog_button_ok)
                .onPositive((dialog, which) -> onDatePicked(datepicker, dtf, dialog, which))
                .negativeText(R.string.dialog_button_cancel)
                .positiveColor(ContextCompat.getColor(getContext(), R.color.clarity_blue))
                .show();
    }

    private void onDatePicked(DatePicker datepicker, org.joda.time.format.DateTimeFormatter dtf, com.afollestad.materialdialogs.MaterialDialog dialog,
            com.afollestad.materialdialogs.DialogAction which) {
        // DatePicker months start at 0, so 1 is added for Joda: index 2 becomes March. Year, month
        // and day are set in that order on a DateTime that starts from now, and only the date part
        // is printed.
        org.joda.time.DateTime dt = new org.joda.time.DateTime()
                .withYear(datepicker.getYear())
                .withMonthOfYear(datepicker.getMonth() + 1)
                .withDayOfMonth(datepicker.getDayOfMonth());

        // Setting the text fires the text-change subscriber, which revalidates and shows the
        // label.
        editText.setText(dtf.print(dt));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both sets are cloned from layouts rather than from the live view, so their view IDs must
        // match those in the inflated layout.
        floatLabelHiddenSet.clone(getContext(), R.layout.view_clarity_money_text_input);
        floatLabelShownSet.clone(getContext(), R.layout.view_clarity_money_text_input_float_label);

        // Each change revalidates with tinting, shows the label when there is text and the label
        // is enabled, and hides it otherwise; errors from the stream are ignored.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(editText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        validate(true);
                        if (charSequence.length() > 0 && displayFloatingLabel) {
                            showFloatLabel();
                        } else {
                            hideFloatLabel();
                        }

                        if (postsChangeEvent) {
                            // Posts a new RangeHolders.WeekRangeOption on the default EventBus for
                            // every change, before the direct listener is called.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RangeHolders.WeekRangeOption());
                            if (changeListener != null) {
                                changeListener.onClarityTextChanged();
                            }
                        }
                    }
                }, e -> {}, () -> {
                });

        // Only with touch exploration on do IME next/done actions check the entry.
        if (touchExplorationEnabled) {
            setupEditorAction();
        }

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            boolean valid = validate(true);
            // On blur a valid field's label returns to the default colour; while focused, validate
            // has already tinted it.
            if (valid && !hasFocus) {
                textFloatLabel.setTextColor(colorFloatLabelDefault);
            }
            // Empty fields are exempt, so leaving a field blank never opens the error dialog here.
            if (touchExplorationEnabled && editText.length() > 0 && !valid && !hasFocus) {
                AppUtils.showErrorDialog(getContext(), editText,
                        editText.getHint() + " " + getContext().getString(R.string.ada_entry_invalid));
            }

            // The listener fires only when focus is gained, not on blur.
            if (focusListener != null && hasFocus) {
                focusListener.onEditTextFocused();
            }
        });

        // Starts hidden with zero alpha so the first show fades the label in; syncPasswordState
        // then makes the right button visible again, but only for password fields.
        floatLabelHiddenSet.applyTo(constraintLayout);
        floatLabelShown = false;
        textFloatLabel.setAlpha(0);
        buttonRight.setVisibility(View.GONE);
        syncPasswordState();
    }

    private void setupEditorAction() {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {

                // Returning true consumes the action, so focus stays on an invalid non-empty field
                // instead of moving on or closing the keyboard.
                if (editText.getText().length() > 0 && !validate(true)) {
                    AppUtils.showErrorDialog(getContext(), editText,
                            editText.getHint() + " " + getContext().getString(R.string.ada_entry_invalid));
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * A field counts as a password when it uses the password transformation or has the password,
     * visible password (0x90) or web password (0xE0) variation. Because this runs after every
     * label change, a revealed password is masked again
     * whenever the label shows or hides.
     */
    private void syncPasswordState() {
        if (isPasswordField()) {
            setPasswordVisible(false);
        }
    }

    private boolean isPasswordField() {
        // Comparing with the shared PasswordTransformationMethod instance also catches fields
        // masked by setValidator's SSN case, whose input type need not be a password variation.
        int variation = editText.getInputType() & InputType.TYPE_MASK_VARIATION;
        return editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    }

    private void hideFloatLabel() {
        if (!floatLabelShown) {
            return;
        }

        // The edit text and right button are excluded, so they jump to their new bounds while the
        // other views animate; the label's fade runs on its own animator.
        android.support.transition.AutoTransition transition = new android.support.transition.AutoTransition();
        transition.setDuration(300);
        transition.excludeTarget(editText, true);
        transition.excludeTarget(buttonRight, true);

        textFloatLabel.animate()
                .setDuration(200)
                .alpha(0)
                .start();

        // beginDelayedTransition must come before applyTo so the transition records the layout
        // before the constraints change.
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        floatLabelHiddenSet.applyTo(constraintLayout);
        floatLabelShown = false;
        syncPasswordState();
    }

    private void showFloatLabel() {
        if (floatLabelShown) {
            return;
        }

        android.support.transition.AutoTransition transition = new android.support.transition.AutoTransition();
        transition.setDuration(300);
        transition.excludeTarget(editText, true);
        transition.excludeTarget(buttonRight, true);

        // The label fades in over 300 ms, while hideFloatLabel fades it out over 200 ms.
        textFloatLabel.animate()
                .setDuration(300)
                .alpha(1)
                .start();

        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        floatLabelShownSet.applyTo(constraintLayout);
        floatLabelShown = true;
        syncPasswordState();
    }

    /**
     * A RequiredValidator with a condition is swapped for a validator specific to that field kind,
     * often with a max length or text watcher; any other validator, or one with no condition, is
     * stored as given.
     */
    public void setValidator(Validator validator) {
        if (validator instanceof RequiredValidator) {
            FormFieldUtils.FormFieldType condition =
                    ((RequiredValidator) validator).getCondition();

            if (condition != null) {
                // cases are ordinals of FormFieldUtils.FormFieldType
                switch (condition.ordinal()) {
                    case 4:
                        this.validator = validators.get(3);
                        // 14 characters fit a ten-digit number once the formatting watcher adds
                        // punctuation, such as "(555) 123-4567".
                        setMaxLength(14);
                        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                        break;
                    case 11:
                        this.validator = new ZipCodeValidator();
                        setMaxLength(5);
                        break;
                    case 13:
                        editText.addTextChangedListener(new DashTextWatcher(editText));
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // 11 characters leave room for nine digits and two separators; getText
                        // removes the non-digits before returning.
                        setMaxLength(11);
                        this.validator = new SsnValidator();
                        break;
                    case 14:
                        this.validator = new LastFourDigitsValidator();
                        break;
                    case 10:
                        this.validator = new StateValidator();
                        setMaxLength(2);
                        break;
                    case 27:
                        this.validator = new PasscodeValidator();
                        break;
                    case 34:
                        setMaxLength(30);
                        this.validator = new NameValidator();
                        break;
                    case 28:
                        // Uses maxValue as it is now; a later setMax does not reach this
                        // validator.
                        this.validator = new AmountValidator(maxValue);
                        break;
                    default:
                        this.validator = validator;
                }
            } else {
                this.validator = validator;
            }
        } else {
            this.validator = validator;
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing filter with a single length filter.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filterArray);
    }


    public void setMax(BigDecimal max) {
        this.maxValue = max;
    }

    public void setDisplayFloatingLabel(boolean displayFloatingLabel) {
        this.displayFloatingLabel = displayFloatingLabel;
    }

    public Validator getValidator() {
        return validator;
    }

    /**
     * Returns the value for submission rather than the displayed text; empty text is returned as
     * is.
     */
    public String getText() {
        String text = editText.getText().toString();

        if (text.isEmpty()) {
            return text;
        }

        // A date-class input is converted from the display form to ISO form, for example "5 March
        // 1990" to "1990-03-05"; text that doesn't parse is logged and returned unchanged.
        if ((editText.getInputType() & InputType.TYPE_CLASS_DATETIME) != 0) {
            try {
                org.joda.time.DateTime dateTime =
                        org.joda.time.DateTime.parse(text, org.joda.time.format.DateTimeFormat.forPattern("d MMMM yyyy"));
                text = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime);
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
        }
        if (validator != null && (validator instanceof SsnValidator ||
                                  validator instanceof PhoneValidator)) {
            // Strips every run of non-digits, so "(555) 123-4567" becomes "5551234567".
            text = text.replaceAll("\\D+", "");
        }
        return text;
    }

    public void setText(String text) {
        editText.setText(text);
        // Shows the label at once, without the animated transition used for typed changes.
        showFloatLabelInstant();
    }

    /**
     * Blank text is detected once and passed to the validator as the empty flag, so each validator
     * decides whether blank is allowed. Valid fields get colorSuccess while focused and the
     * default colour otherwise, and invalid ones get colorError whatever the focus; passing false
     * checks without repainting the label.
     */
    public boolean validate(boolean adjustTint) {
        CharSequence text = editText.getText();
        boolean empty = AppUtils.isBlank(text.toString());
        boolean valid;
        int color;
        if (this.validator == null) {
            valid = true;
            if (hasFocus()) {
                color = colorSuccess;
            } else {
                color = colorFloatLabelDefault;
            }
        } else if (this.validator.validate(text, empty)) {
            valid = true;
            if (hasFocus()) {
                color = colorSuccess;
            } else {
                color = colorFloatLabelDefault;
            }
        } else {
            valid = false;
            color = colorError;
        }

        if (adjustTint) {
            textFloatLabel.setTextColor(color);
        }
        return valid;
    }

    @OnClick(R.id.button_right)
    public void rightButtonClicked(View view) {
        // passwordVisible is checked first because a revealed field may no longer count as a
        // password through its transformation, and the toggle must still be able to mask it again.
        if (passwordVisible || isPasswordField()) {
            setPasswordVisible(!passwordVisible);
        }
    }

    @OnClick(R.id.constraint_layout)
    public void showKeyboard() {
        if (editText.hasFocus()) {
            return;
        }
        editText.performClick();

        editText.requestFocus();
        AppUtils.showKeyboard(getContext(), editText);
    }

    public void setPasswordVisible(boolean visible) {
        // The button is made visible on every call, which is how password fields get it back after
        // onFinishInflate hides it.
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setContentDescription(getContext().getString(R.string.ada_view_password));
        if (visible) {
            passwordVisible = true;
            buttonRight.setImageResource(R.drawable.password_hide);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The cursor is put back at the end of the text after the transformation changes.
            editText.setSelection(editText.getText().length());
            editText.init();
        } else {
            passwordVisible = false;
            buttonRight.setImageResource(R.drawable.password_show);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            editText.init();
        }
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setHintText(String text) {
        textFloatLabel.setText(text);
        editText.setHint(text);
    }

    /**
     * Switches to the label-shown layout without animation and makes the label fully opaque.
     */
    public void showFloatLabelInstant() {
        floatLabelShownSet.applyTo(constraintLayout);
        textFloatLabel.setAlpha(1);
        floatLabelShown = true;
        syncPasswordState();
    }

    public void setOnEditTextFocusListener(OnEditTextFocusListener listener) {
        focusListener = listener;
    }

    public void setOnDalsaVoTextChangeListener(OnTextChangeListener listener) {
        changeListener = listener;
    }

    public interface OnEditTextFocusListener {
        void onEditTextFocused();
    }

    public interface OnTextChangeListener {
        void onClarityTextChanged();
    }
}
