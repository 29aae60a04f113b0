package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.p;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

/**
 * Model whose view holder binds nothing.
 */
public abstract class EmptyViewModel extends p<EmptyViewModel.EmptyViewHolder> {

    /**
     * Binding leaves the view exactly as inflated, so nothing from an earlier bind is reset.
     */
    @Override
    public void a(EmptyViewHolder holder) {
        // nothing to bind
    }

    static class EmptyViewHolder extends BaseViewHolder {}
}
