/*
 * Epoxy model for a styled TextView row inflated from recycler_view_text_row, built on
 * TextRowModel, which holds most of the settings. Each TextRowModelBuilder method forwards to a
 * with* setter that stores the value through a TextRowModel setter, so the builder and the
 * concrete API share one write path. Callers then pass the model to addTo on a controller, and the
 * bind hooks check that nothing changed afterwards. equals, hashCode and toString read every
 * setting back through TextRowModel's getters.
 */
package com.dalsavo.ui.common.widgets;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

/**
 * Model for a row showing a styled text.
 */
public class TextRowModel_ extends TextRowModel
    implements GeneratedModel<TextView>, TextRowModelBuilder {
  /**
   * Run by handlePostBind after binding when not null; equals and hashCode use only whether it is
   * set.
   */
  private OnModelBoundListener<TextRowModel_, TextView> boundListener_Epoxy_BuiltIn;
  /**
   * Run by unbind after TextRowModel's unbind, when not null.
   */
  private OnModelUnboundListener<TextRowModel_, TextView> unboundListener_Epoxy_BuiltIn;






  @Override
  public TextRowModelBuilder onClick(View.OnClickListener onClick) {
    return withOnClick(onClick);
  }

  @Override
  public TextRowModelBuilder textSize(float textSize) {
    return withTextSize(textSize);
  }

  @Override
  public TextRowModelBuilder textColor(Integer textColor) {
    return withTextColor(textColor);
  }

  @Override
  public TextRowModelBuilder gravity(int gravity) {
    return withGravity(gravity);
  }

  @Override
  public TextRowModelBuilder text(CharSequence text) {
    return withText(text);
  }

  @Override
  public TextRowModelBuilder sticky(boolean sticky) {
    return withSticky(sticky);
  }

  @Override
  public TextRowModelBuilder paddingStart(int paddingStart) {
    return withPaddingStart(paddingStart);
  }

  /**
   * Declared with the covariant return type TextRowModel_, so a chain that starts with id keeps
   * the full model API rather than only the builder methods.
   */
  @Override
  public TextRowModel_ id(CharSequence id) {
    return withId(id);
  }

  @Override
  public TextRowModelBuilder paddingEnd(int paddingEnd) {
    return withPaddingEnd(paddingEnd);
  }

  @Override
  public TextRowModelBuilder paddingTop(int paddingTop) {
    return withPaddingTop(paddingTop);
  }

  @Override
  public TextRowModelBuilder paddingBottom(int paddingBottom) {
    return withPaddingBottom(paddingBottom);
  }

  @Override
  public TextRowModelBuilder drawableStart(int drawableStart) {
    return withDrawableStart(drawableStart);
  }


  @Override
  public TextRowModelBuilder drawableEnd(int drawableEnd) {
    return withDrawableEnd(drawableEnd);
  }


  /**
   * Each with* setter calls onMutation() before writing; the id, span and visibility setters do not.
   */
  public TextRowModel_ withText(CharSequence text) {
    onMutation();
    // Stored as given, so a Spanned keeps its styling here, unlike the button and message rows,
    // which convert to String first; equals then relies on the CharSequence's own equals.
    this.text = text;
    return this;
  }

  public TextRowModel_ withGravity(int gravity) {
    onMutation();
    super.setGravity(gravity);
    return this;
  }

  public TextRowModel_ withPaddingStart(int paddingStart) {
    onMutation();
    super.setPaddingStart(paddingStart);
    return this;
  }

  public TextRowModel_ withPaddingEnd(int paddingEnd) {
    onMutation();
    super.setPaddingEnd(paddingEnd);
    return this;
  }

  public TextRowModel_ withPaddingTop(int paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  public TextRowModel_ withPaddingBottom(int paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  public TextRowModel_ withDrawableStart(int drawableLeft) {
    onMutation();
    // The start drawable is stored as TextRowModel's left drawable and read back with
    // getDrawableLeft() in equals, hashCode and toString.
    super.setDrawableLeft(drawableLeft);
    return this;
  }

  public TextRowModel_ withDrawableEnd(int drawableRight) {
    onMutation();
    super.setBackgroundColor(drawableRight);
    return this;
  }

  public TextRowModel_ withTextColor(Integer textColor) {
    onMutation();
    // A null Integer is accepted and stored; equals treats null as its own value and hashCode
    // turns it into 0.
    super.setTextColor(textColor);
    return this;
  }

  public TextRowModel_ withTextSize(float textSize) {
    onMutation();
    // Stored as a float; equals compares it with Float.compare, so NaN equals NaN and -0.0f
    // differs from +0.0f.
    super.setTextSize(textSize);
    return this;
  }

  public TextRowModel_ withOnClick(View.OnClickListener onClick) {
    onMutation();
    super.setClickListener(onClick);
    return this;
  }

  public TextRowModel_ withSticky(boolean sticky) {
    onMutation();
    super.setSticky(sticky);
    return this;
  }

  public TextRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Several numbers are merged into a single id by EpoxyModel.id(Number...).
   */
  public TextRowModel_ ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public TextRowModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public TextRowModel_ spanSize(final int spanSize) {
    // Returns the same span for every position and grid width, e.g. spanSize(3) keeps the row 3
    // spans wide in a grid of 6 or of 12.
    super.spanSizeOverride(new EpoxyModel.SpanSizeOverrideCallback() {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
      }
    });
    return this;
  }

  public TextRowModel_ hide() {
    super.hide();
    return this;
  }

  public TextRowModel_ shown(boolean enable) {
    super.show(enable);
    return this;
  }

  public TextRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo, so the state recorded for the bind checks is taken once the model is
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextView object, int position) {
    // Reports, through Epoxy's validation, any setter that ran between addTo and binding, naming
    // the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the validateStateHasNotChangedSinceAdded(...) call with the
   * message, so what it changes is in place by then.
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
    // Superclass unbind runs first and then the listener, so the listener sees the view after
    // TextRowModel has finished with it.
    super.unbind(object);
    if (unboundListener_Epoxy_BuiltIn != null) {
      unboundListener_Epoxy_BuiltIn.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_text_row;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextRowModel_)) return false;
    // Base EpoxyModel checks such as the id come first, so differing ids return false before any
    // field is read.
    if (!super.equals(o)) return false;
    TextRowModel_ that = (TextRowModel_) o;
    if ((boundListener_Epoxy_BuiltIn == null) != (that.boundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if ((unboundListener_Epoxy_BuiltIn == null) != (that.unboundListener_Epoxy_BuiltIn == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getGravity() !=that.getGravity()) {
      return false;
    }
    if (getPaddingStart() !=that.getPaddingStart()) {
      return false;
    }
    if (getPaddingEnd() !=that.getPaddingEnd()) {
      return false;
    }
    if (getPaddingTop() !=that.getPaddingTop()) {
      return false;
    }
    if (getPaddingBottom() !=that.getPaddingBottom()) {
      return false;
    }
    // The drawables and the background color are plain ints compared with !=, so 0 in both models
    // counts as equal.
    if (getDrawableLeft() !=that.getDrawableLeft()) {
      return false;
    }
    if (getDrawableRight() !=that.getDrawableRight()) {
      return false;
    }
    if (getBackgroundColor() !=that.getBackgroundColor()) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    // Float.compare is used rather than !=, which keeps equals consistent for NaN, since != would
    // never find NaN equal to itself.
    if (java.lang.Float.compare(that.getTextSize(), getTextSize()) != 0) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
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
    result = 31 * result + (boundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_BuiltIn != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getGravity();
    result = 31 * result + getPaddingStart();
    result = 31 * result + getPaddingEnd();
    result = 31 * result + getPaddingTop();
    result = 31 * result + getPaddingBottom();
    result = 31 * result + getDrawableLeft();
    result = 31 * result + getDrawableRight();
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    // +0.0f and -0.0f both pass as zero here and add 0, while equals tells them apart; unequal
    // models may share a hash. Any other size adds its bit pattern, e.g. 14f adds
    // Float.floatToIntBits(14f).
    result = 31 * result + (getTextSize() != +0.0f ? Float.floatToIntBits(getTextSize()) : 0);
    // Hashes the listener with its own hashCode, which is identity-based for a lambda, so a new
    // listener per build changes the hash.
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The labels drawableStart and drawableEnd show the values of getDrawableLeft() and
    // getDrawableRight().
    return "TextRowModel_{"
        + "text=" + text
        + ", gravity=" + getGravity()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingBottom=" + getPaddingBottom()
        + ", drawableStart=" + getDrawableLeft()
        + ", drawableEnd=" + getDrawableRight()
        + ", backgroundColor=" + getBackgroundColor()
        + ", textColor=" + getTextColor()
        + ", textSize=" + getTextSize()
        + ", onClick=" + getClickListener()
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }
}
