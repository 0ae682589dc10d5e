/*
 * Wires the app's dependency graph as a tree of component objects. A singleton component, built
 * from the application context, owns the database, key and loader bindings. Child components for
 * retained activities, activities, fragments, views, view models and services each keep references
 * to every ancestor. Each child is made through a small builder that demands its runtime argument
 * before build. Bindings are resolved lazily through SwitchingProvider objects that dispatch on an
 * integer id, and cached ones are wrapped in DoubleCheck so a component builds them once. View
 * models are looked up by class-name keys, and the search and splash screens are the only two
 * registered.
 */
package com.jalnomex.drugs;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.jalnomex.core.di.CoreModule;
import com.jalnomex.core.di.CoreModule_ProvideEncryptedSharedPrefsFactory;
import com.jalnomex.core.di.CoreModule_ProvideIoDispatcherFactory;
import com.jalnomex.core.di.CoreModule_ProvideKeyManagerFactory;
import com.jalnomex.core.di.CoreModule_ProvideKeyStoreFactory;
import com.jalnomex.core.secure.EncryptedSharedPrefs;
import com.jalnomex.core.utils.AssetsHelper;
import com.jalnomex.core.utils.KeyHelper;
import com.jalnomex.core.utils.KeyManager;
import com.jalnomex.drugs.data.drugs.db.DrugsDatabase;
import com.jalnomex.drugs.data.drugs.di.DrugsDatabaseModule;
import com.jalnomex.drugs.data.drugs.di.DrugsDatabaseModule_ProvideDrugsDatabaseFactory;
import com.jalnomex.drugs.data.drugs.di.DrugsModule;
import com.jalnomex.drugs.data.drugs.di.DrugsModule_ProvideDrugsRepositoryFactory;
import com.jalnomex.drugs.domain.di.DomainModule;
import com.jalnomex.drugs.domain.di.DomainModule_ProvideGetForeignDrugsByGenericFactory;
import com.jalnomex.drugs.domain.drugs.DrugsRepository;
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric;
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByTitle;
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByGeneric;
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByTitle;
import com.jalnomex.drugs.domain.loader.LoadDatabaseUseCase;
import com.jalnomex.drugs.domain.loader.LoaderRepository;
import com.jalnomex.drugs.feature.search.ui.SearchScreenViewModel;
import com.jalnomex.drugs.feature.search.ui.SearchScreenViewModel_HiltModules;
import com.jalnomex.drugs.loader.LoaderRepositoryImpl;
import com.jalnomex.drugs.loader.ModuleLoader;
import com.jalnomex.drugs.local_database.AssetsHelperImpl;
import com.jalnomex.drugs.local_database.KeyHelperImpl;
import com.jalnomex.drugs.splash.ui.SplashScreenViewModel;
import com.jalnomex.drugs.splash.ui.SplashScreenViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state; because the AppComponentBuilder constructor is private, newBuilder is the only
 * way to start building the root component.
 */
public abstract class DaggerEgyptMedicinesApplication_HiltComponents_SingletonC {
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    /**
     * Required: build rejects a builder where this was never set, since every application context
     * binding reads from it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * This field and the three module fields below have no setter, so build always fills them with
     * default-constructed instances.
     */
    private CoreModule coreModule;

    private DomainModule domainModule;

    private DrugsDatabaseModule drugsDatabaseModule;

    private DrugsModule drugsModule;

    private AppComponentBuilder() {
    }

