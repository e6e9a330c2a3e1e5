/*
 * Builds the objects for one regulations screen from a key, a parent TasksCreateComponent and the
 * fragment, and hands out one RegulationsViewModel per component. The factory checks the arguments
 * and constructs the component. The constructor sets the key and repository providers, then
 * initialize chains the module factories onto them. Nothing is built until getRegulationsViewModel
 * is first called, and the DoubleCheck wrappers make later calls return the same objects.
 */
package ru.gardetra.sbis.tasks.create.regulations;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegulationsComponent implements RegulationsComponent {
  // Wraps the fragment passed to the factory; get returns that same instance on every call.
  private Provider<RegulationsFragment> fragmentProvider;

  private Provider<RegulationsViewModelFactory> viewModelFactoryProvider;

  private Provider<RegulationsViewModel> viewModelProvider;

  // The first call pulls the fragment, then the view model factory (which fetches the repository
  // from the parent component), then the unique key, and asks the module for the view model;
  // DoubleCheck stores the result, so later calls on this component return that same object.
  @Override
  public RegulationsViewModel getRegulationsViewModel() {
    return viewModelProvider.get();
  }

  private Provider<String> keyInstanceProvider;

  private Provider<String> uniqueKeyProvider;

  private Provider<RegulationsRepository> repositoryProvider;

  // Must run after the constructor has set keyInstanceProvider and repositoryProvider, because the
  // factories built here capture those fields as they stand at this point; running it earlier
  // would hand them null providers. viewModelProvider is created last because it reads the three
  // providers set above it.
  private void initialize(final RegulationsModule regulationsModuleParam,
      final TasksCreateComponent tasksCreateComponentParam, final String keyInstanceParam,
      final RegulationsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.viewModelFactoryProvider = DoubleCheck.provider(RegulationsModule_ProvideRegulationsViewModelFactoryFactory.create(regulationsModuleParam, repositoryProvider));
    this.uniqueKeyProvider = DoubleCheck.provider(RegulationsModule_ProvideUniqueKeyFactory.create(regulationsModuleParam, keyInstanceProvider));
    this.viewModelProvider = DoubleCheck.provider(RegulationsModule_ProvideRegulationsViewModelFactory.create(regulationsModuleParam, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider));
  }

  private static final class RegulationsComponentFactory implements RegulationsComponent.Factory {
    @Override
    public RegulationsComponent create(String key, TasksCreateComponent tasksCreateComponent,
        RegulationsFragment fragment) {
      // A null key, parent or fragment fails here with NullPointerException at creation rather
      // than later, when the view model is first requested.
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // A fresh RegulationsModule is created for each component, so no module instance is shared
      // between screens.
      return new DaggerRegulationsComponent(new RegulationsModule(), tasksCreateComponent, key, fragment);
    }
  }

  // Not wrapped in DoubleCheck, so each get asks the parent component again; in this graph it is
  // read only through the cached view model factory provider, so it is fetched at most once per
  // component.
  private static final class RegulationsRepositoryProvider implements Provider<RegulationsRepository> {
    private final TasksCreateComponent tasksCreateComponent;

    RegulationsRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public RegulationsRepository get() {
      // Throws NullPointerException if the parent component returns null instead of a repository.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getRegulationsRepository());
    }
  }

  public static RegulationsComponent.Factory factory() {
    return new RegulationsComponentFactory();
  }

  private DaggerRegulationsComponent(RegulationsModule regulationsModuleParam,
      TasksCreateComponent tasksCreateComponentParam, String keyInstanceParam,
      RegulationsFragment fragmentParam) {
    // These two providers are set before initialize because the factories created there read them.
    this.keyInstanceProvider = InstanceFactory.create(keyInstanceParam);
    this.repositoryProvider = new RegulationsRepositoryProvider(tasksCreateComponentParam);
    this.initialize(regulationsModuleParam, tasksCreateComponentParam, keyInstanceParam, fragmentParam);
  }
}
