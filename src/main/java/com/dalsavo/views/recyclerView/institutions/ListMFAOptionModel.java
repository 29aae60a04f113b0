/*
 * Concrete Epoxy model that builds ListMFAOption from an option and the selected value, inflates
 * recycler_view_list_mfa_option and adds Epoxy's lifecycle hooks on top. The order is addTo, then
 * handlePreBind, the base bind and handlePostBind, and finally unbind. Both bind hooks fail under
 * debug validation if hashCode moved since addTo, so whatever feeds hashCode must not change on a
 * model already handed to a controller.
 */
package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.EpoxyHolder;

// @formatter:off
public class ListMFAOptionModel
    extends ListMFAOption
    implements
        com.airbnb.epoxy.GeneratedModel<ListMFAOption.ViewHolder>
        // @formatter:on
{

  private com.airbnb.epoxy.OnModelBoundListener<ListMFAOptionModel, ListMFAOption.ViewHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<ListMFAOptionModel, ListMFAOption.ViewHolder> unboundListener;








  @Override
  protected ListMFAOption.ViewHolder createNewHolder() {
    return newViewHolder();
  }

  /**
   * Both values go straight to ListMFAOption; this class stores neither.
   */
  public ListMFAOptionModel(com.dalsavo.model.ModelMFA option,
      com.dalsavo.model.ModelMFA selected) {
    super(option, selected);
  }

  /**
   * The superclass call runs first, then addWithDebugValidation gets the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, the hash recorded by addTo is compared with the current one; a mismatch means
   * the model was mutated after being added.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ListMFAOption.ViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ListMFAOption.ViewHolder holder, int position) {
    // Listener first, then the post-bind check, so a listener that mutates the model is itself
    // caught.
    com.airbnb.epoxy.OnModelBoundListener<ListMFAOptionModel, ListMFAOption.ViewHolder> boundListener =
        this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ListMFAOption.ViewHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<ListMFAOptionModel, ListMFAOption.ViewHolder> unboundListener =
        this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public ListMFAOptionModel setId(long id) {
    super.id(id);
    return this;
  }

  public ListMFAOptionModel setId(Number... ids) {
    super.id(ids);
    return this;
  }

  public ListMFAOptionModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public ListMFAOptionModel setId(int id) {
    super.id(id);
    return this;
  }

  /**
   * hideChained, withShow and showChained wrap EpoxyModel's visibility calls so they return this
   * subclass; withShow(false) has the same effect as hideChained.
   */
  public ListMFAOptionModel hideChained() {
    super.hide();
    return this;
  }

  public ListMFAOptionModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public ListMFAOptionModel showChained() {
    super.show();
    return this;
  }

  protected ListMFAOption.ViewHolder newViewHolder() {
    return new ListMFAOption.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListMFAOptionModel)) return false;
    // super.equals runs before the listener checks, so models that differ in base state are
    // unequal whatever their listeners.
    if (!super.equals(o)) return false;
    ListMFAOptionModel that = (ListMFAOptionModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 0 or 1 after a multiply by 31, so models with equal base hashes and the same
    // listener presence hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListMFAOption_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Row layout inflated for this model by default.
    return com.dalsavo.android.prod.R.layout.recycler_view_list_mfa_option;
  }
}
