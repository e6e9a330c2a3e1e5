/*
 * Provides SbisExternalStorage to Dagger by calling the module's externalStorage method with
 * dependencies taken from a provider at each get(). The factory holds no result, so repeated calls
 * repeat the module call.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_ExternalStorageFactory implements Factory<SbisExternalStorage> {
  public final AttachmentsDIModule module;

  public final Provider<AttachmentsDependencies> dependenciesProvider;

  public AttachmentsDIModule_ExternalStorageFactory(AttachmentsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SbisExternalStorage get() {
    return externalStorage(module, dependenciesProvider.get());
  }

  /**
   * create only stores its arguments, and nothing is resolved until get().
   */
  public static AttachmentsDIModule_ExternalStorageFactory create(AttachmentsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    return new AttachmentsDIModule_ExternalStorageFactory(module, dependenciesProvider);
  }

  public static SbisExternalStorage externalStorage(AttachmentsDIModule instance,
      AttachmentsDependencies dependencies) {
    // checkNotNullFromProvides turns a null return from externalStorage into a
    // NullPointerException instead of handing it to the caller.
    return Preconditions.checkNotNullFromProvides(instance.externalStorage(dependencies));
  }
}
