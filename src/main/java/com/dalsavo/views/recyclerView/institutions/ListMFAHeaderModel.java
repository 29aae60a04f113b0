/*
 * Concrete Epoxy model that reuses EmptyViewModel's holder and behavior and inflates
 * recycler_view_list_mfa_header. Epoxy calls it in a fixed order: addTo stages it on a controller,
 * handlePreBind runs before the base bind, handlePostBind after it, and unbind when the holder is
 * released. addTo records a reference hash for debug validation, and both bind hooks compare the
 * current hashCode against it. Anything that feeds hashCode, including whether a listener is set,
 * must therefore stay fixed once the model is added.
 */
package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.EpoxyHolder;

// @formatter:off
public class ListMFAHeaderModel
    extends com.dalsavo.views.recyclerView.institutions.EmptyViewModel
    implements
        com.airbnb.epoxy.GeneratedModel<com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder>
        // @formatter:on
{

  /**
   * Optional callback run after each bind; its presence, not its identity, counts in equals and
   * hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ListMFAHeaderModel, com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<ListMFAHeaderModel, com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder> unboundListener;








  /**
   * Epoxy requests a holder through this hook; delegating to newViewHolder keeps holder creation
   * in one overridable place.
   */
  @Override
  protected com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder createNewHolder() {
    return newViewHolder();
  }

  /**
   * The superclass call runs first, then addWithDebugValidation receives the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the base bind. With debug validation on, a hashCode that differs from the value
   * recorded in addTo makes Epoxy throw, flagging a mutation between adding and binding.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener sees the holder after the base bind has filled it; the check afterwards also
   * catches a change made by the listener itself.
   */
  @Override
  public void handlePostBind(com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder holder,
      int position) {
    com.airbnb.epoxy.OnModelBoundListener<ListMFAHeaderModel, com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder> boundListener =
        this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first, so the listener observes a holder the model has already released.
   */
  @Override
  public void unbind(
      com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<ListMFAHeaderModel, com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder> unboundListener =
        this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Each setId overload forwards to the matching EpoxyModel id call and returns this as the
   * subclass type, so calls chain without casts; Epoxy matches models across rebuilds by this id.
   */
  public ListMFAHeaderModel setId(long id) {
    super.id(id);
    return this;
  }

  public ListMFAHeaderModel setId(Number... ids) {
    super.id(ids);
    return this;
  }

  public ListMFAHeaderModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public ListMFAHeaderModel setId(int id) {
    super.id(id);
    return this;
  }

  public ListMFAHeaderModel hideChained() {
    super.hide();
    return this;
  }

  public ListMFAHeaderModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public ListMFAHeaderModel showChained() {
    super.show();
    return this;
  }

  protected com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder newViewHolder() {
    return new com.dalsavo.views.recyclerView.institutions.EmptyViewModel.EmptyViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListMFAHeaderModel)) return false;
    if (!super.equals(o)) return false;
    ListMFAHeaderModel that = (ListMFAHeaderModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with base hash h, a bound listener and no unbound listener give 31*(31*h+1)+0 =
    // 961h+31, while no listeners give 961h, so setting a listener after add would fail
    // validation.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListMFAHeader_{}" + super.toString();
  }

  /**
   * Layout inflated for this model when no other layout is set on it.
   */
  @Override
  protected int getDefaultLayout() {
    return com.dalsavo.android.prod.R.layout.recycler_view_list_mfa_header;
  }
}
