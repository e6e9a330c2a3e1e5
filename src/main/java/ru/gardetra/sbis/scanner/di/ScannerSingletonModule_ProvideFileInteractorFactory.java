/*
 * Supplies FileInteractor instances by resolving the context from its provider and calling the
 * module's createFileInteractor. get() does this anew on every call, so any caching comes from the
 * wrapper that holds this factory.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerSingletonModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  public final ScannerSingletonModule module;

  public final Provider<Context> contextProvider;

  public ScannerSingletonModule_ProvideFileInteractorFactory(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    return provideFileInteractor(module, contextProvider.get());
  }

  public static ScannerSingletonModule_ProvideFileInteractorFactory create(
      ScannerSingletonModule module, Provider<Context> contextProvider) {
    return new ScannerSingletonModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  // Static path that skips the provider. checkNotNullFromProvides throws NullPointerException if
  // the module method returns null.
  public static FileInteractor provideFileInteractor(ScannerSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFileInteractor(context));
  }
}
