/*
 * Concrete EpoxyCoreInstitution model that supplies the holder and default layout. It checks
 * during add and bind that the model was not changed after being added, and runs optional bound
 * and unbound callbacks. equals and hashCode compare the superclass state plus whether
 * boundCallback, visibilityCallback and clickListener are each set, not the listener objects.
 * Replacing one non-null click listener with another therefore leaves the model equal.
 */
package com.dalsavo.views.recyclerView.institutions;

import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.institution.Institution;

/**
 * Model for one institution item. The withX methods return this type so calls chain; the
 * EpoxyModel-returning overrides just delegate to them.
 */
public class InstitutionCoreModel extends EpoxyCoreInstitution implements GeneratedModel<EpoxyCoreInstitution.ViewHolder> {
  /**
   * When non-null, it receives the model, holder and position after each bind.
   */
  private OnModelBoundListener<InstitutionCoreModel, EpoxyCoreInstitution.ViewHolder> boundCallback;

  /**
   * When non-null, it receives the model and holder after each unbind.
   */
  private OnModelUnboundListener<InstitutionCoreModel, EpoxyCoreInstitution.ViewHolder> visibilityCallback;








  @Override
  protected EpoxyCoreInstitution.ViewHolder createNewHolder() {
    // Goes through createViewHolder, so a subclass can supply its holder by overriding that one
    // method.
    return createViewHolder();
  }

  public InstitutionCoreModel(Institution institution) {
    super(institution);
  }

  /**
   * super.addTo runs before addWithDebugValidation, both with the same controller.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * The message names the point at which validateStateHasNotChangedSinceAdded() is called.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, EpoxyCoreInstitution.ViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * boundCallback, when set, runs before validateStateHasNotChangedSinceAdded() is called with the bind message.
   */
  @Override
  public void handlePostBind(EpoxyCoreInstitution.ViewHolder holder, int position) {
    if(boundCallback != null) {
      boundCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.unbind runs before visibilityCallback.
   */
  @Override
  public void unbind(EpoxyCoreInstitution.ViewHolder holder) {
    super.unbind(holder);
    if(visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation() runs before the listener field changes.
   */
  public InstitutionCoreModel withClickListener(View.OnClickListener clickListener) {
    onMutation();

    // Calling onMutation first lets Epoxy detect a change made after the model was added, which
    // setting the field alone would not.
    this.clickListener = clickListener;
    return this;
  }

  public InstitutionCoreModel withId(long id) {
    // The withId overloads replace the id set from the institution type in the constructor and
    // return this for chaining.
    super.id(id);
    return this;
  }

  public InstitutionCoreModel withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public InstitutionCoreModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public InstitutionCoreModel withLayout(int layoutRes) {
    // This overrides getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  public InstitutionCoreModel withHide() {
    super.hide();
    return this;
  }

  public InstitutionCoreModel withShow(boolean show) {
    // Show with true or false, while withHide and withShow() fix the value.
    super.show(show);
    return this;
  }

  public InstitutionCoreModel withShow() {
    super.show();
    return this;
  }

  protected EpoxyCoreInstitution.ViewHolder createViewHolder() {
    // Each call returns a new, unbound holder, and Epoxy binds its views later through
    // BaseViewHolder.
    return new EpoxyCoreInstitution.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever withLayout has not set another layout.
    return R.layout.recycler_view_institution_core;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstitutionCoreModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InstitutionCoreModel that = (InstitutionCoreModel) o;
    // Only the presence of each listener matters, so two models holding different non-null
    // listeners pass these checks.
    if ((boundCallback == null) != (that.boundCallback == null)) {
      return false;
    }
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashes the same presence bits that equals compares, so equal models always get equal hashes.
    result = 31 * result + (boundCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyCoreInstitution_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
