package com.dalsavo.views.recyclerView.institutions;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Footer model; the withX methods return this type so calls chain, and the o-returning overrides
 * delegate to them.
 */
public class ListMFAFooterModel extends ListMFAFooter implements r<ListMFAFooter.ViewHolder> {
  private z<ListMFAFooterModel, ListMFAFooter.ViewHolder> boundCallback;

  private aa<ListMFAFooterModel, ListMFAFooter.ViewHolder> visibilityCallback;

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

  /**
   * super.a runs before b, both with the same controller.
   */
  @Override
  public void a(j epoxyController) {
    super.a(epoxyController);
    b(epoxyController);
  }

  @Override
  public void a(q previouslyBoundModel, ListMFAFooter.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * boundCallback, when set, runs before a() is called with the bind message.
   */
  @Override
  public void a(ListMFAFooter.ViewHolder holder, int position) {
    if(boundCallback != null) {
      boundCallback.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * super.b runs before visibilityCallback.
   */
  @Override
  public void b(ListMFAFooter.ViewHolder holder) {
    super.b(holder);
    if(visibilityCallback != null) {
      visibilityCallback.a(this, holder);
    }
  }

  public ListMFAFooterModel withId(long id) {
    super.a(id);
    return this;
  }

  public ListMFAFooterModel withNumbers(Number... ids) {
    super.a(ids);
    return this;
  }

  public ListMFAFooterModel withText(CharSequence id) {
    super.a(id);
    return this;
  }

  public ListMFAFooterModel withIndex(int id) {
    super.a(id);
    return this;
  }

  public ListMFAFooterModel showModel() {
    super.h();
    return this;
  }

  public ListMFAFooterModel withFlag(boolean id) {
    super.a(id);
    return this;
  }

  public ListMFAFooterModel hideModel() {
    super.i();
    return this;
  }

  /**
   * Returns a new holder on every call.
   */
  protected ListMFAFooter.ViewHolder createViewHolder() {
    return new ListMFAFooter.ViewHolder();
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_list_mfa_footer;
  }

  /**
   * Callbacks count only by being null or not, so footers with different non-null callbacks are
   * equal.
   */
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
    if ((boundCallback == null) != (that.boundCallback == null)) {
      return false;
    }
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each callback adds 1 when set and 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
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
