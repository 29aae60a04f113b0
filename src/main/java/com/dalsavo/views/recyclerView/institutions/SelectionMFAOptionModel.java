package com.dalsavo.views.recyclerView.institutions;

// @formatter:off
public class SelectionMFAOptionModel
    extends SelectionMFAOption
    implements
        com.airbnb.epoxy.r<SelectionMFAOption.ViewHolder>
        // @formatter:on
{

  /**
   * Only whether this listener is set counts in equals and hashCode; two set listeners never make
   * models unequal.
   */
  private com.airbnb.epoxy.z<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> boundListener;
  private com.airbnb.epoxy.aa<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> unboundListener;

  /**
   * These overrides forward to the setId overloads, each returning this same instance typed as
   * SelectionMFAOptionModel.
   */
  @Override
  public com.airbnb.epoxy.o a(int id) {
    return setId(id);
  }

  @Override
  public com.airbnb.epoxy.o a(long id) {
    return setId(id);
  }

  @Override
  public com.airbnb.epoxy.o a(CharSequence id) {
    return setId(id);
  }

  @Override
  public com.airbnb.epoxy.o a(boolean id) {
    return setId(id);
  }

  @Override
  public com.airbnb.epoxy.o a(Number[] ids) {
    return setId(ids);
  }

  @Override
  public com.airbnb.epoxy.o h() {
    return hideChained();
  }

  @Override
  public com.airbnb.epoxy.o i() {
    return showChained();
  }

  @Override
  protected com.airbnb.epoxy.m l() {
    return newViewHolder();
  }

  /**
   * The ModelMFA goes unchanged to the SelectionMFAOption constructor.
   */
  public SelectionMFAOptionModel(com.dalsavo.model.ModelMFA model) {
    super(model);
  }

  /**
   * The superclass call runs first, then b gets the same controller.
   */
  @Override
  public void a(com.airbnb.epoxy.j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(com.airbnb.epoxy.q viewHolder, SelectionMFAOption.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the call carrying the mid-bind message.
   */
  @Override
  public void a(SelectionMFAOption.ViewHolder holder, int position) {
    com.airbnb.epoxy.z<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> boundListener =
        this.boundListener;
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(SelectionMFAOption.ViewHolder holder) {
    // The superclass handles the holder before the unbound listener runs.
    super.b(holder);
    com.airbnb.epoxy.aa<SelectionMFAOptionModel, SelectionMFAOption.ViewHolder> unboundListener =
        this.unboundListener;
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  public SelectionMFAOptionModel setId(long id) {
    super.a(id);
    return this;
  }

  public SelectionMFAOptionModel setId(Number... ids) {
    super.a(ids);
    return this;
  }

  public SelectionMFAOptionModel setId(CharSequence id) {
    super.a(id);
    return this;
  }

  public SelectionMFAOptionModel setId(int id) {
    super.a(id);
    return this;
  }

  public SelectionMFAOptionModel hideChained() {
    super.h();
    return this;
  }

  public SelectionMFAOptionModel setId(boolean id) {
    super.a(id);
    return this;
  }

  public SelectionMFAOptionModel showChained() {
    super.i();
    return this;
  }

  protected SelectionMFAOption.ViewHolder newViewHolder() {
    return new SelectionMFAOption.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectionMFAOptionModel)) return false;
    if (!super.equals(o)) return false;
    SelectionMFAOptionModel that = (SelectionMFAOptionModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  /**
   * Adds 1 or 0 per listener so it agrees with equals. Example: super hash 2, neither set gives
   * 31*2+0 = 62, then 31*62+0 = 1922.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fixed prefix goes in front of the superclass text.
    return "SelectionMFAOption_{}" + super.toString();
  }

  @Override
  protected int d() {
    return com.dalsavo.android.prod.R.layout.recycler_view_selection_mfa_option;
  }
}
