package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

/**
 * Model whose view holder binds nothing.
 */
public abstract class EmptyViewModel extends EpoxyModelWithHolder<EmptyViewModel.EmptyViewHolder> {

    /**
     * Binding leaves the view exactly as inflated, so nothing from an earlier bind is reset.
     */
    @Override
    public void bind(EmptyViewHolder holder) {
        // nothing to bind
    }

    static class EmptyViewHolder extends BaseViewHolder {}
}
