/*
 * Creates a PersonCardFragment with its no-argument constructor and then fills its viewModel
 * field, so the fragment returned by get() already has its view model. create builds the factory
 * from the view model provider.
 */
package ru.gardetra.sbis.person_card.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardFragment_Factory implements Factory<PersonCardFragment> {
  public final Provider<PersonCardViewModel> viewModelProvider;

  public PersonCardFragment_Factory(Provider<PersonCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PersonCardFragment get() {
    PersonCardFragment instance = newInstance();
    // Field injection happens after construction, so the fragment's constructor cannot use
    // viewModel; a new view model is requested from the provider for every fragment built.
    PersonCardFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static PersonCardFragment_Factory create(
      Provider<PersonCardViewModel> viewModelProvider) {
    return new PersonCardFragment_Factory(viewModelProvider);
  }

  // Returns a bare fragment with viewModel left unset; callers using this directly must inject it
  // themselves.
  public static PersonCardFragment newInstance() {
    return new PersonCardFragment();
  }
}
