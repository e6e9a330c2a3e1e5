/*
 * Builds the object graph for a host fragment. The nested factory checks its two arguments,
 * creates a fresh HostFragmentModule and passes everything to initialize, which links providers
 * without running any module method yet. The first getViewModel call pulls through that chain: it
 * asks the tasks component for the host key and user, lets the module derive a unique key and a
 * view model factory, and finally builds the view model from the fragment, factory and key.
 * Module-backed providers are wrapped in DoubleCheck, so each value is made once per component
 * instance and reused afterwards.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostFragmentComponent implements HostFragmentComponent {
  private Provider<HostFragment> fragment;

  private Provider<HostViewModelFactory> provideViewModelFactoryProvider;

  private Provider<String> uniqueHostKeyProvider;

  private Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private Provider<String> provideUniqueKeyProvider;

  private Provider<HostViewModel> provideViewModelProvider;

  private DaggerHostFragmentComponent(HostFragmentModule hostFragmentModuleParam,
      TasksComponent tasksComponentParam, HostFragment fragmentParam) {
    initialize(hostFragmentModuleParam, tasksComponentParam, fragmentParam);
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HostFragmentModule hostFragmentModuleParam,
      final TasksComponent tasksComponentParam, final HostFragment fragmentParam) {
    // Each field is read at the moment it is passed to a later create call, so assignments must
    // follow their dependencies. For example, moving the uniqueHostKeyProvider line below the
    // unique key line would hand null to that factory, and it would fail only on first use.
    this.fragment = InstanceFactory.create(fragmentParam);
    this.provideViewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactoryFactory.create(hostFragmentModuleParam));
    this.uniqueHostKeyProvider = new UniqueHostKeyProvider(tasksComponentParam);
    this.userOfEnvironmentProvider = new UserOfEnvironmentProvider(tasksComponentParam);
    this.provideUniqueKeyProvider = DoubleCheck.provider(HostFragmentModule_ProvideUniqueKeyFactory.create(hostFragmentModuleParam, uniqueHostKeyProvider, userOfEnvironmentProvider));
    this.provideViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactory.create(hostFragmentModuleParam, fragment, provideViewModelFactoryProvider, provideUniqueKeyProvider));
  }

  @Override
  public HostViewModel getViewModel() {
    // The first call builds and caches the view model; later calls return that same instance for
    // this component.
    return provideViewModelProvider.get();
  }

  private static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(TasksComponent tasksComponent, HostFragment fragment) {
      // Null arguments are rejected here, before any provider is wired.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerHostFragmentComponent(new HostFragmentModule(), tasksComponent, fragment);
    }
  }

  private static final class UniqueHostKeyProvider implements Provider<String> {
    private final TasksComponent tasksComponent;

    UniqueHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }

  private static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    private final TasksComponent tasksComponent;

    UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }
}
