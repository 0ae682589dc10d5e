/*
 * Declares the abstract component classes of the app's dependency graph, one per Hilt scope, each
 * listing the interfaces its implementation must provide. The builder entry points chain the
 * scopes: SingletonC creates activity-retained and service components, ActivityRetainedC creates
 * activity components, ActivityC creates fragment and view components, and FragmentC creates
 * view-with-fragment components. Each class also carries the GeneratedComponent marker.
 */
package com.jalnomex.drugs;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of the application. Each component implements the entry points through
 * which Hilt's runtime reaches it; DaggerEgyptMedicinesApplication_HiltComponents_SingletonC
 * holds the implementations.
 */
public final class EgyptMedicinesApplication_HiltComponents {
  /**
   * Serves only as a namespace for the nested classes and is never instantiated.
   */
  private EgyptMedicinesApplication_HiltComponents() {
  }

  /**
   * Implementing the application's injector is what lets Hilt_EgyptMedicinesApplication cast its
   * component and inject the application.
   */
  public abstract static class SingletonC implements EgyptMedicinesApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Hilt_MainActivity casts its activity component to the MainActivity injector listed here. The
   * view model entry points supply the factory that the activity returns as its default.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Exposes the view model factory map that HiltViewModelFactory reads when it creates a view
   * model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Lists no injector interface, so no view has members injected; the same holds for
   * ViewWithFragmentC and ServiceC.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}
