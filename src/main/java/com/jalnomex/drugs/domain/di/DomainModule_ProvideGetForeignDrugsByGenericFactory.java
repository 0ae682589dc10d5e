/*
 * Supplies GetForeignDrugsByGeneric objects by pulling a DrugsRepository from the injected
 * provider and passing it to the DomainModule provides method. get() is the path used through the
 * Factory interface. The static provideGetForeignDrugsByGeneric lets a caller that already holds a
 * repository go through the same null check.
 */
package com.jalnomex.drugs.domain.di;

import inject.DaggerProvider;

import com.jalnomex.drugs.domain.drugs.DrugsRepository;
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory keeps no instance of its own, so every get() reaches the module method again; the
 * singleton scope recorded here is not enforced inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideGetForeignDrugsByGenericFactory implements Factory<GetForeignDrugsByGeneric> {
  private final DomainModule module;

  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public DomainModule_ProvideGetForeignDrugsByGenericFactory(DomainModule module,
      DaggerProvider<DrugsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetForeignDrugsByGeneric get() {
    return provideGetForeignDrugsByGeneric(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideGetForeignDrugsByGenericFactory create(DomainModule module,
      DaggerProvider<DrugsRepository> repositoryProvider) {
    return new DomainModule_ProvideGetForeignDrugsByGenericFactory(module, repositoryProvider);
  }

  public static GetForeignDrugsByGeneric provideGetForeignDrugsByGeneric(DomainModule instance,
      DrugsRepository repository) {
    // If the module method returns null, this throws here instead of handing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetForeignDrugsByGeneric(repository));
  }
}
