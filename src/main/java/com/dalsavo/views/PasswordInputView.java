/*
 * Shows a new-password field, plus optional current-password and confirmation fields, with rows
 * that mark each password rule as met or not. Text watchers on the new and confirmation fields run
 * updateSingleRules and updateConfirmRules, which set the row icons and content descriptions and
 * compute fullyValid. notifyValidityChanged passes that value to the listener only when it flips.
 * A shared focus listener shows the rule rows while one of the fields has focus and, with touch
 * exploration on, raises an error dialog when a field is left with an invalid password.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;

/**
 * Inputs for a new password, with optional current password and confirmation fields,
 * that show which password requirements are met.
 */
public class PasswordInputView extends LinearLayout implements View.OnFocusChangeListener {

    @BindView(R.id.text_input_password_current)
    DalsaVoTextInput tiPasswordCurrent;
    @BindView(R.id.text_input_password_new)
    public DalsaVoTextInput tiPasswordNew;
    @BindView(R.id.text_input_password_new_confirm)
    DalsaVoTextInput tiPasswordNewConfirm;
    @BindView(R.id.tv_password_title)
    TextView tvPasswordTitle;
    @BindView(R.id.tv_password_length)
    TextView tvPasswordLength;
    @BindView(R.id.tv_password_case)
    TextView tvPasswordCase;
    @BindView(R.id.tv_password_number)
    TextView tvPasswordNumber;
    @BindView(R.id.tv_password_match)
    TextView tvPasswordMatch;

    /**
     * Both flags come from styled attributes in init and must be set before setupInputs runs from
     * onFinishInflate.
     */
    private boolean showCurrentPassword;
    private boolean showConfirmPassword;

    /**
     * Written by updateSingleRules and read by updateConfirmRules, so the match check combines
     * with the latest rule result.
     */
    private boolean allRequirementsMet = false;
    private boolean fullyValid;

    private boolean touchExplorationEnabled = false;

    /**
     * Starts true, so the listener first hears about validity when it becomes false. A password
     * that is valid on its first check produces no call.
     */
    private boolean lastReportedValid = true;
    private PasswordValidityListener listener;

