/*
 * Fills the fragment's progress bar and recycler view from the inflated layout after the parent
 * binding runs. unbind clears both fields and then delegates to the parent. findRequiredView fails
 * when an id is missing, so the layout must contain both views. A second unbind throws because
 * target is already null.
 */
package com.dalsavo.containers.feed.creditCards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class CreditCardsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private CreditCardsFragment target;

    public CreditCardsFragment_ViewBinding(CreditCardsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditCardsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.recyclerView = null;

        super.unbind();
    }
}
