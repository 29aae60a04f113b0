/*
 * Supplies a CategoryPickerDialog's vmFactory field from a Dagger Provider. create wraps the
 * provider, and each injectMembers call takes one value from it and writes it into the given
 * dialog, so the dialog must be injected before it reads vmFactory.
 */
package com.dalsavo.ui.categorySpending.widgets;

import com.dalsavo.core.viewmodels.CategoryViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryPickerDialog_MembersInjector implements MembersInjector<CategoryPickerDialog> {
  private final Provider<CategoryViewModel.CategoryViewModelFactory> viewModelProvider;

  public CategoryPickerDialog_MembersInjector(Provider<CategoryViewModel.CategoryViewModelFactory> viewModelProvider) {
    // Runs only when assertions are enabled; otherwise a null provider is accepted here and fails
    // later in injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CategoryPickerDialog> create(Provider<CategoryViewModel.CategoryViewModelFactory> viewModelProvider) {
    return new CategoryPickerDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CategoryPickerDialog instance) {
    // Null is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vmFactory = viewModelProvider.get();
  }
}
