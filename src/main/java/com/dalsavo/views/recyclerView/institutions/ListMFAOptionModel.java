package com.dalsavo.views.recyclerView.institutions;

// @formatter:off
public class ListMFAOptionModel
    extends ListMFAOption
    implements
        com.airbnb.epoxy.r<ListMFAOption.ViewHolder>
        // @formatter:on
{

  /**
   * Only whether this listener is set counts in equals and hashCode, so different bound listeners
   * still compare equal.
   */
  private com.airbnb.epoxy.z<ListMFAOptionModel, ListMFAOption.ViewHolder> boundListener;
  private com.airbnb.epoxy.aa<ListMFAOptionModel, ListMFAOption.ViewHolder> unboundListener;

  /**
   * These overrides forward to the setId overloads, which return this same instance typed as
   * ListMFAOptionModel.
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
   * Both arguments go unchanged to the ListMFAOption constructor.
   */
  public ListMFAOptionModel(com.dalsavo.model.ModelMFA option,
      com.dalsavo.model.ModelMFA selected) {
    super(option, selected);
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
  public void a(com.airbnb.epoxy.q viewHolder, ListMFAOption.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the call carrying the mid-bind message.
   */
  @Override
  public void a(ListMFAOption.ViewHolder holder, int position) {
    com.airbnb.epoxy.z<ListMFAOptionModel, ListMFAOption.ViewHolder> boundListener =
        this.boundListener;
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(ListMFAOption.ViewHolder holder) {
    // The superclass handles the holder before the unbound listener is called.
    super.b(holder);
    com.airbnb.epoxy.aa<ListMFAOptionModel, ListMFAOption.ViewHolder> unboundListener =
        this.unboundListener;
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  public ListMFAOptionModel setId(long id) {
    super.a(id);
    return this;
  }

  public ListMFAOptionModel setId(Number... ids) {
    super.a(ids);
    return this;
  }

  public ListMFAOptionModel setId(CharSequence id) {
    super.a(id);
    return this;
  }

  public ListMFAOptionModel setId(int id) {
    super.a(id);
    return this;
  }

  public ListMFAOptionModel hideChained() {
    super.h();
    return this;
  }

  public ListMFAOptionModel setId(boolean id) {
    super.a(id);
    return this;
  }

  public ListMFAOptionModel showChained() {
    super.i();
    return this;
  }

  protected ListMFAOption.ViewHolder newViewHolder() {
    return new ListMFAOption.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListMFAOptionModel)) return false;
    if (!super.equals(o)) return false;
    ListMFAOptionModel that = (ListMFAOptionModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  /**
   * Adds 1 or 0 per listener to match equals. Example: super hash 3, both set gives 31*3+1 = 94,
   * then 31*94+1 = 2915.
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
    return "ListMFAOption_{}" + super.toString();
  }

  @Override
  protected int d() {
    return com.dalsavo.android.prod.R.layout.recycler_view_list_mfa_option;
  }
}
