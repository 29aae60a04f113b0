package com.dalsavo.ui.common.widgets;

import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Model for a row holding a button.
 */
public class ButtonRowModel extends ButtonModel
    implements r<Button>, ButtonRowModelBuilder {
  /**
   * These listeners count in equals and hashCode only by being set or not, never by identity.
   */
  private z<ButtonRowModel, Button> boundListener_Epoxy_BuiltIn;
  private aa<ButtonRowModel, Button> unboundListener_Epoxy_BuiltIn;

  /**
   * These a(...) overrides route the generic builder calls to the typed setters below, so both
   * paths change the same state.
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
  public ButtonRowModelBuilder onClick(View.OnClickListener onClick) {
    return withOnClick(onClick);
  }

  @Override
  public ButtonRowModelBuilder text(String text) {
    return withText(text);
  }

  @Override
  public ButtonRowModelBuilder text(CharSequence text) {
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
   * Content setters call g() before writing the field; the id, span and visibility setters here do
   * not.
   */
  public ButtonRowModel withText(String text) {
    g();
    this.text = text;
    return this;
  }

  public ButtonRowModel withOnClick(View.OnClickListener onClick) {
    g();
    super.setClickListener(onClick);
    return this;
  }

  public ButtonRowModel id(long id) {
    super.a(id);
    return this;
  }

  public ButtonRowModel ids(Number... ids) {
    super.a(ids);
    return this;
  }

  public ButtonRowModel id(CharSequence key) {
    super.a(key);
    return this;
  }

  public ButtonRowModel spanSize(int spanSize) {
    super.a(spanSize);
    return this;
  }

  public ButtonRowModel hide() {
    super.h();
    return this;
  }

  public ButtonRowModel shown(boolean enable) {
    super.a(enable);
    return this;
  }

  public ButtonRowModel show() {
    super.i();
    return this;
  }

  @Override
  public void a(com.airbnb.epoxy.j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q holder, Button object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the a(...) call with the message, so anything it changes is
   * already in place when that call is made.
   */
  @Override
  public void a(Button object, int position) {
    if (boundListener_Epoxy_BuiltIn != null) {
      boundListener_Epoxy_BuiltIn.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(Button object) {
    super.b(object);
    if (unboundListener_Epoxy_BuiltIn != null) {
      unboundListener_Epoxy_BuiltIn.a(this, object);
    }
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_button_row;
  }

  /**
   * Two rows with distinct but non-null bound listeners still compare equal, since only presence
   * is checked. The click listener must match by its own equals, so a fresh listener object
   * without one makes rows differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonRowModel)) return false;
    if (!super.equals(o)) return false;
    ButtonRowModel that = (ButtonRowModel) o;
    if ((boundListener_Epoxy_BuiltIn == null) != (that.boundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if ((unboundListener_Epoxy_BuiltIn == null) != (that.unboundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners, null text and no click listener, the result is 31^4 times the superclass
    // hash: 923521 for a super hash of 1. Int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ButtonRowModel_{"
        + "text=" + text
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }
}
