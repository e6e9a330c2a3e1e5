/*
 * Fills three fields of a VerificationHostFragment: the injector for its child fragments, the
 * view-model factory and the host router. injectMembers reads each provider once and assigns the
 * values in that order through static setters, one per field. Each setter writes the fragment's
 * field directly and can be called separately with a ready value.
 */
package ru.gardetra.sbis.login.verification.host.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.di.VerificationHostViewModelFactory;

@DaggerGenerated
public final class VerificationHostFragment_MembersInjector implements MembersInjector<VerificationHostFragment> {
  /**
   * Typed for Object, so the injector it supplies is not limited to one kind of target.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<VerificationHostViewModelFactory> viewModelFactoryProvider;

  public final Provider<VerificationHostRouter> hostRouterProvider;

  public VerificationHostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VerificationHostViewModelFactory> viewModelFactoryProvider,
      Provider<VerificationHostRouter> hostRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  public static MembersInjector<VerificationHostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VerificationHostViewModelFactory> viewModelFactoryProvider,
      Provider<VerificationHostRouter> hostRouterProvider) {
    return new VerificationHostFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, hostRouterProvider);
  }

  @Override
  public void injectMembers(VerificationHostFragment instance) {
    // Each provider's get runs once per injectMembers call, so a provider that builds new objects
    // gives every fragment its own instance.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is set last; nothing here reads the other fields, so the order only affects when
    // each provider runs.
    injectHostRouter(instance, hostRouterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(VerificationHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment.viewModelFactory")
  public static void injectViewModelFactory(VerificationHostFragment instance,
      VerificationHostViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment.hostRouter")
  public static void injectHostRouter(VerificationHostFragment instance,
      VerificationHostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }
}
