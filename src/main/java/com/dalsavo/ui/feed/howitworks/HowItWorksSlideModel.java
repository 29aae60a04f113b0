/*
 * Epoxy model for one How It Works slide, drawn with fragment_how_it_works_slide by default. It
 * holds one Slide, set through withSlide or the builder's slide method, and sticky state inherited
 * from SlideCard takes part in equality. id, layout and show calls go to EpoxyModel and return
 * this type. Bind hooks call the optional listeners and check that the model did not change after
 * being added to a controller.
 */
package com.dalsavo.ui.feed.howitworks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

public class HowItWorksSlideModel
    extends SlideCard
    implements GeneratedModel<View>, HowItWorksSlideModelBuilder {
  private OnModelBoundListener<HowItWorksSlideModel, View> boundListener;
  private OnModelUnboundListener<HowItWorksSlideModel, View> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after the base add, giving the bind-time checks a snapshot to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs first, so a change it makes to the slide is reported by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, View object, int position) {
    // Fails if the slide was replaced between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.fragment_how_it_works_slide;
  }

  @Override
  public EpoxyModel<View> id(long id) {
    return withLongId(id);
  }

  @Override
  public HowItWorksSlideModel id(CharSequence key) {
    return withCharSequenceId(key);
  }

  public HowItWorksSlideModel withSlide(Slide slide) {
    // onMutation comes before the assignment, so a rejected change keeps the previous slide.
    onMutation();
    this.slide = slide;
    return this;
  }

  @Override
  public HowItWorksSlideModelBuilder slide(Slide slide) {
    // The builder method returns the interface type, while withSlide keeps the concrete type for
    // chaining.
    return withSlide(slide);
  }

  public HowItWorksSlideModel withLongId(long id) {
    super.id(id);
    return this;
  }

  public HowItWorksSlideModel showFluent() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<View> show() {
    return showFluent();
  }

  public HowItWorksSlideModel hideFluent() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<View> hide() {
    return hideFluent();
  }

  public HowItWorksSlideModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<View> layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  public HowItWorksSlideModel withNumbersId(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<View> id(Number... id) {
    return withNumbersId(id);
  }

  public HowItWorksSlideModel showFluent(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<View> show(boolean show) {
    return showFluent(show);
  }

  public HowItWorksSlideModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Slides compare by their own equals and sticky by value. Two models with equal slides but
   * different sticky settings are unequal, so a change in sticky state makes the model rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HowItWorksSlideModel)) return false;
    if (!super.equals(o)) return false;
    HowItWorksSlideModel that = (HowItWorksSlideModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (slide != null ? !slide.equals(that.slide) : that.slide != null) return false;
    if (isSticky() != that.isSticky()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each part is added with factor 31 in the same order as equals: listener flags, the slide's
    // hash or 0, then 1 or 0 for sticky.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (slide != null ? slide.hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's toString follows the slide and sticky values.
    return "HowItWorksSlideModel_{"
        + "slide=" + slide
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }
}
