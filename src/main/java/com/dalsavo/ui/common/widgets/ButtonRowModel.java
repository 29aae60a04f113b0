/*
 * Epoxy model for a Button row inflated from recycler_view_button_row, adding text and a click
 * listener to ButtonModel. Callers chain text, onClick, id, spanSize and the show or hide setters,
 * then call addTo on a controller, which arms debug checks. handlePreBind and handlePostBind then
 * verify that the model has not been changed since it was added. equals and hashCode cover the
 * text, the click listener and whether the bound and unbound listeners are set, which is what
 * Epoxy compares when it diffs models.
 */
package com.dalsavo.ui.common.widgets;

import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

/**
 * Model for a row holding a button.
 */
public class ButtonRowModel extends ButtonModel
    implements GeneratedModel<Button>, ButtonRowModelBuilder {
  /**
   * Called from handlePostBind when not null; equals and hashCode look only at whether it is set,
   * not at which listener it is.
   */
  private OnModelBoundListener<ButtonRowModel, Button> boundListener_Epoxy_BuiltIn;
  /**
   * Called from unbind after the superclass unbind has returned, when not null.
   */
  private OnModelUnboundListener<ButtonRowModel, Button> unboundListener_Epoxy_BuiltIn;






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
    // A null CharSequence stays null; any other value is turned into a String with toString(), so
    // styling carried by a Spanned is lost before withText stores it.
    return withText(text != null ? text.toString() : null);
  }



  /**
   * Content setters call onMutation() before writing the field; the id, span and visibility setters here do
   * not.
   */
  public ButtonRowModel withText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public ButtonRowModel withOnClick(View.OnClickListener onClick) {
    onMutation();
    // The listener is held by ButtonModel, so it is written through its setter and read back with
    // getClickListener() in equals, hashCode and toString.
    super.setClickListener(onClick);
    return this;
  }

  public ButtonRowModel id(long id) {
    super.id(id);
    return this;
  }

  public ButtonRowModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public ButtonRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ButtonRowModel spanSize(final int spanSize) {
    // The callback ignores the total span count, position and item count and returns the captured
    // value, so spanSize(2) gives the row 2 spans in every layout pass.
    super.spanSizeOverride(new EpoxyModel.SpanSizeOverrideCallback() {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
      }
    });
    return this;
  }

  public ButtonRowModel hide() {
    super.hide();
    return this;
  }

  public ButtonRowModel shown(boolean enable) {
    super.show(enable);
    return this;
  }

  public ButtonRowModel show() {
    super.show();
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already added when its state is recorded for the
    // later bind-time comparisons.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Button object, int position) {
    // Compares the model with the state recorded at addTo; a setter called in between is reported
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the validateStateHasNotChangedSinceAdded(...) call with the message, so anything it changes is
   * already in place when that call is made.
   */
  @Override
  public void handlePostBind(Button object, int position) {
    if (boundListener_Epoxy_BuiltIn != null) {
      boundListener_Epoxy_BuiltIn.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Button object) {
    super.unbind(object);
    if (unboundListener_Epoxy_BuiltIn != null) {
      unboundListener_Epoxy_BuiltIn.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_button_row;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonRowModel)) return false;
    // super.equals compares the base EpoxyModel state such as the id first, so rows with different
    // ids never reach the field checks.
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
    // Uses the listener's own equals; for a lambda or anonymous class that is identity, so a new
    // listener created on each build makes otherwise equal rows differ.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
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
