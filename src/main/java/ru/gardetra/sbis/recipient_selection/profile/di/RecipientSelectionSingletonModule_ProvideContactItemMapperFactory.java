/*
 * Builds a ContactItemMapper by asking the module for one, using the Context that contextProvider
 * returns at that moment. get() is the path taken through a provider, while the static
 * provideContactItemMapper does the same work for callers that already hold a module and a
 * context. This class does no caching, so each get() builds again unless a caching wrapper such as
 * DoubleCheck sits in front.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideContactItemMapperFactory implements Factory<ContactItemMapper> {
  public final RecipientSelectionSingletonModule module;

  public final Provider<Context> contextProvider;

  public RecipientSelectionSingletonModule_ProvideContactItemMapperFactory(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactItemMapper get() {
    // The context is fetched at each get(), not when the factory is created, so creating the
    // factory never touches the context.
    return provideContactItemMapper(module, contextProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideContactItemMapperFactory create(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    return new RecipientSelectionSingletonModule_ProvideContactItemMapperFactory(module, contextProvider);
  }

  public static ContactItemMapper provideContactItemMapper(RecipientSelectionSingletonModule instance,
      Context context) {
    // A null from the module method throws NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContactItemMapper(context));
  }
}
