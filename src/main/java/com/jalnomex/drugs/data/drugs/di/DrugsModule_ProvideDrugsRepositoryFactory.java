package com.jalnomex.drugs.data.drugs.di;

import com.jalnomex.drugs.data.drugs.db.DrugsDatabase;
import com.jalnomex.drugs.domain.drugs.DrugsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Calls the module's provider method; only the static form is used by the component.
 */
@DaggerGenerated
public final class DrugsModule_ProvideDrugsRepositoryFactory {
  private DrugsModule_ProvideDrugsRepositoryFactory() {
  }

  public static DrugsRepository provideDrugsRepository(DrugsModule instance, DrugsDatabase database,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrugsRepository(database, ioDispatcher));
  }
}
