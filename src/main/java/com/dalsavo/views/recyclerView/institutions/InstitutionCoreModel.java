package com.dalsavo.views.recyclerView.institutions;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.institution.Institution;

/**
 * Model for one institution item. The withX methods return this type so calls chain; the
 * o-returning overrides just delegate to them.
 */
public class InstitutionCoreModel extends EpoxyCoreInstitution implements r<EpoxyCoreInstitution.ViewHolder> {
  private z<InstitutionCoreModel, EpoxyCoreInstitution.ViewHolder> boundCallback;

  private aa<InstitutionCoreModel, EpoxyCoreInstitution.ViewHolder> visibilityCallback;

  /**
   * Each overload forwards to the matching withX method.
   */
  @Override
  public o a(int id) {
    return withIndex(id);
  }

  @Override
  public o a(long id) {
    return withId(id);
  }

  @Override
  public o a(CharSequence id) {
    return withText(id);
  }

  @Override
  public o a(boolean id) {
    return withFlag(id);
  }

  @Override
  public o a(Number[] ids) {
    return withNumbers(ids);
  }

  @Override
  public o h() {
    return showModel();
  }

  @Override
  public o i() {
    return hideModel();
  }

  @Override
  protected m l() {
    return createViewHolder();
  }

  public InstitutionCoreModel(Institution institution) {
    super(institution);
  }

  /**
   * super.a runs before b, both with the same controller.
   */
  @Override
  public void a(j epoxyController) {
    super.a(epoxyController);
    b(epoxyController);
  }

  /**
   * The message names the point at which a() is called.
   */
  @Override
  public void a(q previouslyBoundModel, EpoxyCoreInstitution.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * boundCallback, when set, runs before a() is called with the bind message.
   */
  @Override
  public void a(EpoxyCoreInstitution.ViewHolder holder, int position) {
    if(boundCallback != null) {
      boundCallback.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * super.b runs before visibilityCallback.
   */
  @Override
  public void b(EpoxyCoreInstitution.ViewHolder holder) {
    super.b(holder);
    if(visibilityCallback != null) {
      visibilityCallback.a(this, holder);
    }
  }

  /**
   * g() runs before the listener field changes.
   */
  public InstitutionCoreModel withClickListener(View.OnClickListener clickListener) {
    g();

    this.clickListener = clickListener;
    return this;
  }

  public InstitutionCoreModel withId(long id) {
    super.a(id);
    return this;
  }

  public InstitutionCoreModel withNumbers(Number... ids) {
    super.a(ids);
    return this;
  }

  public InstitutionCoreModel withText(CharSequence id) {
    super.a(id);
    return this;
  }

  public InstitutionCoreModel withIndex(int id) {
    super.a(id);
    return this;
  }

  public InstitutionCoreModel showModel() {
    super.h();
    return this;
  }

  public InstitutionCoreModel withFlag(boolean id) {
    super.a(id);
    return this;
  }

  public InstitutionCoreModel hideModel() {
    super.i();
    return this;
  }

  /**
   * Returns a new holder on every call.
   */
  protected EpoxyCoreInstitution.ViewHolder createViewHolder() {
    return new EpoxyCoreInstitution.ViewHolder();
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_institution_core;
  }

  /**
   * Callbacks and clickListener count only by being null or not: two models with different
   * non-null listeners stay equal.
   */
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

  /**
   * Matches equals: each listed field adds 1 when set and 0 when null, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only clickListener is printed ahead of super.toString().
   */
  @Override
  public String toString() {
    return "EpoxyCoreInstitution_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
