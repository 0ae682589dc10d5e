/*
 * Creates GetRusDrugsByTitle use cases: each get() fetches a DrugsRepository from the provider and
 * hands it to newInstance for construction.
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
public final class GetRusDrugsByTitle_Factory implements Factory<GetRusDrugsByTitle> {
  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public GetRusDrugsByTitle_Factory(DaggerProvider<DrugsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRusDrugsByTitle get() {
    // Each call asks the provider again; whether the repository is shared between calls depends on
    // the provider, but the use case is always new.
    return newInstance(repositoryProvider.get());
  }

  public static GetRusDrugsByTitle_Factory create(
      DaggerProvider<DrugsRepository> repositoryProvider) {
    return new GetRusDrugsByTitle_Factory(repositoryProvider);
  }

  public static GetRusDrugsByTitle newInstance(DrugsRepository repository) {
    return new GetRusDrugsByTitle(repository);
  }
}
