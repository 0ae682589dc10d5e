/*
 * Creates GetForeignDrugsByGeneric use cases by fetching a DrugsRepository from the provider on
 * each get() and passing it to newInstance. Unlike the DomainModule factory for the same type,
 * this path calls the constructor directly instead of a module method.
 */
package com.jalnomex.drugs.domain.drugs;

import inject.DaggerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetForeignDrugsByGeneric_Factory implements Factory<GetForeignDrugsByGeneric> {
  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public GetForeignDrugsByGeneric_Factory(DaggerProvider<DrugsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetForeignDrugsByGeneric get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetForeignDrugsByGeneric_Factory create(
      DaggerProvider<DrugsRepository> repositoryProvider) {
    return new GetForeignDrugsByGeneric_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without a factory or provider.
   */
  public static GetForeignDrugsByGeneric newInstance(DrugsRepository repository) {
    return new GetForeignDrugsByGeneric(repository);
  }
}
