/*
 * Exposes PersonCardModule's SocialNetworksAdapter.OnItemClickListener as a Factory; with no
 * dependencies, get() only forwards to the module's no-argument provision method.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideSocialNetworkClickListenerFactory implements Factory<SocialNetworksAdapter.OnItemClickListener> {
  public final PersonCardModule module;

  public PersonCardModule_ProvideSocialNetworkClickListenerFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksAdapter.OnItemClickListener get() {
    return provideSocialNetworkClickListener(module);
  }

  public static PersonCardModule_ProvideSocialNetworkClickListenerFactory create(
      PersonCardModule module) {
    return new PersonCardModule_ProvideSocialNetworkClickListenerFactory(module);
  }

  public static SocialNetworksAdapter.OnItemClickListener provideSocialNetworkClickListener(PersonCardModule instance) {
    // The module decides whether a listener is new or shared per call; this method only checks the
    // result, throwing a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkClickListener());
  }
}
