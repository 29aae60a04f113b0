/*
 * Supplies a CategoryRepository by combining a RealmDataSource and a CategoryService through
 * AppModule.provideCategoryRepository. Nothing is cached here: each get() asks both providers
 * again and calls the module once more, and a null result ends in a NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.service.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryRepositoryProvider implements Factory<CategoryRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDatabaseProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  public CategoryRepositoryProvider(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<CategoryService> categoryServiceProvider) {
    // These null checks depend on JVM assertions being enabled; otherwise a null provider only
    // fails once get() dereferences it.
    assert module != null;
    this.module = module;
    assert localDatabaseProvider != null;
    this.localDatabaseProvider = localDatabaseProvider;
    assert categoryServiceProvider != null;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository();
  }

  public CategoryRepository provideCategoryRepository() {
    // The RealmDataSource is fetched before the CategoryService, following left-to-right argument
    // evaluation.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(
            localDatabaseProvider.get(), categoryServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRepository> create(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<CategoryService> categoryServiceProvider) {
    return new CategoryRepositoryProvider(module, localDatabaseProvider, categoryServiceProvider);
  }
}
