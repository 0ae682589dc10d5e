/*
 * Creates GetForeignDrugsByTitle use cases: each get() pulls a DrugsRepository from the provider
 * and hands it to newInstance, which constructs a new object.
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
public final class GetForeignDrugsByTitle_Factory implements Factory<GetForeignDrugsByTitle> {
  private final DaggerProvider<DrugsRepository> repositoryProvider;

  public GetForeignDrugsByTitle_Factory(DaggerProvider<DrugsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetForeignDrugsByTitle get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the constructor, so both give a factory bound to the same repository
   * provider.
   */
  public static GetForeignDrugsByTitle_Factory create(
      DaggerProvider<DrugsRepository> repositoryProvider) {
    return new GetForeignDrugsByTitle_Factory(repositoryProvider);
  }

  public static GetForeignDrugsByTitle newInstance(DrugsRepository repository) {
    return new GetForeignDrugsByTitle(repository);
  }
}
