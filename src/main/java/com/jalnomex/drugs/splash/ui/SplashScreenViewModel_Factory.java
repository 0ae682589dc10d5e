/*
 * Builds a SplashScreenViewModel for dependency injection from a SavedStateHandle and a
 * LoadDatabaseUseCase. get() pulls one value from each untyped provider, casts it and passes both
 * to newInstance, which calls the view model's constructor, so every get() yields a new view
 * model. create only wraps the two providers in a new factory.
 */
package com.jalnomex.drugs.splash.ui;

import inject.DaggerProvider;

import androidx.lifecycle.SavedStateHandle;

import com.jalnomex.drugs.domain.loader.LoadDatabaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are empty: no scope is named and neither argument is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final DaggerProvider stateHandleProvider;

  private final DaggerProvider loadDatabaseUseCaseProvider;

  public SplashScreenViewModel_Factory(DaggerProvider stateHandleProvider,
      DaggerProvider loadDatabaseUseCaseProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.loadDatabaseUseCaseProvider = loadDatabaseUseCaseProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance((SavedStateHandle) stateHandleProvider.get(), (LoadDatabaseUseCase) loadDatabaseUseCaseProvider.get());
  }

  public static SplashScreenViewModel_Factory create(DaggerProvider stateHandleProvider,
      DaggerProvider loadDatabaseUseCaseProvider) {
    return new SplashScreenViewModel_Factory(stateHandleProvider, loadDatabaseUseCaseProvider);
  }

  public static SplashScreenViewModel newInstance(SavedStateHandle stateHandle,
      LoadDatabaseUseCase loadDatabaseUseCase) {
    return new SplashScreenViewModel(stateHandle, loadDatabaseUseCase);
  }
}
