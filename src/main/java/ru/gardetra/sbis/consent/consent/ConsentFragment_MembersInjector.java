/*
 * Puts a ConsentViewModel into the viewModel field of an existing ConsentFragment. injectMembers
 * takes a value from the held provider on each call and passes it to the static injectViewModel,
 * which assigns the field directly.
 */
package ru.gardetra.sbis.consent.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  public final Provider<ConsentViewModel> viewModelProvider;

  public ConsentFragment_MembersInjector(Provider<ConsentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ConsentViewModel> viewModelProvider) {
    return new ConsentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // The provider is asked again for every injection, so whether repeated injections share one
    // view model depends on how that provider caches.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.consent.consent.ConsentFragment.viewModel")
  public static void injectViewModel(ConsentFragment instance, ConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
