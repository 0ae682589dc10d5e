/*
 * Creates LoadDatabaseUseCase objects from two providers, one for a LoaderRepository and one for a
 * CoroutineDispatcher. get() resolves both on each call and passes them to newInstance in that
 * order.
 */
package com.jalnomex.drugs.domain.loader;

import inject.DaggerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("com.jalnomex.core.di.IoDispatcher")
@DaggerGenerated
public final class LoadDatabaseUseCase_Factory implements Factory<LoadDatabaseUseCase> {
  private final DaggerProvider<LoaderRepository> loaderRepositoryProvider;

  private final DaggerProvider<CoroutineDispatcher> dispatcherProvider;

  public LoadDatabaseUseCase_Factory(DaggerProvider<LoaderRepository> loaderRepositoryProvider,
      DaggerProvider<CoroutineDispatcher> dispatcherProvider) {
    this.loaderRepositoryProvider = loaderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadDatabaseUseCase get() {
    // Arguments must match the constructor order, repository first and then dispatcher; both are
    // resolved fresh on every call.
    return newInstance(loaderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadDatabaseUseCase_Factory create(
      DaggerProvider<LoaderRepository> loaderRepositoryProvider,
      DaggerProvider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadDatabaseUseCase_Factory(loaderRepositoryProvider, dispatcherProvider);
  }

  public static LoadDatabaseUseCase newInstance(LoaderRepository loaderRepository,
      CoroutineDispatcher dispatcher) {
    return new LoadDatabaseUseCase(loaderRepository, dispatcher);
  }
}
