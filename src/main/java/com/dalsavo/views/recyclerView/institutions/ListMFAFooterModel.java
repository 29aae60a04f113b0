/*
 * Concrete ListMFAFooter model that supplies the holder and the recycler_view_list_mfa_footer
 * layout. It checks during add and bind that the model was not changed after being added, and runs
 * optional bound and unbound callbacks. equals and hashCode compare the superclass state plus
 * whether each callback is set. The footer has no fields of its own, so two footers with the same
 * id, layout and visibility compare equal.
 */
package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

/**
 * Footer model; the withX methods return this type so calls chain, and the EpoxyModel-returning overrides
 * delegate to them.
 */
public class ListMFAFooterModel extends ListMFAFooter implements GeneratedModel<ListMFAFooter.ViewHolder> {
  /**
   * When non-null, it receives the model, holder and position after each bind.
   */
  private OnModelBoundListener<ListMFAFooterModel, ListMFAFooter.ViewHolder> boundCallback;

  /**
   * When non-null, it receives the model and holder after each unbind.
   */
  private OnModelUnboundListener<ListMFAFooterModel, ListMFAFooter.ViewHolder> visibilityCallback;








  @Override
  protected ListMFAFooter.ViewHolder createNewHolder() {
    // Goes through createViewHolder, so a subclass can change the holder by overriding that one
    // method.
    return createViewHolder();
  }

  /**
   * super.addTo runs before addWithDebugValidation, both with the same controller.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ListMFAFooter.ViewHolder holder, int position) {
    // Runs before bind, so a change made between adding the model and binding it is reported
    // together with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * boundCallback, when set, runs before validateStateHasNotChangedSinceAdded() is called with the bind message.
   */
  @Override
  public void handlePostBind(ListMFAFooter.ViewHolder holder, int position) {
    if(boundCallback != null) {
      boundCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.unbind runs before visibilityCallback.
   */
  @Override
  public void unbind(ListMFAFooter.ViewHolder holder) {
    super.unbind(holder);
    if(visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, holder);
    }
  }

  public ListMFAFooterModel withId(long id) {
    // The withId overloads set the Epoxy id and return this, so the calls can be chained.
    super.id(id);
    return this;
  }

  public ListMFAFooterModel withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public ListMFAFooterModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public ListMFAFooterModel withLayout(int layoutRes) {
    // This overrides getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  public ListMFAFooterModel withHide() {
    super.hide();
    return this;
  }

  public ListMFAFooterModel withShow(boolean show) {
    // Show with true or false, while withHide and withShow() fix the value.
    super.show(show);
    return this;
  }

  public ListMFAFooterModel withShow() {
    super.show();
    return this;
  }

  protected ListMFAFooter.ViewHolder createViewHolder() {
    // Each call returns a new, unbound holder, and BaseViewHolder binds its views later.
    return new ListMFAFooter.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever withLayout has not set another layout.
    return R.layout.recycler_view_list_mfa_footer;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListMFAFooterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListMFAFooterModel that = (ListMFAFooterModel) o;
    // Only the presence of each callback is compared, so different non-null callbacks still count
    // as equal.
    if ((boundCallback == null) != (that.boundCallback == null)) {
      return false;
    }
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashes the same presence bits that equals checks, so equal footers always hash alike.
    result = 31 * result + (boundCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListMFAFooter_{"
        + "}"
        + super.toString();
  }
}
