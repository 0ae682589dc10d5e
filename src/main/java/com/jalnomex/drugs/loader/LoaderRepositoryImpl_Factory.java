/*
 * Creates LoaderRepositoryImpl objects for dependency injection. get() takes an application
 * Context and a ModuleLoader from two untyped providers, casts them and passes both to
 * newInstance, which calls the constructor; create only stores the providers in a new factory.
 * get() itself does no caching and builds a new object on every call even though the metadata
 * names Singleton scope.
 */
package com.jalnomex.drugs.loader;

import inject.DaggerProvider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoaderRepositoryImpl_Factory implements Factory<LoaderRepositoryImpl> {
  private final DaggerProvider contextProvider;

  private final DaggerProvider moduleLoaderProvider;

  public LoaderRepositoryImpl_Factory(DaggerProvider contextProvider,
      DaggerProvider moduleLoaderProvider) {
    this.contextProvider = contextProvider;
    this.moduleLoaderProvider = moduleLoaderProvider;
  }

  @Override
  public LoaderRepositoryImpl get() {
    // A provider that yields the wrong type makes this cast throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (ModuleLoader) moduleLoaderProvider.get());
  }

  public static LoaderRepositoryImpl_Factory create(DaggerProvider contextProvider,
      DaggerProvider moduleLoaderProvider) {
    return new LoaderRepositoryImpl_Factory(contextProvider, moduleLoaderProvider);
  }

  public static LoaderRepositoryImpl newInstance(Context context, ModuleLoader moduleLoader) {
    return new LoaderRepositoryImpl(context, moduleLoader);
  }
}
