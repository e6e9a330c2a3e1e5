/*
 * Creates a ProfileAndContactItemMapper by passing the module's provideProfileAndContactItemMapper
 * a Context taken from contextProvider. get() is the lazy path a provider uses; the static
 * provideProfileAndContactItemMapper performs the same call for code that already has the module
 * and a context. The factory keeps no instance of its own, so caching depends on whatever provider
 * wraps it.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideProfileAndContactItemMapperFactory implements Factory<ProfileAndContactItemMapper> {
  public final RecipientSelectionSingletonModule module;

  public final Provider<Context> contextProvider;

  public RecipientSelectionSingletonModule_ProvideProfileAndContactItemMapperFactory(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileAndContactItemMapper get() {
    // The context provider is consulted only here, once per get().
    return provideProfileAndContactItemMapper(module, contextProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideProfileAndContactItemMapperFactory create(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    return new RecipientSelectionSingletonModule_ProvideProfileAndContactItemMapperFactory(module, contextProvider);
  }

  public static ProfileAndContactItemMapper provideProfileAndContactItemMapper(
      RecipientSelectionSingletonModule instance, Context context) {
    // Null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileAndContactItemMapper(context));
  }
}
