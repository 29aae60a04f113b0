/*
 * A material text field with three optional features. First, a right compound drawable can be made
 * clickable by hit-testing touch coordinates. Second, a SelectionCalculator can force the cursor
 * position and disable selection menus. Third, an email domain suggestion can be drawn under the
 * typed text in the hint color. The view listens to its own focus changes and forwards them to any
 * listener a caller sets. Email suggestions follow the input type: setInputType adds or removes a
 * watcher that recomputes the suggestion on each edit, and the IME next action writes the
 * suggestion into the text.
 */
package com.dalsavo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.EmailValidator;

public class DalsaVoEditText extends TextInputEditText implements View.OnFocusChangeListener {

    /**
     * Holds the last non-null right drawable; a later null right drawable does not clear it.
     */
    private Drawable rightDrawable;
    private View.OnClickListener rightClickListener;
    private Rect drawableBounds;
    /**
     * Copy of the text paint in the hint color, used only to draw the suggestion.
     */
    private Paint suggestionPaint;
    /**
     * When set, every selection change is replaced by the position it returns.
     */
    private SelectionCalculator selectionCalculator;
    private EmailSuggestionWatcher emailWatcher;
    /**
     * Null means nothing extra is drawn in onDraw.
     */
    private String suggestion;

    public DalsaVoEditText(Context context) {
        super(context);
        init();
    }

    public DalsaVoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DalsaVoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers through super because this class's setOnFocusChangeListener only stores a caller's
     * listener; the paint is copied after setTypeface so the suggestion uses the same font.
     */
    public void init() {
        super.setOnFocusChangeListener(this);
        setTypeface(android.support.v4.content.res.ResourcesCompat.getFont(getContext(), R.font.circular_book));
        suggestionPaint = new Paint(getPaint());
        suggestionPaint.setColor(getHintTextColors().getDefaultColor());
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right,
            Drawable bottom) {
        // Kept for the touch hit-test in onTouchEvent.
        if (right != null) {
            rightDrawable = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setRightDrawableClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * A non-null calculator blocks the selection action mode (onCreateActionMode returns false),
     * long clicks and text selection; null restores all three.
     */
    public void setSelectionCalculator(SelectionCalculator calculator) {
        this.selectionCalculator = calculator;
        if (calculator != null) {
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
            setLongClickable(false);
            setTextIsSelectable(false);
        } else {
            setCustomSelectionActionModeCallback(null);
            setLongClickable(true);
            setTextIsSelectable(true);
        }
    }

    /**
     * The base selection is applied first and then overridden, so taps and drags cannot leave the
     * cursor anywhere but the calculated index.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionCalculator != null) {
            setSelection(selectionCalculator.calculateSelection(getText()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Slack around the drawable so slightly missed taps still count.
        final int padding = AppUtils.dpToPx(6);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit-test only runs on release and only when both the drawable and a listener
            // exist.
            if (rightDrawable != null && rightClickListener != null) {
                drawableBounds = rightDrawable.getBounds();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // E.g. width 300, drawable 24 wide, right padding 20 and slack 6 accept x from 270
                // to 286.
                if (x >= (getWidth() - drawableBounds.width() - padding)
                        && x <= (getWidth() - getPaddingRight() + padding)
                        && y >= (getPaddingTop() - padding)
                        && y <= ((getHeight() - getPaddingBottom()) + padding)) {


                    rightClickListener.onClick(this);
                    // The release is turned into a cancel so the base class does not treat it as a
                    // normal tap in the text.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        rightDrawable = null;
        drawableBounds = null;
        super.finalize();
    }

    @Override
    public void onEditorAction(int actionCode) {

        // Search hides the soft keyboard and skips the default handling.
        switch (actionCode) {
            case EditorInfo.IME_ACTION_SEARCH:
                InputMethodManager imm = (InputMethodManager)
                        this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                break;

            case EditorInfo.IME_ACTION_NEXT:
                if (!AppUtils.isBlank(getSuggestion())) {
                    // setText fires the email watcher, which recomputes the suggestion for the new
                    // text.
                    setText(getSuggestion());
                }
                // Falls through so the default action still runs.

            default:
                super.onEditorAction(actionCode);

        }
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        // Email suggestions are switched on or off on every input type change, by comparing the
        // variation with the email variation.
        setEmailSuggestionEnabled((type & InputType.TYPE_MASK_VARIATION)
                == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Suggestions are on exactly when a watcher is attached.
     */
    public boolean isEmailSuggestionEnabled() {
        return emailWatcher != null;
    }

    public void setEmailSuggestionEnabled(boolean enableSuggestion) {
        // Returning early keeps a second watcher from being added or a null one from being
        // removed.
        if (isEmailSuggestionEnabled() == enableSuggestion) {
            return;
        }

        if (enableSuggestion) {
            emailWatcher = new EmailSuggestionWatcher();
            addTextChangedListener(emailWatcher);
        } else {
            removeTextChangedListener(emailWatcher);
            emailWatcher = null;
        }
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
        // Redraws so onDraw shows or drops the suggestion.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The suggestion is drawn at the text's start and baseline in the hint color, then the
        // current text is drawn again on top in the normal paint.
        if (getSuggestion() != null) {
            canvas.drawText(getSuggestion(), getTotalPaddingStart(), getBaseline(), suggestionPaint);
            canvas.drawText(getText().toString(), getTotalPaddingStart(), getBaseline(), getPaint());
        }
    }

    private void updateSuggestion(String inputEmail) {
        EmailValidator.EmailSuggestion suggestion = EmailValidator.suggestDomainFix(inputEmail);
        // Null from the validator clears any old suggestion.
        if (suggestion != null) {
            setSuggestion(suggestion.address);
        } else {
            setSuggestion(null);
        }
    }

    /**
     * Stores the caller's listener instead of replacing this view's own handler, which forwards to
     * it.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusListener = l;
    }

    private OnFocusChangeListener focusListener;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus gain the suggestion is computed for the current text; on loss it is cleared so
        // nothing is drawn while unfocused.
        if (isEmailSuggestionEnabled()) {
            if (hasFocus) {
                updateSuggestion(getText().toString());
            } else {
                setSuggestion(null);
            }
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Recomputes the suggestion from the full text after each change.
     */
    private class EmailSuggestionWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSuggestion(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Maps the current text to the cursor index that onSelectionChanged enforces.
     */
    public interface SelectionCalculator {
        int calculateSelection(CharSequence current);
    }
}
