/*
 * Epoxy model that binds a SavingsTile's data to a TileView, using the
 * recycler_view_feed_clarity_savings layout by default. Both bind hooks check that the model's
 * state has not changed since it was added to a controller. Optional bound and unbound listeners
 * are told after binding and after unbinding. equals and hashCode compare data fields by value and
 * listeners only by presence, and that is the state the bind checks rely on.
 */
package com.dalsavo.ui.feed.savings;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class SavingsTile_ extends SavingsTile
    implements GeneratedModel<TileView> {
  /**
   * Both listeners are optional; while one is null its hook does nothing.
   */
  private OnModelBoundListener<SavingsTile_, TileView> boundListener;
  private OnModelUnboundListener<SavingsTile_, TileView> unboundListener;

  /**
   * These overrides only forward to super and return this typed as EpoxyModel, so callers lose the
   * SavingsTile_ type unless they cast or use the typed methods further down.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  /**
   * Any object that is not a TileView throws ClassCastException here; going through unbindTile
   * makes sure the unbound listener also fires.
   */
  @Override
  public void unbind(Object object) {
    unbindTile((TileView) object);
  }

  public SavingsTile_(ModelFeed viewModel) {
    super(viewModel);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_feed_clarity_savings;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TileView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the tile's fields makes
   * the check fail with the during-bind message rather than go unnoticed.
   */
  public void handlePostBind(final TileView object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Super's unbind work runs before the unbound listener is told.
   */
  public void unbindTile(final TileView object) {
    super.unbindTile(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * These typed counterparts of the overrides above return SavingsTile_, so chains keep the
   * subtype.
   */
  public SavingsTile_ setLongId(long id) {
    super.id(id);
    return this;
  }

  public SavingsTile_ setNumericId(Number... ids) {
    super.id(ids);
    return this;
  }

  public SavingsTile_ setStringId(CharSequence key) {
    super.id(key);
    return this;
  }

  public SavingsTile_ withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public SavingsTile_ withShow() {
    super.show();
    return this;
  }

  public SavingsTile_ withShow(boolean show) {
    super.show(show);
    return this;
  }

  public SavingsTile_ withHide() {
    super.hide();
    return this;
  }

  /**
   * Order is identity, type, super.equals, then fields. Listeners count only as null or non-null,
   * so two tiles whose onActionListener objects differ but are both set still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SavingsTile_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final SavingsTile_ that = (SavingsTile_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if (accountStatus != null ? !accountStatus.equals(that.accountStatus) : that.accountStatus != null) {
      return false;
    }
    if (savings != null ? !savings.equals(that.savings) : that.savings != null) {
      return false;
    }
    if ((onActionListener == null) != (that.onActionListener == null)) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field: a listener adds 1 when set and 0 when null, so with only
   * boundListener set the first step gives 31 * super.hashCode() + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (accountStatus != null ? accountStatus.hashCode() : 0);
    result = 31 * result + (savings != null ? savings.hashCode() : 0);
    result = 31 * result + (onActionListener != null ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * The clickListener label prints onActionListener and the onClick label prints
   * getClickListener(); super.toString() is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "SavingsTile_{"
        + "viewModel=" + viewModel
        + ", status=" + accountStatus
        + ", savings=" + savings
        + ", clickListener=" + onActionListener
        + ", sticky=" + isSticky()
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }
}
