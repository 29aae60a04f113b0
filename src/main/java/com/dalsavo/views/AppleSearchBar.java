/*
 * Implements a search bar that switches between a collapsed and an expanded ConstraintLayout
 * arrangement. initView inflates the static layout, binds the child views, injects the analytics
 * tracker and captures both constraint sets. A touch calls openSearch, which focuses the field,
 * shows the keyboard and animates to the expanded set. The search action and the cancel button
 * both run resetSearch, which drops focus, hides the keyboard and animates back; only cancel also
 * empties the text. A text watcher shows the clear button only while the field holds text, and
 * applyConstraints carries that visibility across each transition.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;

public class AppleSearchBar extends FrameLayout {

    @BindView(R.id.edit_text_search)
    TextView editTextSearch;

    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.button_clear)
    ImageView buttonClear;

    @BindView(R.id.button_cancel)
    View buttonCancel;

    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    AnalyticsTracker analytics;

    /**
     * Layout positions for the two states. initView replaces both: the collapsed set is copied
     * from the layout as inflated, and the expanded set is read from the input layout resource.
     */
    private ConstraintSet collapsedConstraints = new ConstraintSet();
    private ConstraintSet expandedConstraints = new ConstraintSet();

    public AppleSearchBar(Context context) {
        super(context);
        initView(context, null);
    }

    public AppleSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AppleSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        // Binding and constraint cloning below need the inflated children, so inflation comes
        // first. Passing this view as the root attaches the layout to it.
        View inflated = inflate(context, R.layout.view_apple_search_bar_static, this);
        ButterKnife.bind(this, inflated);
        AppComponentProvider.getAppComponent(context).inject(this);

        TypedArray typedArray;

        typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DalsaVoSearchBar,
                0, 0);
        try {
            // The hint comes from index 1 of the DalsaVoSearchBar styleable. With no value there,
            // getString gives null and no hint is shown.
            editTextSearch.setHint(typedArray.getString(1));

            // Visible-password variation keeps the keyboard from suggesting words
            editTextSearch.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            AppUtils.tintImage(searchIcon, R.color.apple_icon_tint);
            AppUtils.tintImage(buttonClear, R.color.apple_icon_tint);

            // Cloned before any constraints are applied, so the collapsed set records the layout
            // exactly as inflated.
            collapsedConstraints = new ConstraintSet();
            collapsedConstraints.clone(constraintLayout);

            expandedConstraints = new ConstraintSet();
            expandedConstraints.clone(getContext(), R.layout.view_apple_search_bar_input);
        } finally {
            typedArray.recycle();
        }

        // Starts in the collapsed state with no focus and no keyboard.
        resetSearch();

        // Remove any tint from the background
        editTextSearch.getBackground().clearColorFilter();

        editTextSearch.setOnEditorActionListener(
                (v, actionId, event) -> AppleSearchBar.this.onEditorAction(v, actionId, event));

        editTextSearch.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The clear button shows only while there is text. For example,
                        // setText("") in cancelClicked hides it here before resetSearch animates.
                        AppUtils.setVisible(buttonClear, s.length() > 0);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }

    /**
     * Returning true for the search action consumes it. The text is kept; only focus, keyboard and
     * layout are reset. Other actions return false and get default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Close the keyboard and remove cursor focus if "search" button is pressed
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetSearch();
            return true;
        }
        return false;
    }

    private void applyConstraints(ConstraintSet constraintSet) {
        // A ConstraintSet also stores view visibility, fixed when it was cloned. Copying the clear
        // button's current visibility in first stops applyTo from showing or hiding it against
        // what the text watcher decided.
        constraintSet.setVisibility(buttonClear.getId(), buttonClear.getVisibility());
        // Animates bound changes of the other children. The text field is excluded, so it jumps
        // straight to its new bounds.
        TransitionManager.beginDelayedTransition(
                constraintLayout,
                new android.support.transition.ChangeBounds().excludeTarget(editTextSearch, true));
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * When the search bar is touched
     */
    @OnTouch
    public boolean openSearch() {
        // Once the field is focused, returning false leaves the touch to the text field itself, so
        // cursor placement works. The analytics event fires only on a touch that opens the bar.
        if (editTextSearch.hasFocus()) return false;
        analytics.trackEvent("tap_link_select_search");
        // Set focus so cursor appears in EditText
        editTextSearch.requestFocus();
        AppUtils.showKeyboard(getContext(), editTextSearch);
        // Animate to the expanded layout
        applyConstraints(expandedConstraints);
        return true;
    }

    public void resetSearch() {
        editTextSearch.clearFocus();
        AppUtils.hideKeyboard(getContext(), editTextSearch);
        applyConstraints(collapsedConstraints);
    }

    /**
     * Set the search bar to unfocused when the cancel button is clicked
     */
    @OnClick(R.id.button_cancel)
    public void cancelClicked() {
        // Text is emptied before resetSearch, so the watcher has already hidden the clear button
        // when applyConstraints copies its visibility.
        analytics.trackEvent("tap_link_select_search_cancel");
        // Clear text when cancel is clicked
        editTextSearch.setText("");
        resetSearch();
    }

    @OnClick(R.id.button_clear)
    public void clearClicked() {
        // Only empties the text; focus, keyboard and the expanded layout stay as they are.
        editTextSearch.setText("");
    }

    public TextView getEditText() {
        return editTextSearch;
    }

    public String getValue() {
        return editTextSearch.getText().toString();
    }

    public void setPlaceholder(String placeHolderStr) {
        editTextSearch.setHint(placeHolderStr);
    }
}
