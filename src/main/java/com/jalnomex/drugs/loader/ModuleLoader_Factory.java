/*
 * Supplies ModuleLoader instances for dependency injection from four untyped providers: an
 * application Context, an I/O CoroutineDispatcher, a KeyHelper and an AssetsHelper. get() fetches
 * one value from each provider on every call, casts it and hands all four in that order to
 * newInstance, which calls the ModuleLoader constructor. create only wraps the providers in a new
 * factory.
 */
package com.jalnomex.drugs.loader;

import inject.DaggerProvider;

import android.content.Context;

import com.jalnomex.core.utils.AssetsHelper;
import com.jalnomex.core.utils.KeyHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifiers mark the Context as the application context and the dispatcher as the I/O one;
 * get() does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalnomex.core.di.IoDispatcher"
})
@DaggerGenerated
public final class ModuleLoader_Factory implements Factory<ModuleLoader> {
  private final DaggerProvider contextProvider;

  private final DaggerProvider ioDispatcherProvider;

  private final DaggerProvider keyHelperProvider;

  private final DaggerProvider assetsHelperProvider;

  public ModuleLoader_Factory(DaggerProvider contextProvider, DaggerProvider ioDispatcherProvider,
      DaggerProvider keyHelperProvider, DaggerProvider assetsHelperProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.keyHelperProvider = keyHelperProvider;
    this.assetsHelperProvider = assetsHelperProvider;
  }

  @Override
  public ModuleLoader get() {
    // A provider that yields the wrong type makes the matching cast throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (KeyHelper) keyHelperProvider.get(), (AssetsHelper) assetsHelperProvider.get());
  }

  public static ModuleLoader_Factory create(DaggerProvider contextProvider,
      DaggerProvider ioDispatcherProvider, DaggerProvider keyHelperProvider,
      DaggerProvider assetsHelperProvider) {
    return new ModuleLoader_Factory(contextProvider, ioDispatcherProvider, keyHelperProvider, assetsHelperProvider);
  }

  public static ModuleLoader newInstance(Context context, CoroutineDispatcher ioDispatcher,
      KeyHelper keyHelper, AssetsHelper assetsHelper) {
    return new ModuleLoader(context, ioDispatcher, keyHelper, assetsHelper);
  }
}
