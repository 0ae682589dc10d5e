package com.jalnomex.core.di;

import android.content.Context;

import com.jalnomex.core.secure.EncryptedSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class CoreModule_ProvideEncryptedSharedPrefsFactory {
  private CoreModule_ProvideEncryptedSharedPrefsFactory() {
  }

  public static EncryptedSharedPrefs provideEncryptedSharedPrefs(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPrefs(context));
  }
}