    public PasswordInputView(Context context) {
        super(context);
        init(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view before binding, so the bound ids resolve among its
        // children.
        inflate(getContext(), R.layout.view_password_check, this);
        ButterKnife.bind(this);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordInputView, 0, 0);
        try {
            showCurrentPassword = a.getBoolean(1, false);
            showConfirmPassword = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

        AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Read once here, so turning touch exploration on or off later does not change this view's
        // behaviour.
        touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupInputs();

        Drawable checkCircleDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_circle_gray_16dp);
        tvPasswordLength.setCompoundDrawablesWithIntrinsicBounds(checkCircleDrawable, null, null, null);
        tvPasswordCase.setCompoundDrawablesWithIntrinsicBounds(checkCircleDrawable, null, null, null);
        tvPasswordNumber.setCompoundDrawablesWithIntrinsicBounds(checkCircleDrawable, null, null, null);
        tvPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(checkCircleDrawable, null, null, null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Checks all three edit texts rather than v, so the rows follow whether any field has
        // focus after each change.
        if (tiPasswordCurrent.editText.isFocused() ||
                tiPasswordNew.editText.isFocused() ||
                tiPasswordNewConfirm.editText.isFocused()) {
            tvPasswordTitle.setVisibility(View.VISIBLE);
            tvPasswordLength.setVisibility(View.VISIBLE);
            tvPasswordCase.setVisibility(View.VISIBLE);
            tvPasswordNumber.setVisibility(View.VISIBLE);
            if (showConfirmPassword) {
                tvPasswordMatch.setVisibility(View.VISIBLE);
            }
        } else {
            tvPasswordTitle.setVisibility(View.GONE);
            tvPasswordLength.setVisibility(View.GONE);
            tvPasswordCase.setVisibility(View.GONE);
            tvPasswordNumber.setVisibility(View.GONE);
            if (showConfirmPassword) {
                tvPasswordMatch.setVisibility(View.GONE);
            }
        }
        // hasFocus() here is the ViewGroup method, true while focus is anywhere inside this view.
        // The new-password input's focusListener is therefore notified for focus changes in any of
        // the fields.
        if (hasFocus() && tiPasswordNew.focusListener != null) {
            tiPasswordNew.focusListener.onEditTextFocused();
        }
        // Applies to every listened field, including the current-password one. v is always one of
        // the edit texts this listener was set on, so the cast holds, and an empty field is never
        // reported.
        if (touchExplorationEnabled && !hasFocus) {
            EditText editText = (EditText) v;
            if (editText.getText().length() > 0 && !isValidPassword(((TextView) v).getText().toString())) {
                AppUtils.showErrorDialog(getContext(), editText, getContext().getString(R.string.hint_password) + " " + getContext().getString(R.string.ada_entry_invalid));
            }
        }
    }

    /**
     * Listeners are attached only to fields that are shown. The watchers skip empty text, so
     * clearing a field leaves the rule rows and fullyValid as they were.
     */
    private void setupInputs() {
        if (showCurrentPassword) {
            tiPasswordCurrent.setVisibility(View.VISIBLE);
            tiPasswordCurrent.editText.setOnFocusChangeListener(this);
        } else {
            tiPasswordCurrent.setVisibility(View.GONE);
        }

        if (showConfirmPassword) {
            tiPasswordNew.setHintText(getContext().getString(R.string.hint_password_new));
            tiPasswordNewConfirm.setVisibility(View.VISIBLE);
            tiPasswordNewConfirm.editText.setOnFocusChangeListener(this);
            // Typing a confirmation re-checks only the match, using the rule result from the last
            // new-password change.
            tiPasswordNewConfirm.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) updateConfirmRules();
                }
            });
        } else {
            tiPasswordNewConfirm.setVisibility(View.GONE);
        }

        tiPasswordNew.editText.setOnFocusChangeListener(this);
        tiPasswordNew.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) updateSingleRules();
            }
        });
    }

    /**
     * Requires non-blank text of at least 8 characters with at least one ASCII digit, uppercase
     * and lowercase letter. matches tests the whole string, hence the .* wrappers. Example:
     * "Abcdefg1" passes, while "abcdefg1" fails for lack of an uppercase letter.
     */
    private boolean isValidPassword(String password) {
        if (AppUtils.isBlank(password)) return false;

        if (password.length() < 8) return false;

        // Check for at least one number, one uppercase and one lowercase letter
        if (!password.matches(".*[0-9].*")) return false;
        if (!password.matches(".*[A-Z].*")) return false;
        if (!password.matches(".*[a-z].*")) return false;
        if (!password.matches(".*[a-z].*")) return false;
        return true;
    }

    /**
     * Builds a mask of failed rules, with 1 for length, 2 for uppercase, 4 for lowercase and 8 for
     * digit, then paints each row from it. Example: "Abc1" sets only bit 1, so the length row
     * shows the red cancel icon while the case and number rows turn green.
     */
    final void updateSingleRules() {
        String password = tiPasswordNew.getText();

        Drawable checkDrawableGreen = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_circle_green_16dp);
        // Failures show red only once the text is longer than 3 characters. Shorter text such as
        // "ab" shows every failing row with the gray check.
        Drawable failDrawable = AppCompatResources.getDrawable(getContext(), password.length() > 3 ? R.drawable.ic_cancel_red_16dp : R.drawable.ic_check_circle_gray_16dp);

        int requirementsCheckFlag = 0;
        if (AppUtils.isBlank(password)) {
            // Blank text marks the length, case and number rows as failing.
            requirementsCheckFlag = (1 | 2 | 8 | 16);

        } else {

            if (password.length() < 8) requirementsCheckFlag |= 1;

            // Check for at least one number, one uppercase and one lowercase letter
            if (!password.matches(".*[0-9].*")) requirementsCheckFlag |= 1 << 3;
            if (!password.matches(".*[A-Z].*")) requirementsCheckFlag |= 1 << 1;
            if (!password.matches(".*[a-z].*")) requirementsCheckFlag |= 1 << 2;
            if (!password.matches(".*[a-z].*")) requirementsCheckFlag |= 1 << 2;
        }

        tvPasswordLength.setContentDescription(((requirementsCheckFlag & 1) != 0 ? getContext().getString(R.string.ada_pw_does_not_contain) : getContext().getString(R.string.ada_pw_contains)) + tvPasswordLength.getText());
        tvPasswordLength.setCompoundDrawablesWithIntrinsicBounds((requirementsCheckFlag & 1) != 0 ? failDrawable : checkDrawableGreen, null, null, null);
        // The case row fails if either the uppercase or the lowercase bit is set.
        tvPasswordCase.setContentDescription(((requirementsCheckFlag & (1 << 1 | 1 << 2)) != 0 ? getContext().getString(R.string.ada_pw_does_not_contain) : getContext().getString(R.string.ada_pw_contains)) + tvPasswordCase.getText());
        tvPasswordCase.setCompoundDrawablesWithIntrinsicBounds((requirementsCheckFlag & (1 << 1 | 1 << 2)) != 0 ? failDrawable : checkDrawableGreen, null, null, null);
        tvPasswordNumber.setContentDescription(((requirementsCheckFlag & (1 << 3)) != 0 ? getContext().getString(R.string.ada_pw_does_not_contain) : getContext().getString(R.string.ada_pw_contains)) + tvPasswordNumber.getText());
        tvPasswordNumber.setCompoundDrawablesWithIntrinsicBounds((requirementsCheckFlag & (1 << 3)) != 0 ? failDrawable : checkDrawableGreen, null, null, null);
        allRequirementsMet = requirementsCheckFlag == 0;
        // With a confirmation field, fullyValid and the listener call are left to
        // updateConfirmRules so that the match is included.
        if (showConfirmPassword) {
            updateConfirmRules();
        } else {
            fullyValid = allRequirementsMet;
            notifyValidityChanged();
        }
    }

    final void updateConfirmRules() {
        String password = tiPasswordNew.getText();
        String confirm = tiPasswordNewConfirm.getText();

        Drawable checkDrawableGreen = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_circle_green_16dp);
        Drawable failDrawable = AppCompatResources.getDrawable(getContext(), password.length() > 3 ? R.drawable.ic_cancel_red_16dp : R.drawable.ic_check_circle_gray_16dp);

        // An empty confirmation never matches, even against an empty password, and equals compares
        // case-sensitively.
        boolean passwordsMatch = !TextUtils.isEmpty(confirm) && confirm.equals(password);

        // Example: with all rules met, a confirmation of "abc" against "Abcdefg1" gives false, and
        // the match row shows the red icon.
        fullyValid = allRequirementsMet && passwordsMatch;
        notifyValidityChanged();
        tvPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(passwordsMatch ? checkDrawableGreen : failDrawable, null, null, null);
    }

    private void notifyValidityChanged() {
        // Without a listener nothing is recorded, so a listener set later gets the next flip
        // measured from the last value actually reported.
        if (lastReportedValid != fullyValid && listener != null) {
            listener.applyContainerState(fullyValid);
            lastReportedValid = fullyValid;
        }
    }

    /**
     * Returns the result of the last update; it is not recomputed from the current text.
     */
    public boolean isPasswordValid() {
        return fullyValid;
    }

    public String getPassword() {
        return tiPasswordNew.getText();
    }

    public String getCurrentPassword() {
        return tiPasswordCurrent.getText();
    }

    public void setListener(PasswordValidityListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves the two earlier callbacks empty, so the anonymous watchers override only
     * afterTextChanged.
     */
    abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface PasswordValidityListener {

        void applyContainerState(boolean isPasswordValid);

    }
}
