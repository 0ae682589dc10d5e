package com.jalnomex.drugs.data.drugs.di;

import android.content.Context;

import com.jalnomex.core.utils.KeyManager;
import com.jalnomex.drugs.data.drugs.db.DrugsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class DrugsDatabaseModule_ProvideDrugsDatabaseFactory {
  private DrugsDatabaseModule_ProvideDrugsDatabaseFactory() {
  }

  public static DrugsDatabase provideDrugsDatabase(DrugsDatabaseModule instance, Context context,
      KeyManager keyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrugsDatabase(context, keyManager));
  }
}
