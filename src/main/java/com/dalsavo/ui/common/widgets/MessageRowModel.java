package com.dalsavo.ui.common.widgets;

import android.widget.TextView;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Model for a row showing a message.
 */
public class MessageRowModel extends TextModel
    implements r<TextView>, MessageRowModelBuilder {
  /**
   * These listeners enter equals and hashCode only as present or absent.
   */
  private z<MessageRowModel, TextView> boundListener_Epoxy_BuiltIn;
  private aa<MessageRowModel, TextView> unboundListener_Epoxy_BuiltIn;

  /**
   * Generic builder calls are routed to the typed setters below, so either path changes the same
   * state.
   */
  @Override
  public o a(int position) {
    return spanSize(position);
  }

  @Override
  public o a(long id) {
    return id(id);
  }

  @Override
  public o a(CharSequence key) {
    return id(key);
  }

  @Override
  public o a(boolean enable) {
    return shown(enable);
  }

  @Override
  public o a(Number[] ids) {
    return ids(ids);
  }

  @Override
  public MessageRowModelBuilder text(String text) {
    return withText(text);
  }

  @Override
  public MessageRowModelBuilder text(CharSequence text) {
    return id(text);
  }

  @Override
  public o h() {
    return hide();
  }

  @Override
  public o i() {
    return show();
  }

  /**
   * g() runs before the field is written; the id, span and visibility setters skip it.
   */
  public MessageRowModel withText(String text) {
    g();
    this.text = text;
    return this;
  }

  public MessageRowModel id(long id) {
    super.a(id);
    return this;
  }

  public MessageRowModel ids(Number... ids) {
    super.a(ids);
    return this;
  }

  public MessageRowModel id(CharSequence key) {
    super.a(key);
    return this;
  }

  public MessageRowModel spanSize(int spanSize) {
    super.a(spanSize);
    return this;
  }

  public MessageRowModel hide() {
    super.h();
    return this;
  }

  public MessageRowModel shown(boolean enable) {
    super.a(enable);
    return this;
  }

  public MessageRowModel show() {
    super.i();
    return this;
  }

  @Override
  public void a(com.airbnb.epoxy.j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q holder, TextView object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs ahead of the a(...) call with the message, so whatever it changes is
   * already in place.
   */
  @Override
  public void a(TextView object, int position) {
    if (boundListener_Epoxy_BuiltIn != null) {
      boundListener_Epoxy_BuiltIn.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * The superclass unbind step runs before the unbound listener is called.
   */
  @Override
  public void b(TextView object) {
    super.b(object);
    if (unboundListener_Epoxy_BuiltIn != null) {
      unboundListener_Epoxy_BuiltIn.a(this, object);
    }
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_message_row;
  }

  /**
   * Beyond the superclass, only text and listener presence are compared. Null text equals only
   * null text, and a null argument fails the instanceof test.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageRowModel)) return false;
    if (!super.equals(o)) return false;
    MessageRowModel that = (MessageRowModel) o;
    if ((boundListener_Epoxy_BuiltIn == null) != (that.boundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if ((unboundListener_Epoxy_BuiltIn == null) != (that.unboundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners and null text the result is 29791 (31 cubed) times the superclass hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessageRowModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
