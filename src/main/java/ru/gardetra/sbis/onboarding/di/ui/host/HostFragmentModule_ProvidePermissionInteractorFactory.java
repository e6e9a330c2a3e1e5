/*
 * Builds the PermissionHelper by passing an OnboardingRepository into
 * HostFragmentModule.providePermissionInteractor. The repository provider is resolved on each get,
 * and a null result from the module throws NullPointerException. The host component wraps this
 * factory in DoubleCheck, so in practice one helper exists per component.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvidePermissionInteractorFactory implements Factory<PermissionHelper> {
  public final HostFragmentModule module;

  // In the host component this reads the parent's repository through GetOnboardingRepository each
  // time it is resolved.
  public final Provider<OnboardingRepository> repositoryProvider;

  public HostFragmentModule_ProvidePermissionInteractorFactory(HostFragmentModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionHelper get() {
    // The repository is fetched only when a helper is built, not when the factory is created.
    return providePermissionInteractor(module, repositoryProvider.get());
  }

  public static HostFragmentModule_ProvidePermissionInteractorFactory create(HostFragmentModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    return new HostFragmentModule_ProvidePermissionInteractorFactory(module, repositoryProvider);
  }

  // Static form that lets callers supply an already resolved repository.
  public static PermissionHelper providePermissionInteractor(HostFragmentModule instance,
      OnboardingRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionInteractor(repository));
  }
}
