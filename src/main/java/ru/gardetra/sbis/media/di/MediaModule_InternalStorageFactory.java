/*
 * Adapts MediaModule.internalStorage to a Dagger Factory. Each get() reads the MediaDependency
 * from its provider and passes it, together with the module, to the static internalStorage helper.
 * Nothing is cached here, so every get() calls the module again.
 */
package ru.gardetra.sbis.media.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.media.contract.MediaDependency;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_InternalStorageFactory implements Factory<SbisInternalStorage> {
  public final MediaModule module;

  public final Provider<MediaDependency> dependencyProvider;

  public MediaModule_InternalStorageFactory(MediaModule module,
      Provider<MediaDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SbisInternalStorage get() {
    return internalStorage(module, dependencyProvider.get());
  }

  public static MediaModule_InternalStorageFactory create(MediaModule module,
      Provider<MediaDependency> dependencyProvider) {
    return new MediaModule_InternalStorageFactory(module, dependencyProvider);
  }

  // Callable without a factory instance. checkNotNullFromProvides turns a null result from the
  // module into a NullPointerException instead of returning it.
  public static SbisInternalStorage internalStorage(MediaModule instance,
      MediaDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.internalStorage(dependency));
  }
}
