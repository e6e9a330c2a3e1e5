/*
 * Asks the module for the RecipientSelectionResultManager used for reposting contacts; no input
 * besides the module is needed. get() and the static method follow the same path. Nothing is
 * cached here, so every get() invokes the module method again unless the caller wraps this factory
 * in a caching provider.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideContactsSelectionResultManagerForRepostFactory implements Factory<RecipientSelectionResultManager> {
  public final RecipientSelectionSingletonModule module;

  public RecipientSelectionSingletonModule_ProvideContactsSelectionResultManagerForRepostFactory(
      RecipientSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideContactsSelectionResultManagerForRepost(module);
  }

  public static RecipientSelectionSingletonModule_ProvideContactsSelectionResultManagerForRepostFactory create(
      RecipientSelectionSingletonModule module) {
    return new RecipientSelectionSingletonModule_ProvideContactsSelectionResultManagerForRepostFactory(module);
  }

  public static RecipientSelectionResultManager provideContactsSelectionResultManagerForRepost(
      RecipientSelectionSingletonModule instance) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsSelectionResultManagerForRepost());
  }
}
