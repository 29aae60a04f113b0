/*
 * Binds a MonthlySubscriptionsFragment's recycler view from its root view after the base fragment
 * binding, and clears it again on unbind.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class MonthlySubscriptionsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private MonthlySubscriptionsFragment target;

    public MonthlySubscriptionsFragment_ViewBinding(MonthlySubscriptionsFragment fragment, View source) {
        super(fragment, source);
        this.target = fragment;
        // Throws if source holds no view with id recycler_view, or if that view is not a
        // RecyclerView.
        fragment.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonthlySubscriptionsFragment target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            super.unbind();
        }
    }
}
