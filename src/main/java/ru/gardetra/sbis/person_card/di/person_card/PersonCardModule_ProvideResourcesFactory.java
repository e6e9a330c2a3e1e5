/*
 * Makes the android Resources object from PersonCardModule available for injection; each get()
 * delegates to the module's provideResources.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideResourcesFactory implements Factory<Resources> {
  public final PersonCardModule module;

  public PersonCardModule_ProvideResourcesFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static PersonCardModule_ProvideResourcesFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(PersonCardModule instance) {
    // A null from the module throws a NullPointerException here, before any consumer receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
