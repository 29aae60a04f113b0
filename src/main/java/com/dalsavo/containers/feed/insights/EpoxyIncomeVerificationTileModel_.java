/*
 * Epoxy model subclass for the income-verification tile. Its id, layout, show and hide overrides
 * route through with-prefixed methods that call the superclass and return this, typed as this
 * class. Optional bound and unbound listeners are called around bind and unbind. Debug validation
 * checks that the model is not changed after it has been added to a controller or while it is
 * being bound.
 */
package com.dalsavo.containers.feed.insights;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyIncomeVerificationTileModel_ extends EpoxyIncomeVerificationTile implements GeneratedModel<EpoxyIncomeVerificationTile.ViewHolder> {
  private OnModelBoundListener<EpoxyIncomeVerificationTileModel_, EpoxyIncomeVerificationTile.ViewHolder> boundListener;

  private OnModelUnboundListener<EpoxyIncomeVerificationTileModel_, EpoxyIncomeVerificationTile.ViewHolder> unboundListener;

  /**
   * Returns the same instance after setting the layout, so chained calls keep working on this
   * model.
   */
  @Override
  public EpoxyModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  @Override
  public EpoxyModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withId(key);
  }

  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  @Override
  public EpoxyModel id(Number... ids) {
    return withId(ids);
  }

  @Override
  public EpoxyModel hide() {
    return withHide();
  }

  @Override
  public EpoxyModel show() {
    return withShow();
  }

  @Override
  protected EpoxyIncomeVerificationTile.ViewHolder createNewHolder() {
    return createViewHolder();
  }

  public EpoxyIncomeVerificationTileModel_(ModelFeed card) {
    super(card);
  }

  public EpoxyIncomeVerificationTileModel_() {
  }

  /**
   * The superclass call runs before addWithDebugValidation is called with the same controller.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Epoxy's validation in the bind hooks compares against the model as added here, so all
    // properties must be set before addTo.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyIncomeVerificationTile.ViewHolder object, int position) {
    // Throws if a setter ran after addTo, for example setIncome called on a model already handed
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyIncomeVerificationTile.ViewHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before the post-bind check, so a listener that modifies the model makes
      // that check throw.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyIncomeVerificationTile.ViewHolder object) {
    // The superclass unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each with-prefixed method calls the matching superclass setter and returns this, so chains
   * need no casts. The overrides at the top route through these methods.
   */
  public EpoxyIncomeVerificationTileModel_ withId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withHide() {
    super.hide();
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withShow(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyIncomeVerificationTileModel_ withShow() {
    super.show();
    return this;
  }

  protected EpoxyIncomeVerificationTile.ViewHolder createViewHolder() {
    return new EpoxyIncomeVerificationTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyIncomeVerificationTileModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyIncomeVerificationTileModel_ that = (EpoxyIncomeVerificationTileModel_) o;
    // Listeners are compared only by whether each is present, not by identity. Two models that
    // differ only in which listener they carry therefore count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With a superclass hash of 7 and both listeners present, the result is 31*7+1 = 218, then
    // 31*218+1 = 6759.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, only the superclass description after empty braces.
    return "EpoxyIncomeVerificationTile_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout is set through layout or withLayout.
    return R.layout.recycler_view_insight_income_verification;
  }
}
