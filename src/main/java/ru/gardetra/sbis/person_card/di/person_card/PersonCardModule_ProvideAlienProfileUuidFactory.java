/*
 * Supplies a UUID by asking the module's provideAlienProfileUuid on each get, with no other
 * inputs. A null result throws NullPointerException.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

@DaggerGenerated
public final class PersonCardModule_ProvideAlienProfileUuidFactory implements Factory<UUID> {
  public final PersonCardModule module;

  public PersonCardModule_ProvideAlienProfileUuidFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideAlienProfileUuid(module);
  }

  /**
   * DaggerPersonCardComponent uses this factory without a DoubleCheck wrapper, so the UUID is not
   * cached at this level.
   */
  public static PersonCardModule_ProvideAlienProfileUuidFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideAlienProfileUuidFactory(module);
  }

  public static UUID provideAlienProfileUuid(PersonCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlienProfileUuid());
  }
}
