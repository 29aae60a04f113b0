package com.dalsavo.views.recyclerView.holders;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.i;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;

import java.util.List;

public class BaseEpoxyAdapter extends i {

    /**
     * Every holder is cast to q, so a holder of any other type throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        a((q) holder, position, payloads);
    }

    @Override
    public void a(q holder, int position, List<Object> payloads) {
        super.a(holder, position, payloads);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so a grid manager gets b(true) twice; other
     * layout managers are left untouched.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.b(true);
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.b(true);
        }
    }

    @Override
    public void b(o model) {
        super.b(model);
    }

    @Override
    public void g(o<?> model) {
        super.g(model);
    }

    @Override
    public void f(o<?> model) {
        super.f(model);
    }

    /**
     * Passes the model to b() when j() holds for it, to f() otherwise.
     */
    public void refreshModel(o<?> model) {
        if (model.j()) {
            b(model);
        } else {
            f(model);
        }
    }
}
