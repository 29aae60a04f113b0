package com.dalsavo.epoxy.messages;

import android.widget.TextView;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Adds optional bound and visibility listeners to TextMessageModel and uses the message_row
 * layout.
 */
public class MessageRowModel extends TextMessageModel implements r<TextView> {
    private z<MessageRowModel, TextView> boundListener;
    private aa<MessageRowModel, TextView> visibilityListener;

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(final q holder, final TextView object, final int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(final TextView view, final int position) {
        // The listener runs first, and the check labelled for changes made during bind runs after
        // it.
        if(boundListener != null) {
            boundListener.a(this, view, position);
        }
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void b(final TextView view) {
        super.b(view);
        if(visibilityListener != null) {
            visibilityListener.a(this, view);
        }
    }

    @Override
    public MessageRowModel a(long id) {
        super.a(id);
        return this;
    }

    @Override
    public MessageRowModel a(Number... ids) {
        super.a(ids);
        return this;
    }

    @Override
    public MessageRowModel a(CharSequence key) {
        super.a(key);
        return this;
    }

    @Override
    public MessageRowModel a(int id) {
        super.a(id);
        return this;
    }

    @Override
    public MessageRowModel h() {
        super.h();
        return this;
    }

    @Override
    public MessageRowModel a(boolean value) {
        super.a(value);
        return this;
    }

    @Override
    public MessageRowModel i() {
        super.i();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof MessageRowModel)) { return false; }
        if (!super.equals(o)) { return false; }
        MessageRowModel that = (MessageRowModel) o;
        // Listeners are compared by presence only, not identity, so two models holding different
        // listeners of the same kind are equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0. Change equals and hashCode together.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only message is printed here; the listeners are left out.
        return "MessageRow_{" +
                "message=" + message +
                "}" + super.toString();
    }

    @Override
    protected int d() {
        return R.layout.message_row;
    }
}
