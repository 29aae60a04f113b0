/*
 * Connects AcornsAccountSelectFragment's fields and handlers to the inflated layout. The
 * constructor looks up each required view, throwing if one is missing or of the wrong type, and
 * assigns the fragment's fields. It also installs the listeners that forward to onAccountClicked,
 * onAddAccountClicked and onSkipAccountClicked. unbind reverses this by clearing fields and
 * listeners so the fragment and its views can be released, and it may run only once per binding.
 */
package com.dalsavo.containers.acorns.registration;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class AcornsAccountSelectFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private AcornsAccountSelectFragment target;
    /**
     * Views that received listeners are kept so unbind can detach them; the skip view has no
     * fragment field, so skipAccountListener is the only reference to it.
     */
    private View accountsListListener;
    private View addAccountListener;
    private View skipAccountListener;

    public AcornsAccountSelectFragment_ViewBinding(final AcornsAccountSelectFragment fragment, View source) {
        super(fragment, source);
        this.target = fragment;
        fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        fragment.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.lv_accounts, "field 'lvAccounts' and method 'onAccountClicked'");
        fragment.lvAccounts = Utils.castView(view, R.id.lv_accounts, "field 'lvAccounts'", ListView.class);
        this.accountsListListener = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragment.onAccountClicked(position);
            }
        });
        fragment.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_account, "field 'tvAddAccount' and method 'onAddAccountClicked'");
        fragment.tvAddAccount = Utils.castView(view, R.id.tv_add_account, "field 'tvAddAccount'", TextView.class);
        this.addAccountListener = view;
        // DebouncingOnClickListener ignores a click that follows another one too closely, so a
        // quick double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onAddAccountClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip_account, "method 'onSkipAccountClicked'");
        this.skipAccountListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onSkipAccountClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AcornsAccountSelectFragment fragment = this.target;
        // A second unbind finds target already null and throws, instead of calling
        // setOnClickListener on listener references that are already cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.tvTitle = null;
            fragment.tvSubtitle = null;
            fragment.lvAccounts = null;
            fragment.layoutEmpty = null;
            fragment.tvAddAccount = null;
            ((AdapterView) this.accountsListListener).setOnItemClickListener(null);
            this.accountsListListener = null;
            this.addAccountListener.setOnClickListener(null);
            this.addAccountListener = null;
            this.skipAccountListener.setOnClickListener(null);
            this.skipAccountListener = null;
            // The superclass clears its own bindings last, after this class's fields and
            // listeners.
            super.unbind();
        }
    }
}
