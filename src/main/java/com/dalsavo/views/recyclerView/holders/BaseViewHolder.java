/*
 * Base Epoxy holder that keeps the item's root view in rootView and binds the subclass's annotated
 * fields to views inside it through ButterKnife.
 */
package com.dalsavo.views.recyclerView.holders;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseViewHolder extends EpoxyHolder {

    public View rootView;

    @Override
    protected void bindView(View itemView) {
        rootView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
