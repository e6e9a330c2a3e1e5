/*
 * Supplies a PersonCardViewModel to Dagger: each get() takes a PersonCardViewModelFactory from its
 * provider and passes it, with the stored PersonCardModule, to the module's
 * provideAlienProfileViewModel. The static create and provideAlienProfileViewModel methods let a
 * component build this factory, or call the provision directly, without holding an instance.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideAlienProfileViewModelFactory implements Factory<PersonCardViewModel> {
  public final PersonCardModule module;

  public final Provider<PersonCardViewModelFactory> viewModelFactoryProvider;

  public PersonCardModule_ProvideAlienProfileViewModelFactory(PersonCardModule module,
      Provider<PersonCardViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PersonCardViewModel get() {
    // The provider is asked again on every get(), so whether the same view model factory is reused
    // depends on that provider's binding, not on this class.
    return provideAlienProfileViewModel(module, viewModelFactoryProvider.get());
  }

  public static PersonCardModule_ProvideAlienProfileViewModelFactory create(
      PersonCardModule module,
      Provider<PersonCardViewModelFactory> viewModelFactoryProvider) {
    return new PersonCardModule_ProvideAlienProfileViewModelFactory(module, viewModelFactoryProvider);
  }

  public static PersonCardViewModel provideAlienProfileViewModel(PersonCardModule instance,
      PersonCardViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAlienProfileViewModel(viewModelFactory));
  }
}
