/*
 * Builds SearchScreenViewModel from a SavedStateHandle and the four use cases
 * GetForeignDrugsByGeneric, GetForeignDrugsByTitle, GetRusDrugsByGeneric and GetRusDrugsByTitle.
 * Each dependency has its own provider field. get() resolves all five at call time and passes them
 * to newInstance, which calls the view model constructor.
 */
package com.jalnomex.drugs.feature.search.ui;

import inject.DaggerProvider;

import androidx.lifecycle.SavedStateHandle;

import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric;
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByTitle;
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByGeneric;
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByTitle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, unlike the use case factories this view model depends on, which carry
 * the view-model scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchScreenViewModel_Factory implements Factory<SearchScreenViewModel> {
  private final DaggerProvider<SavedStateHandle> stateHandleProvider;

  private final DaggerProvider<GetForeignDrugsByGeneric> getForeignDrugsByGenericProvider;

  private final DaggerProvider<GetForeignDrugsByTitle> getForeignDrugsByTitleProvider;

  private final DaggerProvider<GetRusDrugsByGeneric> getRusDrugsByGenericProvider;

  private final DaggerProvider<GetRusDrugsByTitle> getRusDrugsByTitleProvider;

  /**
   * Argument order is state handle, foreign by generic, foreign by title, Rus by generic, Rus by
   * title; create, get() and newInstance all rely on this same order.
   */
  public SearchScreenViewModel_Factory(DaggerProvider<SavedStateHandle> stateHandleProvider,
      DaggerProvider<GetForeignDrugsByGeneric> getForeignDrugsByGenericProvider,
      DaggerProvider<GetForeignDrugsByTitle> getForeignDrugsByTitleProvider,
      DaggerProvider<GetRusDrugsByGeneric> getRusDrugsByGenericProvider,
      DaggerProvider<GetRusDrugsByTitle> getRusDrugsByTitleProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getForeignDrugsByGenericProvider = getForeignDrugsByGenericProvider;
    this.getForeignDrugsByTitleProvider = getForeignDrugsByTitleProvider;
    this.getRusDrugsByGenericProvider = getRusDrugsByGenericProvider;
    this.getRusDrugsByTitleProvider = getRusDrugsByTitleProvider;
  }

  @Override
  public SearchScreenViewModel get() {
    // Providers are called left to right in field order, so if one throws, the providers after it
    // are never asked.
    return newInstance(stateHandleProvider.get(), getForeignDrugsByGenericProvider.get(), getForeignDrugsByTitleProvider.get(), getRusDrugsByGenericProvider.get(), getRusDrugsByTitleProvider.get());
  }

  public static SearchScreenViewModel_Factory create(
      DaggerProvider<SavedStateHandle> stateHandleProvider,
      DaggerProvider<GetForeignDrugsByGeneric> getForeignDrugsByGenericProvider,
      DaggerProvider<GetForeignDrugsByTitle> getForeignDrugsByTitleProvider,
      DaggerProvider<GetRusDrugsByGeneric> getRusDrugsByGenericProvider,
      DaggerProvider<GetRusDrugsByTitle> getRusDrugsByTitleProvider) {
    return new SearchScreenViewModel_Factory(stateHandleProvider, getForeignDrugsByGenericProvider, getForeignDrugsByTitleProvider, getRusDrugsByGenericProvider, getRusDrugsByTitleProvider);
  }

  /**
   * Arguments go positionally into the SearchScreenViewModel constructor, so a change to that
   * constructor's parameter order has to be mirrored here and in get().
   */
  public static SearchScreenViewModel newInstance(SavedStateHandle stateHandle,
      GetForeignDrugsByGeneric getForeignsByGeneric, GetForeignDrugsByTitle getForeignDrugsByTitle,
      GetRusDrugsByGeneric getRusDrugsByGeneric, GetRusDrugsByTitle getRusDrugsByTitle) {
    return new SearchScreenViewModel(stateHandle, getForeignsByGeneric, getForeignDrugsByTitle, getRusDrugsByGeneric, getRusDrugsByTitle);
  }
}
