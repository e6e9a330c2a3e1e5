/*
 * Builds the object graph behind the folders screen and hands out its FoldersViewModel.
 * FactoryImpl rejects a null parent component or fragment, and the constructor wires the providers
 * through initialize. The view model needs three things: the fragment, a view model factory built
 * from the fragment and the parent's folders repository, and a unique key built from the parent's
 * host key and user. The factory, key and view model are each memoized with DoubleCheck, so
 * repeated getFoldersViewModel calls on one component return the same instance. Unlike the filters
 * component, the parent is not kept in a field.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerFoldersComponent implements FoldersComponent {
  public Provider<FoldersFragment> fragmentProvider;

  public Provider<FoldersRepository> foldersRepositoryProvider;

  public Provider<FoldersViewModelFactory> foldersViewModelFactoryProvider;

  public Provider<String> uniqueHostKeyProvider;

  public Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public Provider<String> uniqueKeyProvider;

  public Provider<FoldersViewModel> foldersViewModelProvider;

  // The parent reaches the providers only through initialize.
  public DaggerFoldersComponent(FoldersModule foldersModuleParam,
      TasksComponent tasksComponentParam, FoldersFragment fragmentParam) {
    initialize(foldersModuleParam, tasksComponentParam, fragmentParam);

  }

  // Each create call on the returned factory builds an independent component.
  public static FoldersComponent.Factory factory() {
    return new FactoryImpl();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FoldersModule foldersModuleParam,
      final TasksComponent tasksComponentParam, final FoldersFragment fragmentParam) {
    // InstanceFactory.create throws on null; FactoryImpl has already checked the fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.foldersRepositoryProvider = new FoldersRepositoryProvider(tasksComponentParam);
    // fragmentProvider and foldersRepositoryProvider must be assigned above this line; otherwise
    // create would receive null.
    this.foldersViewModelFactoryProvider = DoubleCheck.provider(FoldersModule_ProvideFoldersViewModelFactoryFactory.create(foldersModuleParam, fragmentProvider, foldersRepositoryProvider));
    this.uniqueHostKeyProvider = new UniqueHostKeyProvider(tasksComponentParam);
    this.userOfEnvironmentProvider = new UserOfEnvironmentProvider(tasksComponentParam);
    // Memoized, so the host key and user are read from the parent once, on the first get.
    this.uniqueKeyProvider = DoubleCheck.provider(FoldersModule_ProvideUniqueKeyFactory.create(foldersModuleParam, uniqueHostKeyProvider, userOfEnvironmentProvider));
    // The first get builds the factory, then the key, then the view model; later calls return the
    // cached result.
    this.foldersViewModelProvider = DoubleCheck.provider(FoldersModule_ProvideFoldersViewModelFactory.create(foldersModuleParam, fragmentProvider, foldersViewModelFactoryProvider, uniqueKeyProvider));
  }

  @Override
  public FoldersViewModel getFoldersViewModel() {
    return foldersViewModelProvider.get();
  }

  public static final class FactoryImpl implements FoldersComponent.Factory {
    @Override
    public FoldersComponent create(TasksComponent tasksComponent, FoldersFragment fragment) {
      // Both arguments are required; create has no nullable inputs.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerFoldersComponent(new FoldersModule(), tasksComponent, fragment);
    }
  }

  // Reads the repository from the parent on every get without caching, and fails with
  // NullPointerException on a null result.
  public static final class FoldersRepositoryProvider implements Provider<FoldersRepository> {
    public final TasksComponent tasksComponent;

    public FoldersRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public FoldersRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
    }
  }

  // Supplies the host key that FoldersModule combines with the user into the screen's unique key.
  public static final class UniqueHostKeyProvider implements Provider<String> {
    public final TasksComponent tasksComponent;

    public UniqueHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }

  // Same uncached, null-checked pattern as the other adapters, here for the current user.
  public static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    public final TasksComponent tasksComponent;

    public UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }
}
