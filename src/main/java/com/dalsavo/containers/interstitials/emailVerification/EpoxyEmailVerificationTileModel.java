/*
 * Wraps the email-verification feed tile as an Epoxy model whose chained setters return this
 * subclass. It also holds optional bound and unbound listeners and checks that the model is not
 * mutated once added to a controller. A controller calls addTo(), then handlePreBind before each
 * bind and handlePostBind after it. unbind() runs the base cleanup before notifying the unbound
 * listener. equals() and hashCode() add listener presence to the base comparison, so Epoxy's
 * diffing treats attaching or dropping a listener as a model change.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyEmailVerificationTileModel extends EpoxyEmailVerificationTile
    implements GeneratedModel<EpoxyEmailVerificationTile.ViewHolder> {
  /**
   * Only whether each listener is set takes part in equals() and hashCode(), not which listener it
   * is.
   */
  private OnModelBoundListener<EpoxyEmailVerificationTileModel, EpoxyEmailVerificationTile.ViewHolder> onBoundListener;
  private OnModelUnboundListener<EpoxyEmailVerificationTileModel, EpoxyEmailVerificationTile.ViewHolder> onUnboundListener;

  // The base model's setters are overridden so that chained calls return this subclass.
  @Override
  public com.airbnb.epoxy.EpoxyModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return idLong(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence id) {
    return idString(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel show(boolean shown) {
    return shown(shown);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(Number... ids) {
    return idNumbers(ids);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel show() {
    return withShow();
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel hide() {
    return withHide();
  }

  @Override
  protected EpoxyEmailVerificationTile.ViewHolder createNewHolder() {
    return createViewHolder();
  }

  public EpoxyEmailVerificationTileModel(ModelFeed model) {
    super(model);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time; the validateStateHasNotChangedSinceAdded calls in
    // handlePreBind and handlePostBind compare against this snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder callbacks, ViewHolder holder, int position) {
    // Fails if a setter changed the model after addTo(); the position is passed only for the error
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during binding is caught
    // as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewHolder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after the base cleanup has
    // run.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Each of these setters delegates to the base setter and returns this typed model; the
   * EpoxyModel-typed overrides above return them so chaining keeps the subclass type.
   */
  public EpoxyEmailVerificationTileModel idLong(long id) {
    super.id(id);
    return this;
  }

  public EpoxyEmailVerificationTileModel idNumbers(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyEmailVerificationTileModel idString(CharSequence id) {
    super.id(id);
    return this;
  }

  public EpoxyEmailVerificationTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyEmailVerificationTileModel withShow() {
    super.show();
    return this;
  }

  public EpoxyEmailVerificationTileModel shown(boolean shown) {
    super.show(shown);
    return this;
  }

  public EpoxyEmailVerificationTileModel withHide() {
    super.hide();
    return this;
  }

  protected EpoxyEmailVerificationTile.ViewHolder createViewHolder() {
    return new EpoxyEmailVerificationTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyEmailVerificationTileModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyEmailVerificationTileModel that = (EpoxyEmailVerificationTileModel) o;
    // Compares only whether each listener is null, so two models with different non-null listeners
    // can still be equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener to match equals(). For example, a base hash of 7 with only a bound
    // listener gives 31*(31*7+1)+0 = 31*218 = 6758.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyEmailVerificationTile_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless a layout() or withLayout() call sets another.
    return R.layout.recycler_view_feed_email_verification;
  }
}
