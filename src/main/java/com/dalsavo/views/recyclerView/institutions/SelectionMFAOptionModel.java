/*
 * Concrete Epoxy model that builds SelectionMFAOption from a single ModelMFA, inflates
 * recycler_view_selection_mfa_option and layers Epoxy's debug checks and optional bound and
 * unbound listeners over the base class. Epoxy must call addTo before binding, since that is when
 * the reference hash is taken. handlePreBind and handlePostBind compare against it around the base
 * bind, and unbind releases the holder before notifying any listener.
 */
package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.EpoxyHolder;

// @formatter:off
public class SelectionMFAOptionModel
    extends SelectionMFAOption
    implements
        com.airbnb.epoxy.GeneratedModel<SelectionMFAOption.ViewHolder>
        // @formatter:on
{

  private com.airbnb.epoxy.OnModelBoundListener<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> unboundListener;








  @Override
  protected SelectionMFAOption.ViewHolder createNewHolder() {
    return newViewHolder();
  }

  /**
   * The model goes straight to SelectionMFAOption; this class keeps no copy of it.
   */
  public SelectionMFAOptionModel(com.dalsavo.model.ModelMFA model) {
    super(model);
  }

  /**
   * The superclass call runs first, then addWithDebugValidation gets the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, SelectionMFAOption.ViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SelectionMFAOption.ViewHolder holder, int position) {
    // The field is read once into a local, so the null check and the call use the same reference.
    com.airbnb.epoxy.OnModelBoundListener<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> boundListener =
        this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelectionMFAOption.ViewHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> unboundListener =
        this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public SelectionMFAOptionModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Combines several numbers into one id, for rows identified by more than one key.
   */
  public SelectionMFAOptionModel setId(Number... ids) {
    super.id(ids);
    return this;
  }

  public SelectionMFAOptionModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public SelectionMFAOptionModel setId(int id) {
    super.id(id);
    return this;
  }

  public SelectionMFAOptionModel hideChained() {
    super.hide();
    return this;
  }

  /**
   * Delegates to EpoxyModel.show(boolean); passing false hides the row.
   */
  public SelectionMFAOptionModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public SelectionMFAOptionModel showChained() {
    super.show();
    return this;
  }

  /**
   * Returns a holder with no views yet; Epoxy attaches the inflated view to it before bind.
   */
  protected SelectionMFAOption.ViewHolder newViewHolder() {
    return new SelectionMFAOption.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null, so equals(null) returns false without a separate check.
    if (!(o instanceof SelectionMFAOptionModel)) return false;
    if (!super.equals(o)) return false;
    SelectionMFAOptionModel that = (SelectionMFAOptionModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: base hash 2 with only an unbound listener gives 31*(31*2+0)+1 = 1923; with no
    // listeners it would be 1922.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectionMFAOption_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model by default.
    return com.dalsavo.android.prod.R.layout.recycler_view_selection_mfa_option;
  }
}
