/*
 * Produces the RecoveryProcedureViewModelFactory that the module assembles from four inputs: the
 * host fragment, the HostRouter, the PasswordRecoveryRepository and the ValidationRepository.
 * get() resolves the four providers in that order and passes the results to the static provide
 * method, which forwards them to the module and rejects a null result. Other factories in this
 * package produce the repository and validation types, so changes to how those are built reach
 * this object through these providers.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository;

@DaggerGenerated
public final class HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory implements Factory<RecoveryProcedureViewModelFactory> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public final Provider<HostRouter> routerProvider;

  public final Provider<PasswordRecoveryRepository> repositoryProvider;

  public final Provider<ValidationRepository> validationRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get(), so building the
   * factory does not create the fragment, router or repositories.
   */
  public HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<HostRouter> routerProvider,
      Provider<PasswordRecoveryRepository> repositoryProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public RecoveryProcedureViewModelFactory get() {
    // The providers are queried fresh on every call, left to right. If one throws, the later
    // providers are not asked and the module is not called.
    return provideRecoveryProcedureViewModelFactory(module, fragmentProvider.get(), routerProvider.get(), repositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<HostRouter> routerProvider,
      Provider<PasswordRecoveryRepository> repositoryProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    return new HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory(module, fragmentProvider, routerProvider, repositoryProvider, validationRepositoryProvider);
  }

  public static RecoveryProcedureViewModelFactory provideRecoveryProcedureViewModelFactory(
      HostFragmentModule instance, HostFragment fragment, HostRouter router,
      PasswordRecoveryRepository repository, ValidationRepository validationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryProcedureViewModelFactory(fragment, router, repository, validationRepository));
  }
}