    /**
     * Rejects null at once rather than at build time, and returns the same builder for chaining.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks the required context module, defaults the others, then creates the root component,
     * whose constructor only sets up providers and builds no bound object yet.
     */
    public EgyptMedicinesApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (drugsDatabaseModule == null) {
        this.drugsDatabaseModule = new DrugsDatabaseModule();
      }
      if (drugsModule == null) {
        this.drugsModule = new DrugsModule();
      }
      return new SingletonComponentImpl(applicationContextModule, coreModule, domainModule, drugsDatabaseModule, drugsModule);
    }
  }

  /**
   * Makes the retained-activity component; it carries the singleton component down so retained
   * children can reach singleton bindings.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here; build separately rejects a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Child builder of a retained component; build needs a non-null Activity and hands both
   * ancestors to the new ActivityCImpl.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the three ancestor components so the fragment component, and any view under it, can
   * reach singleton bindings.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the innermost component, for a view inside a fragment; it needs all four ancestors plus
   * a non-null View.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a view attached directly to an activity, so it skips the fragment level
   * that ViewWithFragmentCBuilder carries.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle; its ancestors are the singleton and
   * retained components, not the activity.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ViewModelC build() {
      // Checks run in this order, so a builder missing both values reports the SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton component, skipping every activity level.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EgyptMedicinesApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponentImpl, service);
    }
  }

  /**
   * Holds only ancestor references and declares no bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends EgyptMedicinesApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component: its view model factory comes from the parent activity component, and it
   * can open view-with-fragment children.
   */
  private static final class FragmentCImpl extends EgyptMedicinesApplication_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so fragments share the activity's view model key set; each call still builds a
      // fresh factory there.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View component attached to an activity; like ViewWithFragmentCImpl, it keeps only its
   * ancestors.
   */
  private static final class ViewCImpl extends EgyptMedicinesApplication_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component: it exposes view model factories and the builders for fragment and view
   * children.
   */
  private static final class ActivityCImpl extends EgyptMedicinesApplication_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to FragmentCBuilder and ViewCBuilder, so child components point back
     * to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: nothing in this graph is assigned into MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the view model key map with a new ViewModelCBuilder holding the singleton
      // and retained components, so view models built through it reach singleton bindings but not
      // this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Map getViewModelKeys() {
      // Two entries, search and splash, matching the capacity passed to newMapBuilder; each value
      // is the Boolean from that view model's KeyModule, keyed by its class-name string.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(2).put(ActivityViewModelKeys.searchScreenViewModelKey, SearchScreenViewModel_HiltModules.KeyModule.provide()).put(ActivityViewModelKeys.splashScreenViewModelKey, SplashScreenViewModel_HiltModules.KeyModule.provide()).build()
          );
    }

    // Class names used as keys of the lazily resolved view model maps.
    private abstract static class ActivityViewModelKeys {
      /**
       * Must equal the view model's fully qualified class name and the matching ViewModelKeys
       * entry, or the key map and the provider map would name different classes.
       */
      static String searchScreenViewModelKey = "com.jalnomex.drugs.feature.search.ui.SearchScreenViewModel";

      static String splashScreenViewModelKey = "com.jalnomex.drugs.splash.ui.SplashScreenViewModel";
    }
  }

  /**
   * One instance per build of ViewModelCBuilder: it owns one SavedStateHandle and caches its use
   * cases for its own lifetime, while view models themselves are built fresh on every get.
   */
  private static final class ViewModelCImpl extends EgyptMedicinesApplication_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by SwitchingProvider cases 0 and 4 at get time, not during initialize.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These six provider fields are all assigned in initialize before the constructor returns, so
     * no get through this component sees them unset.
     */
    private Provider<GetForeignDrugsByTitle> getForeignDrugsByTitleProvider;

    private Provider<GetRusDrugsByGeneric> getRusDrugsByGenericProvider;

    private Provider<GetRusDrugsByTitle> getRusDrugsByTitleProvider;

    private Provider<SearchScreenViewModel> searchScreenViewModelProvider;

    private Provider<LoadDatabaseUseCase> loadDatabaseUseCaseProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // DoubleCheck caches the three use cases on first successful get, so each is built once per
      // view model component and then reused.
      this.getForeignDrugsByTitleProvider = DoubleCheck.provider(new SwitchingProvider<GetForeignDrugsByTitle>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.getRusDrugsByGenericProvider = DoubleCheck.provider(new SwitchingProvider<GetRusDrugsByGeneric>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.getRusDrugsByTitleProvider = DoubleCheck.provider(new SwitchingProvider<GetRusDrugsByTitle>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 3));
      // Not wrapped: every get constructs a new SearchScreenViewModel, while its inputs come from
      // cached providers here or in the singleton component.
      this.searchScreenViewModelProvider = new SwitchingProvider<SearchScreenViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Assignment order here has no effect, because providers read these fields only inside get;
      // that is why ids 4 and 5 can be listed out of numeric order.
      this.loadDatabaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadDatabaseUseCase>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.splashScreenViewModelProvider = new SwitchingProvider<SplashScreenViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    /**
     * No view model here takes assisted arguments, so this map is empty.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    @Override
    public Map getHiltViewModelMap() {
      // Maps the same two class names to the unscoped view model providers; a lookup yields a
      // Provider whose get makes a new instance.
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<?>>newMapBuilder(2).put(ViewModelKeys.searchScreenViewModelKey, searchScreenViewModelProvider).put(ViewModelKeys.splashScreenViewModelKey, splashScreenViewModelProvider).build()
          );
    }

    // Class names used as keys of the lazily resolved view model maps.
    private abstract static class ViewModelKeys {
      /**
       * Kept identical to ActivityViewModelKeys, so the key map and the provider map name the same
       * classes.
       */
      static String searchScreenViewModelKey = "com.jalnomex.drugs.feature.search.ui.SearchScreenViewModel";

      static String splashScreenViewModelKey = "com.jalnomex.drugs.splash.ui.SplashScreenViewModel";
    }

    /**
     * One provider class serves every binding in this component: the id chosen in initialize picks
     * the switch case, so an id and its case label must change together.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid ids are 0 to 5; any other value ends in an AssertionError from get.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalnomex.drugs.feature.search.ui.SearchScreenViewModel 
          // Worked path: case 0 asks the singleton for GetForeignDrugsByGeneric, which needs
          // DrugsRepository (singleton id 1), which needs DrugsDatabase (id 2), which needs
          // KeyManager (id 3); the other three use cases come from this component's cached
          // providers, each pulling the same cached repository.
          return (T) new SearchScreenViewModel(viewModelCImpl.savedStateHandle, singletonComponentImpl.foreignDrugsByGenericProvider.get(), viewModelCImpl.getForeignDrugsByTitleProvider.get(), viewModelCImpl.getRusDrugsByGenericProvider.get(), viewModelCImpl.getRusDrugsByTitleProvider.get());

          case 1: // com.jalnomex.drugs.domain.drugs.GetForeignDrugsByTitle 
          return (T) new GetForeignDrugsByTitle(singletonComponentImpl.drugsRepositoryProvider.get());

          case 2: // com.jalnomex.drugs.domain.drugs.GetRusDrugsByGeneric 
          return (T) new GetRusDrugsByGeneric(singletonComponentImpl.drugsRepositoryProvider.get());

          case 3: // com.jalnomex.drugs.domain.drugs.GetRusDrugsByTitle 
          return (T) new GetRusDrugsByTitle(singletonComponentImpl.drugsRepositoryProvider.get());

          case 4: // com.jalnomex.drugs.splash.ui.SplashScreenViewModel 
          // Gets this component's SavedStateHandle and its cached LoadDatabaseUseCase, built by
          // case 5.
          return (T) new SplashScreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loadDatabaseUseCaseProvider.get());

          case 5: // com.jalnomex.drugs.domain.loader.LoadDatabaseUseCase 
          // Uses the singleton LoaderRepository (singleton id 4), whose first get also creates
          // ModuleLoader, KeyHelper, AssetsHelper and KeyManager if they do not exist yet; the IO
          // dispatcher is requested from CoreModule on each call, with no caching here.
          return (T) new LoadDatabaseUseCase(singletonComponentImpl.loaderRepositoryProvider.get(), CoreModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonComponentImpl.coreModule));

          // Reached only for an id outside 0 to 5; every id set in initialize has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: it keeps only the singleton reference and offers no bindings of its own.
   */
  private static final class ServiceCImpl extends EgyptMedicinesApplication_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonComponentImpl singletonComponentImpl, Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;


    }
  }

  /**
   * Parent of the activity and view model components; it owns the ActivityRetainedLifecycle that
   * getActivityRetainedLifecycle returns.
   */
  private static final class ActivityRetainedCImpl extends EgyptMedicinesApplication_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle returns the same
     * lifecycle object for the life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder; the activity components it makes share this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists; the lifecycle comes from a static factory call that takes no
        // arguments.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component: its providers back every singleton binding, and each child component reaches
   * them through its singletonComponentImpl field.
   */
  private static final class SingletonComponentImpl extends EgyptMedicinesApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CoreModule coreModule;

    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Provider fields are assigned in initialize; SwitchingProvider reads them through
     * singletonComponentImpl only inside get, after construction has finished.
     */
    private Provider<KeyManager> keyManagerProvider;

    private Provider<DrugsDatabase> drugsDatabaseProvider;

    private Provider<DrugsRepository> drugsRepositoryProvider;

    private final DomainModule domainModule;

    private Provider<GetForeignDrugsByGeneric> foreignDrugsByGenericProvider;

    private final DrugsDatabaseModule drugsDatabaseModule;

    private final DrugsModule drugsModule;

    private Provider<KeyHelper> keyHelperProvider;

    private Provider<AssetsHelper> assetsHelperProvider;

    private Provider<ModuleLoader> moduleLoaderProvider;

    private Provider<LoaderRepository> loaderRepositoryProvider;

    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        CoreModule coreModuleParam, DomainModule domainModuleParam,
        DrugsDatabaseModule drugsDatabaseModuleParam, DrugsModule drugsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.coreModule = coreModuleParam;
      this.domainModule = domainModuleParam;
      this.drugsDatabaseModule = drugsDatabaseModuleParam;
      this.drugsModule = drugsModuleParam;
      // Modules are stored before initialize, and SwitchingProvider cases read them later through
      // this instance.
      initialize(applicationContextModuleParam, coreModuleParam, domainModuleParam, drugsDatabaseModuleParam, drugsModuleParam);

    }

    /**
     * Not cached: each call asks CoreModule again, but its only caller is case 3, which runs
     * behind the cached keyManagerProvider.
     */
    private EncryptedSharedPrefs encryptedSharedPrefs() {
      return CoreModule_ProvideEncryptedSharedPrefsFactory.provideEncryptedSharedPrefs(coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CoreModule coreModuleParam, final DomainModule domainModuleParam,
        final DrugsDatabaseModule drugsDatabaseModuleParam, final DrugsModule drugsModuleParam) {
      // Every singleton binding is wrapped in DoubleCheck, so each object is made on its first
      // successful get and reused afterward; the ids used here run 0 to 7.
      this.keyManagerProvider = DoubleCheck.provider(new SwitchingProvider<KeyManager>(singletonComponentImpl, 3));
      this.drugsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DrugsDatabase>(singletonComponentImpl, 2));
      this.drugsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DrugsRepository>(singletonComponentImpl, 1));
      this.foreignDrugsByGenericProvider = DoubleCheck.provider(new SwitchingProvider<GetForeignDrugsByGeneric>(singletonComponentImpl, 0));
      this.keyHelperProvider = DoubleCheck.provider(new SwitchingProvider<KeyHelper>(singletonComponentImpl, 6));
      this.assetsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AssetsHelper>(singletonComponentImpl, 7));
      this.moduleLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ModuleLoader>(singletonComponentImpl, 5));
      this.loaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoaderRepository>(singletonComponentImpl, 4));
    }

    /**
     * Empty: this graph injects no fields into the application.
     */
    @Override
    public void injectEgyptMedicinesApplication(EgyptMedicinesApplication egyptMedicinesApplication) {
    }

    /**
     * Returns an empty set; no binding contributes a value to this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component gets its own builder, and a SavedStateHandleHolder must be set on
      // it before build.
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonComponentImpl);
    }

    /**
     * Dispatches on id to build each singleton binding; because a case reads other providers
     * through singletonComponentImpl, dependencies are built on demand, in the order each get
     * needs them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric 
          // Made through DomainModule from the cached repository; view model providers read it
          // from here, so all view models share one instance.
          return (T) DomainModule_ProvideGetForeignDrugsByGenericFactory.provideGetForeignDrugsByGeneric(singletonComponentImpl.domainModule, singletonComponentImpl.drugsRepositoryProvider.get());

          case 1: // com.jalnomex.drugs.domain.drugs.DrugsRepository 
          // Combines the cached DrugsDatabase with an IO dispatcher; on the first get, the
          // database and its KeyManager are created first.
          return (T) DrugsModule_ProvideDrugsRepositoryFactory.provideDrugsRepository(singletonComponentImpl.drugsModule, singletonComponentImpl.drugsDatabaseProvider.get(), CoreModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonComponentImpl.coreModule));

          case 2: // com.jalnomex.drugs.data.drugs.db.DrugsDatabase 
          // Opening the database needs the application context and the cached KeyManager;
          // KeyHelperImpl in case 6 reuses that same KeyManager.
          return (T) DrugsDatabaseModule_ProvideDrugsDatabaseFactory.provideDrugsDatabase(singletonComponentImpl.drugsDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.keyManagerProvider.get());

          case 3: // com.jalnomex.core.utils.KeyManager 
          // Built from a KeyStore and EncryptedSharedPrefs, both requested from CoreModule at this
          // point; it sits at the bottom of the database chain, so an exception here also fails
          // cases 2, 1 and 0 and the search view model.
          return (T) CoreModule_ProvideKeyManagerFactory.provideKeyManager(singletonComponentImpl.coreModule, CoreModule_ProvideKeyStoreFactory.provideKeyStore(singletonComponentImpl.coreModule), singletonComponentImpl.encryptedSharedPrefs());

          case 4: // com.jalnomex.drugs.domain.loader.LoaderRepository 
          // Constructed directly rather than through a module, taking the application context and
          // the cached ModuleLoader.
          return (T) new LoaderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.moduleLoaderProvider.get());

          case 5: // com.jalnomex.drugs.loader.ModuleLoader 
          // Needs the context, an IO dispatcher and the cached KeyHelper and AssetsHelper, so
          // creating it can also create KeyManager via case 6.
          return (T) new ModuleLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), CoreModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonComponentImpl.coreModule), singletonComponentImpl.keyHelperProvider.get(), singletonComponentImpl.assetsHelperProvider.get());

          case 6: // com.jalnomex.core.utils.KeyHelper 
          return (T) new KeyHelperImpl(singletonComponentImpl.keyManagerProvider.get());

          case 7: // com.jalnomex.core.utils.AssetsHelper 
          // AssetsHelperImpl takes no dependencies.
          return (T) new AssetsHelperImpl();

          // Only ids 0 to 7 are assigned in initialize, so reaching this means an id and its case
          // no longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
