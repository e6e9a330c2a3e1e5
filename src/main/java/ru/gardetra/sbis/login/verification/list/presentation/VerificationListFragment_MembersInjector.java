/*
 * Gives a VerificationListFragment its view-model factory: injectMembers takes one factory from
 * the provider and stores it through the static injectViewModelFactory, which writes the
 * fragment's viewModelFactory field directly.
 */
package ru.gardetra.sbis.login.verification.list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.list.di.VerificationListViewModelFactory;

@DaggerGenerated
public final class VerificationListFragment_MembersInjector implements MembersInjector<VerificationListFragment> {
  public final Provider<VerificationListViewModelFactory> viewModelFactoryProvider;

  public VerificationListFragment_MembersInjector(
      Provider<VerificationListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers; the static setter stays
   * reachable through the class itself.
   */
  public static MembersInjector<VerificationListFragment> create(
      Provider<VerificationListViewModelFactory> viewModelFactoryProvider) {
    return new VerificationListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationListFragment instance) {
    // The provider is asked again on every call, so two injected fragments may share one factory
    // or get two, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment.viewModelFactory")
  public static void injectViewModelFactory(VerificationListFragment instance,
      VerificationListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
