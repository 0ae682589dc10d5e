package com.jalnomex.core.di;

import com.jalnomex.core.secure.EncryptedSharedPrefs;
import com.jalnomex.core.secure.KeyStoreHelper;
import com.jalnomex.core.utils.KeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class CoreModule_ProvideKeyManagerFactory {
  private CoreModule_ProvideKeyManagerFactory() {
  }

  public static KeyManager provideKeyManager(CoreModule instance, KeyStoreHelper keyStoreHelper,
      EncryptedSharedPrefs encryptedSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyManager(keyStoreHelper, encryptedSharedPrefs));
  }
}
