/*
 * Per-fragment injection scope for SharedLoginFragment, created through factory().create with the
 * fragment and the app-wide SharedSingletonComponent. initialize wraps the fragment in a constant
 * provider and derives a cached Context and a cached command runner from it through SharedModule.
 * Every inject call builds a new SharedVmFactory with a new router, mapper and dispatcher
 * provider. The feature and both FeatureProviders come from the singleton component.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.di.SharedSingletonComponent;
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment_MembersInjector;
import ru.gardetra.sbis.auth_shared.ui.SharedRouter;
import ru.gardetra.sbis.auth_shared.ui.SharedVmFactory;
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper;
import ru.gardetra.sbis.auth_shared.util.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSharedUiComponent implements SharedUiComponent {
  public final SharedSingletonComponent sharedSingletonComponent;

  public final SharedLoginFragment fragment;

  public Provider<SharedLoginFragment> fragmentProvider;

  public Provider<Context> contextProvider;

  public Provider<FragmentCommandRunner<Fragment>> commandRunnerProvider;

  public DaggerSharedUiComponent(SharedModule sharedModuleParam,
      SharedSingletonComponent sharedSingletonComponentParam,
      SharedLoginFragment fragmentParam) {
    this.sharedSingletonComponent = sharedSingletonComponentParam;
    this.fragment = fragmentParam;

    // initialize only sets the provider fields. The fragment and parent component stored above are
    // read later by createVmFactory.
    initialize(sharedModuleParam, sharedSingletonComponentParam, fragmentParam);
  }

  public static SharedUiComponent.Factory factory() {
    return new FactoryImpl();
  }

  public static final class FactoryImpl implements SharedUiComponent.Factory {
    @Override
    public SharedUiComponent create(SharedLoginFragment fragmentParam,
        SharedSingletonComponent sharedSingletonComponentParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(sharedSingletonComponentParam);
      // Each component gets its own new SharedModule instance, so module instances are never
      // shared between fragments.
      return new DaggerSharedUiComponent(new SharedModule(), sharedSingletonComponentParam, fragmentParam);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SharedModule sharedModuleParam,
      final SharedSingletonComponent sharedSingletonComponentParam,
      final SharedLoginFragment fragmentParam) {
    // InstanceFactory always returns this one fragment, so both module-derived providers below
    // receive the same instance.
    this.fragmentProvider = InstanceFactory.<SharedLoginFragment>create(fragmentParam);
    // DoubleCheck keeps the first result, so the Context and the runner are each computed once per
    // component, however often getContext or createRouter run.
    this.contextProvider = DoubleCheck.provider(SharedModule_ProvideContextFactory.create(sharedModuleParam, fragmentProvider));
    this.commandRunnerProvider = DoubleCheck.provider(SharedModule_ProvideCommandRunnerFactory.create(sharedModuleParam, fragmentProvider));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(SharedLoginFragment fragment) {
    injectFragment(fragment);
  }

  public final SharedLoginFragment injectFragment(SharedLoginFragment instance) {
    // Builds the factory directly and writes it through the static injector method, without going
    // through a MembersInjector or its provider.
    SharedLoginFragment_MembersInjector.injectViewModelFactory(instance, createVmFactory());
    return instance;
  }

  public final SharedRouter createRouter() {
    // Every router is new, but all of them share this component's one cached command runner.
    return new SharedRouter(commandRunnerProvider.get());
  }

  public final SharedVmFactory createVmFactory() {
    // checkNotNullFromComponent throws if the parent component returns null for the feature or for
    // either FeatureProvider. Each call creates a new mapper, router and dispatcher provider.
    return new SharedVmFactory(new SharedUserMapper(), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getSharedFeature()), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getNetworkUtilsProvider()), createRouter(), new DispatcherProvider(), fragment);
  }
}
