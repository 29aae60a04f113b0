/*
 * Epoxy model for a text message row that wraps TextMessageModel's binding with listener hooks and
 * debug validation, and uses message_row as its default layout. The id, layout, hide and show
 * overrides only call super and return this typed as MessageRowModel, so chained calls keep the
 * subtype. equals and hashCode cover the inherited message and whether each listener is set, which
 * is what Epoxy compares when diffing models.
 */
package com.dalsavo.epoxy.messages;

import android.widget.TextView;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class MessageRowModel extends TextMessageModel implements GeneratedModel<TextView> {
    private OnModelBoundListener<MessageRowModel, TextView> boundListener;
    private OnModelUnboundListener<MessageRowModel, TextView> unboundListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the model's state when it is added, giving the checks in handlePreBind and
        // handlePostBind something to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final TextView object, final int position) {
        // Runs before binding and fails if any field changed after the model was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TextView view, final int position) {
        // The bound listener is notified before the second validation, so a listener that changes
        // the model is caught by that check.
        if(boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final TextView view) {
        // super.unbind runs first and the listener second, so the listener sees the view after the
        // parent's unbind.
        super.unbind(view);
        if(unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public MessageRowModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageRowModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MessageRowModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageRowModel layout(int id) {
        super.layout(id);
        return this;
    }

    @Override
    public MessageRowModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageRowModel show(boolean value) {
        super.show(value);
        return this;
    }

    @Override
    public MessageRowModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof MessageRowModel)) { return false; }
        if (!super.equals(o)) { return false; }
        MessageRowModel that = (MessageRowModel) o;
        // Listeners count only by presence. Two models with the same message and different
        // non-null bound listeners are equal, while one with a listener and one without are not.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals so that equal models also hash alike.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageRow_{" +
                "message=" + message +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.message_row;
    }
}
