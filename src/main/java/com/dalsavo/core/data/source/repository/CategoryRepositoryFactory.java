/*
 * Dagger factory that builds a CategoryRepository. The factory only stores a RealmDataSource
 * provider and a CategoryService provider. Each get asks both providers for an instance and passes
 * the results into a new repository, so whether instances are shared depends on the providers
 * supplied.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.service.CategoryService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  public CategoryRepositoryFactory(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<CategoryService> categoryServiceProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, with NullPointerException, on the first get.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert categoryServiceProvider != null;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public CategoryRepository get() {
    return new CategoryRepository(
        localDataSourceProvider.get(), categoryServiceProvider.get());
  }

  public static Factory<CategoryRepository> create(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<CategoryService> categoryServiceProvider) {
    return new CategoryRepositoryFactory(localDataSourceProvider, categoryServiceProvider);
  }
}
