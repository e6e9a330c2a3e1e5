/*
 * Produces a FolderAndGroupItemMapper from the module and a Context. get() pulls the context from
 * contextProvider and hands it, with the module, to the static provideFolderAndGroupItemMapper,
 * which callers holding both values can also use directly. No result is kept, so repeated get()
 * calls repeat the module call unless a caching wrapper is placed in front.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper;

@DaggerGenerated
public final class RecipientSelectionSingletonModule_ProvideFolderAndGroupItemMapperFactory implements Factory<FolderAndGroupItemMapper> {
  public final RecipientSelectionSingletonModule module;

  public final Provider<Context> contextProvider;

  public RecipientSelectionSingletonModule_ProvideFolderAndGroupItemMapperFactory(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderAndGroupItemMapper get() {
    // The context is looked up on each call rather than stored at construction.
    return provideFolderAndGroupItemMapper(module, contextProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideFolderAndGroupItemMapperFactory create(
      RecipientSelectionSingletonModule module, Provider<Context> contextProvider) {
    return new RecipientSelectionSingletonModule_ProvideFolderAndGroupItemMapperFactory(module, contextProvider);
  }

  public static FolderAndGroupItemMapper provideFolderAndGroupItemMapper(
      RecipientSelectionSingletonModule instance, Context context) {
    // The module's result is checked, so a null mapper throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFolderAndGroupItemMapper(context));
  }
}
