package com.jalnomex.core.di;

import com.jalnomex.core.secure.KeyStoreHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class CoreModule_ProvideKeyStoreFactory {
  private CoreModule_ProvideKeyStoreFactory() {
  }

  public static KeyStoreHelper provideKeyStore(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStore());
  }
}
