/*
 * Epoxy model for a TextView row inflated from recycler_view_message_row whose only content is a
 * text string, built on TextModel. Builder calls set the text, id, span and visibility, and addTo
 * then hands the model to a controller and arms debug checks. The bind hooks verify that the model
 * was not changed after that. equals and hashCode compare the text plus whether the bound and
 * unbound listeners are set.
 */
package com.dalsavo.ui.common.widgets;

import android.widget.TextView;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

/**
 * Model for a row showing a message.
 */
public class MessageRowModel extends TextModel
    implements GeneratedModel<TextView>, MessageRowModelBuilder {
  /**
   * Invoked from handlePostBind when not null; only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<MessageRowModel, TextView> boundListener_Epoxy_BuiltIn;
  /**
   * Invoked from unbind once the superclass unbind has returned, when not null.
   */
  private OnModelUnboundListener<MessageRowModel, TextView> unboundListener_Epoxy_BuiltIn;






  @Override
  public MessageRowModelBuilder text(String text) {
    return withText(text);
  }

  @Override
  public MessageRowModelBuilder text(CharSequence text) {
    // Null passes through as null; a Spanned is reduced to plain text by toString() before it is
    // stored.
    return withText(text != null ? text.toString() : null);
  }



  /**
   * onMutation() runs before the field is written; the id, span and visibility setters skip it.
   */
  public MessageRowModel withText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public MessageRowModel id(long id) {
    super.id(id);
    return this;
  }

  public MessageRowModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public MessageRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public MessageRowModel spanSize(final int spanSize) {
    // Whatever span count, position or item count the grid reports, the callback returns the fixed
    // value given here.
    super.spanSizeOverride(new EpoxyModel.SpanSizeOverrideCallback() {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
      }
    });
    return this;
  }

  public MessageRowModel hide() {
    super.hide();
    return this;
  }

  public MessageRowModel shown(boolean enable) {
    super.show(enable);
    return this;
  }

  public MessageRowModel show() {
    super.show();
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Called only after super.addTo has added the model, so the recorded state is the one
    // handlePreBind later checks against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextView object, int position) {
    // Compares the model with its state recorded at addTo; a setter called in between is reported
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs ahead of the validateStateHasNotChangedSinceAdded(...) call with the message, so whatever it changes is
   * already in place.
   */
  @Override
  public void handlePostBind(TextView object, int position) {
    if (boundListener_Epoxy_BuiltIn != null) {
      boundListener_Epoxy_BuiltIn.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TextView object) {
    super.unbind(object);
    if (unboundListener_Epoxy_BuiltIn != null) {
      unboundListener_Epoxy_BuiltIn.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_message_row;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageRowModel)) return false;
    if (!super.equals(o)) return false;
    MessageRowModel that = (MessageRowModel) o;
    // Two rows with different non-null bound listeners still count as equal here, since only null
    // versus non-null is checked.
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
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_BuiltIn != null ? 1 : 0);
    // A null text adds 0, which matches equals, where two null texts are equal.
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
