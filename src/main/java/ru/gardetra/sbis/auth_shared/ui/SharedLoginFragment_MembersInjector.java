/*
 * Fills the viewModelFactory field of an already constructed SharedLoginFragment, using the value
 * supplied by a held provider.
 */
package ru.gardetra.sbis.auth_shared.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedLoginFragment_MembersInjector implements MembersInjector<SharedLoginFragment> {
  public final Provider<SharedVmFactory> viewModelFactoryProvider;

  public SharedLoginFragment_MembersInjector(
      Provider<SharedVmFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedLoginFragment> create(
      Provider<SharedVmFactory> viewModelFactoryProvider) {
    return new SharedLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLoginFragment instance) {
    // Asks the provider once per injection, so each fragment receives whatever the provider yields
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly. Components that already hold a factory, such as
  // DaggerSharedUiComponent, call this static method and skip the provider.
  @InjectedFieldSignature("ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(SharedLoginFragment instance,
      SharedVmFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
