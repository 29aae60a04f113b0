/*
 * Epoxy model for a divider line. Its height, horizontal padding and color are stored through
 * setHeight, setMargin and setBackgroundColor, each after onMutation. addTo records the model's
 * state, and the pre- and post-bind hooks verify that this state is unchanged. equals and hashCode
 * compare these three ints plus stickiness, so Epoxy's diff rebinds only when one of them differs.
 */
package com.dalsavo.ui.common.rows;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

/**
 * A Epoxy model which shows a simple divider line.
 */

public class DividerModel extends SpacerRow
        implements GeneratedModel<View>, DividerModelBuilder {
  private OnModelBoundListener<DividerModel, View> boundListener;

  private OnModelUnboundListener<DividerModel, View> unboundListener;

  @Override
  public DividerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerModel height(int height) {
    onMutation();
    this.setHeight(height);
    return this;
  }

  @Override
  public DividerModel horizontalPadding(int padding) {
    // horizontalPadding is kept as the margin; toString reports getMargin under the
    // horizontalPadding name.
    onMutation();
    this.setMargin(padding);
    return this;
  }

  @Override
  public DividerModel color(int color) {
    onMutation();
    // The int is passed straight to setBackgroundColor; no resource lookup happens here.
    this.setBackgroundColor(color);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    if (boundListener != null) {
      // Runs ahead of the check below, so a mutation made inside the listener fails validation.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    // The unbound listener is told only after the superclass unbind has run.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public DividerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerModel id(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public DividerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DividerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DividerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerModel show() {
    super.show();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividerModel that = (DividerModel) o;
    // Bound and unbound listeners matter only by whether they are set, not by identity.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (getHeight() != that.getHeight()) {
      return false;
    }
    if (getMargin() != that.getMargin()) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // The int fields are added unchanged. With super hash 0, no listeners, height 2, margin 0,
    // color 0 and not sticky, the steps run 0, 0, 2, 62, 1922, 59582. Large values wrap around on
    // int overflow, which a hash allows.
    result = 31 * result + getHeight();
    result = 31 * result + getMargin();
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DividerModel_{"
        + "height=" + getHeight()
        + ", horizontalPadding=" + getMargin()
        + ", color=" + getBackgroundColor()
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when layout(int) has not been called.
    return R.layout.layout_divider;
  }
}
