/*
 * Supplies the app's own ClipboardManager from the util package, not the Android system service
 * type, by passing a Context from contextProvider to CommonSingletonModule.createClipboardManager.
 * No instance is kept, so every get() call runs the module method again.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideClipboardManagerFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // A new Context is pulled from the provider on every call.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideClipboardManagerFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  // Being static and public lets a caller with a ready Context skip the Provider; a null result
  // still throws NullPointerException.
  public static ClipboardManager provideClipboardManager(CommonSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createClipboardManager(context));
  }
}
