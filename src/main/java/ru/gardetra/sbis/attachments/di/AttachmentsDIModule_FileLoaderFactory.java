/*
 * Wraps the module's fileLoader() method as a Dagger factory of DependencyProvider<FileLoaderApi>.
 * It needs only the module instance, because the method takes no arguments.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  public final AttachmentsDIModule module;

  public AttachmentsDIModule_FileLoaderFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    return fileLoader(module);
  }

  public static AttachmentsDIModule_FileLoaderFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_FileLoaderFactory(module);
  }

  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsDIModule instance) {
    // Fails with NullPointerException if fileLoader() returns null. Otherwise it returns the
    // module's result as is, with no caching between calls.
    return Preconditions.checkNotNullFromProvides(instance.fileLoader());
  }
}
