/*
 * Adapts SidePanelModule.provideSidePanelViewModelFactory to a Provider. get pulls the fragment,
 * the user, the side panel repository and the folders repository, in that order, passes them to
 * the module and null-checks the result. The instance keeps only the module and four providers and
 * builds a new value on each get. The single shared factory comes from the DoubleCheck wrapper in
 * DaggerSidePanelComponent.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SidePanelModule_ProvideSidePanelViewModelFactoryFactory implements Factory<SidePanelViewModelFactory> {
  // The module whose method is called; in DaggerSidePanelComponent it is the fresh SidePanelModule
  // made by FactoryImpl.
  public final SidePanelModule module;

  public final Provider<SidePanelFragment> fragmentProvider;

  public final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public final Provider<SidePanelRepository> sidePanelRepositoryProvider;

  public final Provider<FoldersRepository> foldersRepositoryProvider;

  public SidePanelModule_ProvideSidePanelViewModelFactoryFactory(SidePanelModule module,
      Provider<SidePanelFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<SidePanelRepository> sidePanelRepositoryProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.sidePanelRepositoryProvider = sidePanelRepositoryProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public SidePanelViewModelFactory get() {
    // In DaggerSidePanelComponent the user and repository providers call TasksComponent on each
    // get, so every call here reads those services afresh.
    return provideSidePanelViewModelFactory(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), sidePanelRepositoryProvider.get(), foldersRepositoryProvider.get());
  }

  public static SidePanelModule_ProvideSidePanelViewModelFactoryFactory create(
      SidePanelModule module, Provider<SidePanelFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<SidePanelRepository> sidePanelRepositoryProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new SidePanelModule_ProvideSidePanelViewModelFactoryFactory(module, fragmentProvider, userOfEnvironmentProvider, sidePanelRepositoryProvider, foldersRepositoryProvider);
  }

  // Static so a caller already holding the values can skip the providers; a null from the module
  // throws NullPointerException.
  public static SidePanelViewModelFactory provideSidePanelViewModelFactory(SidePanelModule instance,
      SidePanelFragment fragment, UserOfEnvironment userOfEnvironment,
      SidePanelRepository sidePanelRepository, FoldersRepository foldersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSidePanelViewModelFactory(fragment, userOfEnvironment, sidePanelRepository, foldersRepository));
  }
}
