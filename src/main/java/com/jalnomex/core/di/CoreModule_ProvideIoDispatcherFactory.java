package com.jalnomex.core.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class CoreModule_ProvideIoDispatcherFactory {
  private CoreModule_ProvideIoDispatcherFactory() {
  }

  public static CoroutineDispatcher provideIoDispatcher(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
