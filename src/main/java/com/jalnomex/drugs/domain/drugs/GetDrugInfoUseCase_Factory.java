/*
 * Builds GetDrugInfoUseCase objects: get() asks the provider for a DrugsRepository at call time
 * and passes it to newInstance, which calls the constructor directly.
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
public final class GetDrugInfoUseCase_Factory implements Factory<GetDrugInfoUseCase> {
  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public GetDrugInfoUseCase_Factory(DaggerProvider<DrugsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDrugInfoUseCase get() {
    // The repository is fetched on each call rather than in the constructor, and nothing is
    // cached, so two get() calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetDrugInfoUseCase_Factory create(DaggerProvider<DrugsRepository> repositoryProvider) {
    return new GetDrugInfoUseCase_Factory(repositoryProvider);
  }

  public static GetDrugInfoUseCase newInstance(DrugsRepository repository) {
    return new GetDrugInfoUseCase(repository);
  }
}
