/*
 * Creates GetRusDrugsByGeneric use cases: each get() pulls a DrugsRepository from the provider and
 * passes it to newInstance, which builds a new object.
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
public final class GetRusDrugsByGeneric_Factory implements Factory<GetRusDrugsByGeneric> {
  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public GetRusDrugsByGeneric_Factory(DaggerProvider<DrugsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRusDrugsByGeneric get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRusDrugsByGeneric_Factory create(
      DaggerProvider<DrugsRepository> repositoryProvider) {
    return new GetRusDrugsByGeneric_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved and never touches the provider field, so it can be
   * called without a factory instance.
   */
  public static GetRusDrugsByGeneric newInstance(DrugsRepository repository) {
    return new GetRusDrugsByGeneric(repository);
  }
}
