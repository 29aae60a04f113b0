package com.dalsavo.views.recyclerView.holders;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.m;

public abstract class BaseViewHolder extends m {

    public View rootView;

    /**
     * rootView holds the item view from the most recent call.
     */
    @Override
    protected void a(View itemView) {
        rootView = itemView;
        ButterKnife.a(this, itemView);
    }
}
