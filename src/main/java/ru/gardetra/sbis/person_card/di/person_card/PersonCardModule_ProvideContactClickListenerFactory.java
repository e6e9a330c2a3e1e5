/*
 * Exposes the contact-list click listener from PersonCardModule as a Factory; it takes no
 * dependencies, so get() only calls the module's no-argument method.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideContactClickListenerFactory implements Factory<ContactsAdapter.OnItemClickListener> {
  public final PersonCardModule module;

  public PersonCardModule_ProvideContactClickListenerFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public ContactsAdapter.OnItemClickListener get() {
    return provideContactClickListener(module);
  }

  public static PersonCardModule_ProvideContactClickListenerFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideContactClickListenerFactory(module);
  }

  public static ContactsAdapter.OnItemClickListener provideContactClickListener(PersonCardModule instance) {
    // Returns whatever the module method gives; a null result throws a NullPointerException here
    // instead of being handed to ContactsAdapter users.
    return Preconditions.checkNotNullFromProvides(instance.provideContactClickListener());
  }
}
