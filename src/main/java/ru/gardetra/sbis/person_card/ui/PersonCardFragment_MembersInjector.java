/*
 * Sets the viewModel field of an existing PersonCardFragment from a Provider, for fragments
 * created outside Dagger. injectMembers resolves the provider and delegates to the static
 * injectViewModel, which PersonCardFragment_Factory also calls after constructing a fragment.
 */
package ru.gardetra.sbis.person_card.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardFragment_MembersInjector implements MembersInjector<PersonCardFragment> {
  public final Provider<PersonCardViewModel> viewModelProvider;

  public PersonCardFragment_MembersInjector(Provider<PersonCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonCardFragment> create(
      Provider<PersonCardViewModel> viewModelProvider) {
    return new PersonCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonCardFragment instance) {
    // A new call to the provider happens on each injection, so injecting the same fragment twice
    // may replace its view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation names the exact target field; the direct assignment below compiles only while
  // viewModel stays non-private and reachable from this package.
  @InjectedFieldSignature("ru.gardetra.sbis.person_card.ui.PersonCardFragment.viewModel")
  public static void injectViewModel(PersonCardFragment instance,
      PersonCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
