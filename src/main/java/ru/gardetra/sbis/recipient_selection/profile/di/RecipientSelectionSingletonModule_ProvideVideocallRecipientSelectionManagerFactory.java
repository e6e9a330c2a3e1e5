/*
 * Obtains the RecipientSelectionResultManager that the module provides for video calls, through
 * provideVideocallRecipientSelectionManager. The module bound in create is its only input. get()
 * and the static method share one path and store no result, so reuse of a single manager comes
 * only from a caching provider placed around this factory.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideVideocallRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  public final RecipientSelectionSingletonModule module;

  public RecipientSelectionSingletonModule_ProvideVideocallRecipientSelectionManagerFactory(
      RecipientSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideVideocallRecipientSelectionManager(module);
  }

  public static RecipientSelectionSingletonModule_ProvideVideocallRecipientSelectionManagerFactory create(
      RecipientSelectionSingletonModule module) {
    return new RecipientSelectionSingletonModule_ProvideVideocallRecipientSelectionManagerFactory(module);
  }

  public static RecipientSelectionResultManager provideVideocallRecipientSelectionManager(
      RecipientSelectionSingletonModule instance) {
    // Null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideocallRecipientSelectionManager());
  }
}
