/*
 * Obtains the general RecipientSelectionResultManager from the module's
 * provideRecipientSelectionManager. It takes no context, only the module bound in create. get()
 * delegates to the static method and keeps nothing, so each call asks the module again unless a
 * caching provider wraps this factory.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  public final RecipientSelectionSingletonModule module;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(
      RecipientSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideRecipientSelectionManager(module);
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory create(
      RecipientSelectionSingletonModule module) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(module);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(
      RecipientSelectionSingletonModule instance) {
    // A null manager from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager());
  }
}
