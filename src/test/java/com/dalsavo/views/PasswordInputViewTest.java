package com.dalsavo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import com.dalsavo.android.prod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-password rules that registration and password change rest on: at least 8 characters,
 * a digit, an upper- and a lower-case letter, and, where shown, a matching confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasswordInputViewTest {

    private PasswordInputView create(boolean withConfirmation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showConfirmPassword, String.valueOf(withConfirmation))
                .build();
        PasswordInputView view = new PasswordInputView(activity, attrs);
        // what the layout inflater does once the view comes from XML
        view.onFinishInflate();
        return view;
    }

    @Test
    public void passwordRules() {
        PasswordInputView view = create(false);
        String[][] cases = {
                {"Abcdefg1", "true"},
                {"abcdefg1", "false"},   // no upper-case letter
                {"ABCDEFG1", "false"},   // no lower-case letter
                {"Abcdefgh", "false"},   // no digit
                {"Abcde1", "false"},     // too short
        };
        for (String[] c : cases) {
            view.tiPasswordNew.editText.setText(c[0]);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), view.isPasswordValid());
        }
    }

    @Test
    public void confirmationMustMatchAndListenerHearsChanges() {
        PasswordInputView view = create(true);
        List<Boolean> heard = new ArrayList<>();
        view.setListener(heard::add);

        view.tiPasswordNew.editText.setText("Abcdefg1");
        assertFalse(view.isPasswordValid());
        view.tiPasswordNewConfirm.editText.setText("Abcdefg2");
        assertFalse(view.isPasswordValid());
        view.tiPasswordNewConfirm.editText.setText("Abcdefg1");
        assertTrue(view.isPasswordValid());
        assertEquals("Abcdefg1", view.getPassword());

        // starts from "valid", so the first report is the drop to invalid, then the match
        assertEquals(2, heard.size());
        assertFalse(heard.get(0));
        assertTrue(heard.get(1));
    }
}
