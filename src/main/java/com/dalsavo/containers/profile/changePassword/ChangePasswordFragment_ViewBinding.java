/*
 * Connects ChangePasswordFragment's view fields to the inflated layout and routes submit-button
 * clicks to submitClicked; unbind reverses every assignment so the fragment holds no views
 * afterward.
 */
package com.dalsavo.containers.profile.changePassword;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.PasswordInputView;

public class ChangePasswordFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private ChangePasswordFragment target;

    private View viewButtonSubmit;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the field in its
        // message, so a layout missing any of these views fails at bind time.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password_input_view, "field 'passwordInputView'", PasswordInputView.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
        target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
        // The button is kept here so unbind can still remove its listener after the fragment field
        // is nulled.
        viewButtonSubmit = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls submitClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.passwordInputView = null;
        target.buttonSubmit = null;

        viewButtonSubmit.setOnClickListener(null);
        viewButtonSubmit = null;

        super.unbind();
    }
}
