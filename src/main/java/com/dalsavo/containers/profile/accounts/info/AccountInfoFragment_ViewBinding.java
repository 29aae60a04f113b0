/*
 * Connects AccountInfoFragment to its inflated layout. The constructor looks up the status text,
 * the logo and the try-again button, stores them in the fragment's fields, and wires the two
 * buttons' clicks to onTryAgain and onUnlink. unbind reverses this, after which the views no
 * longer reach the fragment.
 */
package com.dalsavo.containers.profile.accounts.info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class AccountInfoFragment_ViewBinding
        extends ClarityBaseFragment_ViewBinding {

    private AccountInfoFragment target;
    private View buttonTryAgainView;
    private View buttonUnlinkView;

    public AccountInfoFragment_ViewBinding(AccountInfoFragment fragment, View view) {
        super(fragment, view);
        this.target = fragment;
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        fragment.textViewStatus = Utils.findRequiredViewAsType(view, R.id.text_view_account_info_status, "field 'textViewStatus'", TextView.class);
        fragment.imageViewLogo = Utils.findRequiredViewAsType(view, R.id.image_view_account_info_logo, "field 'imageViewLogo'", ImageView.class);
        // One lookup serves both the field and the click listener, and the description names both,
        // so a failure points to the right member.
        View buttonTryAgainView = Utils.findRequiredView(view, R.id.button_try_again, "field 'buttonTryAgain' and method 'onTryAgain'");
        fragment.buttonTryAgain = Utils.castView(buttonTryAgainView, R.id.button_try_again, "field 'buttonTryAgain'", Button.class);
        this.buttonTryAgainView = buttonTryAgainView;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap calls onTryAgain once.
        buttonTryAgainView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onTryAgain();
            }
        });
        // The unlink button has a click handler but no fragment field, so unbind only clears its
        // listener and the stored view.
        View buttonUnlinkView = Utils.findRequiredView(view, R.id.button_unlink, "method 'onUnlink'");
        this.buttonUnlinkView = buttonUnlinkView;
        buttonUnlinkView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onUnlink();
            }
        });
    }

    /**
     * Works once per binding: target is nulled first, so a second call throws
     * IllegalStateException. Listeners are cleared so the views stop calling into the fragment,
     * and super.unbind() runs last.
     */
    @Override
    public void unbind() {
        AccountInfoFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.textViewStatus = null;
            fragment.imageViewLogo = null;
            fragment.buttonTryAgain = null;
            this.buttonTryAgainView.setOnClickListener(null);
            this.buttonTryAgainView = null;
            this.buttonUnlinkView.setOnClickListener(null);
            this.buttonUnlinkView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
