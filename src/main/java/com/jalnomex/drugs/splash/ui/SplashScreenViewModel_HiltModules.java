/*
 * Registers SplashScreenViewModel for Hilt view model injection through two nested Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into a map keyed by its
 * class; KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set
 * with the value true.
 */
package com.jalnomex.drugs.splash.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SplashScreenViewModel.class)
public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() { }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashScreenViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is constant; the entry is identified by its class key.
      return true;
    }
  }
}
