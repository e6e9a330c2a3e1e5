/*
 * Exposes the module's urlFileReader method as a Dagger Factory. create binds the module and a
 * provider of the FileLoaderApi dependency provider. Each get resolves that provider and asks the
 * module for a reader, failing with NullPointerException when the module returns null.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_UrlFileReaderFactory implements Factory<UrlFileReader> {
  public final AttachmentLocalActionDIModule module;

  public final Provider<DependencyProvider<FileLoaderApi>> fileLoader;

  public AttachmentLocalActionDIModule_UrlFileReaderFactory(AttachmentLocalActionDIModule module,
      Provider<DependencyProvider<FileLoaderApi>> fileLoader) {
    this.module = module;
    this.fileLoader = fileLoader;
  }

  @Override
  public UrlFileReader get() {
    // Every call asks the module again, so any sharing of the reader has to come from a memoizing
    // wrapper in the component.
    return urlFileReader(module, fileLoader.get());
  }

  public static AttachmentLocalActionDIModule_UrlFileReaderFactory create(
      AttachmentLocalActionDIModule module,
      Provider<DependencyProvider<FileLoaderApi>> fileLoader) {
    return new AttachmentLocalActionDIModule_UrlFileReaderFactory(module, fileLoader);
  }

  public static UrlFileReader urlFileReader(AttachmentLocalActionDIModule instance,
      DependencyProvider<FileLoaderApi> fileLoader) {
    return Preconditions.checkNotNullFromProvides(instance.urlFileReader(fileLoader));
  }
}
