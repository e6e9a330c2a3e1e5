/*
 * Exposes PersonCardModule's ProfileFabButtonsClickListener as a Factory; with no dependencies,
 * each get() calls the module method once and returns its result.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.person_card.viewmodel.ProfileFabButtonsClickListener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideFabButtonsClickListenerFactory implements Factory<ProfileFabButtonsClickListener> {
  public final PersonCardModule module;

  public PersonCardModule_ProvideFabButtonsClickListenerFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public ProfileFabButtonsClickListener get() {
    return provideFabButtonsClickListener(module);
  }

  public static PersonCardModule_ProvideFabButtonsClickListenerFactory create(
      PersonCardModule module) {
    return new PersonCardModule_ProvideFabButtonsClickListenerFactory(module);
  }

  public static ProfileFabButtonsClickListener provideFabButtonsClickListener(
      PersonCardModule instance) {
    // Any caching of the listener must come from the module method or the component's scope, since
    // this static call creates no shared state; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFabButtonsClickListener());
  }
}
