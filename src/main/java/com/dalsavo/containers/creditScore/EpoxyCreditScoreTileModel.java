/*
 * A concrete tile model that adds the Epoxy lifecycle hooks to EpoxyCreditScoreTile. Adding it to
 * a controller also runs debug validation. Before and after each bind, the model checks that it
 * was not changed since it was added, with the optional bound listener running just before the
 * second check. The fluent setters override the base ones only to return this type for chaining,
 * and equality and hash extend the base with whether each listener is set.
 */
package com.dalsavo.containers.creditScore;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Model for {@link EpoxyCreditScoreTile}.
 */
public class EpoxyCreditScoreTileModel extends EpoxyCreditScoreTile
        implements GeneratedModel<EpoxyCreditScoreTile.ViewHolder> {

    /**
     * Optional listeners; only their presence, not their identity, takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<EpoxyCreditScoreTileModel, EpoxyCreditScoreTile.ViewHolder> bindCallback;
    private OnModelUnboundListener<EpoxyCreditScoreTileModel, EpoxyCreditScoreTile.ViewHolder> unbindCallback;

    public EpoxyCreditScoreTileModel(ModelFeed modelFeed, boolean showActions) {
        super(modelFeed, showActions);
    }

    public EpoxyCreditScoreTileModel(boolean showActions) {
        super(showActions);
    }

    /**
     * The superclass logic runs first, then addWithDebugValidation with the same controller.
     */
    @Override
    public void addTo(final EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, EpoxyCreditScoreTile.ViewHolder holder, int position) {
        // Fails if the model's state changed between addTo and binding, which catches mutation of
        // a model already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyCreditScoreTile.ViewHolder holder, int position) {
        // The listener runs before the second validation, so a listener that changes the model is
        // caught here too.
        if (bindCallback != null) {
            bindCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyCreditScoreTile.ViewHolder holder) {
        // Base unbind runs before the listener, so the listener sees a holder the tile has already
        // unbound.
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }

    @Override
    public EpoxyCreditScoreTileModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout was set through layout(int).
        return R.layout.recycler_view_feed_credit_score;
    }

    @Override
    public EpoxyCreditScoreTileModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel show(boolean value) {
        super.show(value);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel show() {
        super.show();
        return this;
    }

    /**
     * Subclasses can override this to supply another holder, since createNewHolder() always goes through it.
     */
    protected EpoxyCreditScoreTile.ViewHolder createHolder() {
        return new EpoxyCreditScoreTile.ViewHolder();
    }

    @Override
    protected EpoxyCreditScoreTile.ViewHolder createNewHolder() {
        return createHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyCreditScoreTileModel)) return false;
        if (!super.equals(o)) return false;
        EpoxyCreditScoreTileModel that = (EpoxyCreditScoreTileModel) o;
        // Two models are equal only if the base state matches and each listener is set on both or
        // on neither; two different non-null listeners still count as equal.
        if ((bindCallback == null) != (that.bindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (that.unbindCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 before the next multiply by 31. With base hash h, a bind
        // listener alone gives (31*h+1)*31, and both listeners give (31*h+1)*31+1.
        result = 31 * result + (bindCallback != null ? 1 : 0);
        result = 31 * result + (unbindCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EpoxyCreditScoreTile_{}" + super.toString();
    }
}
