/*
 * Registers SearchScreenViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds that same class key to the key set
 * with the value true.
 */
package com.jalnomex.drugs.feature.search.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchScreenViewModel.class
)
public final class SearchScreenViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the outer class only groups the two nested modules.
   */
  private SearchScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
