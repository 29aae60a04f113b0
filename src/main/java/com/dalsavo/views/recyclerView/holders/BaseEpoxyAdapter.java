/*
 * Epoxy adapter base that makes linear and grid layout managers recycle their children when
 * detached, and adds refreshModel. refreshModel updates a model whether or not it is currently
 * shown. The onBindViewHolder, notifyModelChanged, hideModel and showModel overrides only delegate
 * to the superclass.
 */
package com.dalsavo.views.recyclerView.holders;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.List;

public class BaseEpoxyAdapter extends EpoxyAdapter {

    @Override
    public void onBindViewHolder(EpoxyViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so a grid manager gets setRecycleChildrenOnDetach(true) twice; other
     * layout managers are left untouched.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // With no layout manager set, getLayoutManager() returns null, both instanceof checks are
        // false, and nothing changes.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setRecycleChildrenOnDetach(true);
        }

        // Recycling on detach lets the RecyclerView's pool reuse the detached children's holders.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setRecycleChildrenOnDetach(true);
        }
    }

    @Override
    public void notifyModelChanged(EpoxyModel<?> model) {
        super.notifyModelChanged(model);
    }

    @Override
    public void hideModel(EpoxyModel<?> model) {
        super.hideModel(model);
    }

    @Override
    public void showModel(EpoxyModel<?> model) {
        super.showModel(model);
    }

    /**
     * Passes the model to notifyModelChanged() when isShown() holds for it, to showModel() otherwise.
     */
    public void refreshModel(EpoxyModel<?> model) {
        // A shown model is redrawn in place, while a hidden one is made visible, which also
        // redraws it.
        if (model.isShown()) {
            notifyModelChanged(model);
        } else {
            showModel(model);
        }
    }
}
