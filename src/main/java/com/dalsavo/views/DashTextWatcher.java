/*
 * Inserts hyphens into an EditText as the user types. "1234" becomes "123-4", and "123-456"
 * becomes "123-45-6". beforeTextChanged records whether the character just before the edit is a
 * hyphen. afterTextChanged then rewrites the text with formatText and restores the cursor.
 */
package com.dalsavo.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DashTextWatcher implements TextWatcher {

    private EditText editText;
    private boolean deleting;

    public DashTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start > 0) {
            deleting = "-".equals(s.subSequence(start - 1, start).toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher is removed while setText runs so the rewrite does not call back into it, and
        // it is re-added at the end.
        editText.removeTextChangedListener(this);
        int cursorPosition = editText.getSelectionStart();

        // The cursor moves by the change in length. Typing "4" with the cursor at 4 gives "123-4",
        // so the cursor goes to 4 + (5 - 4) = 5.
        String formated = formatText(editable);
        editText.setText(formated);

        // Edge case checks (i.e. are we deleting a hyphen automatically?)
        editText.setSelection(cursorPosition + (formated.length() - editable.length()));
        // The flag is reset so that it applies to a single edit only.
        if (deleting) deleting = false;

        editText.addTextChangedListener(this);
    }

    private String formatText(CharSequence editable) {
        StringBuilder formatted = new StringBuilder();
        if (editable.length() == 4 || editable.length() == 7) {
            // When the flag is set, the last character is dropped. Deleting "4" from "123-4"
            // leaves "123-", which becomes "123", so the hyphen goes with it.
            if (!deleting) {
                formatted.append(editable.subSequence(0, editable.length() - 1) + "-" + editable.charAt(editable.length() - 1));
            } else {
                formatted.append(editable.subSequence(0, editable.length() - 1));
            }
        } else {
            formatted.append(editable.toString());
        }
        return formatted.toString();
    }
}
