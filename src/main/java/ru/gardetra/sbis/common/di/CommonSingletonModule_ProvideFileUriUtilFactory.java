/*
 * Supplies FileUriUtil by passing a Context from contextProvider to
 * CommonSingletonModule.createFileUriUtil. The factory holds no instance, so every get() call
 * builds through the module again.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideFileUriUtilFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUriUtil get() {
    // The Context is fetched on each call and never stored.
    return provideFileUriUtil(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideFileUriUtilFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideFileUriUtilFactory(module, contextProvider);
  }

  // Public and static, so it can be used with an already-resolved Context; a null from the module
  // throws NullPointerException.
  public static FileUriUtil provideFileUriUtil(CommonSingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFileUriUtil(context));
  }
}
