/*
 * Supplies a UrlFileReader by taking a DependencyProvider of FileLoaderApi from its provider and
 * passing it to the module's urlFileReader method. get resolves the loader on each call, and the
 * static helper rejects a null result from the module.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadFragmentDIModule_UrlFileReaderFactory implements Factory<UrlFileReader> {
  public final DownloadFragmentDIModule module;

  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public DownloadFragmentDIModule_UrlFileReaderFactory(DownloadFragmentDIModule module,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider) {
    this.module = module;
    this.fileLoaderProvider = fileLoaderProvider;
  }

  @Override
  public UrlFileReader get() {
    // Builds a new reader on each call; the component wraps this factory in DoubleCheck, so in
    // practice it runs once per component.
    return urlFileReader(module, fileLoaderProvider.get());
  }

  public static DownloadFragmentDIModule_UrlFileReaderFactory create(
      DownloadFragmentDIModule module,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider) {
    return new DownloadFragmentDIModule_UrlFileReaderFactory(module, fileLoaderProvider);
  }

  public static UrlFileReader urlFileReader(DownloadFragmentDIModule instance,
      DependencyProvider<FileLoaderApi> fileLoader) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // reader.
    return Preconditions.checkNotNullFromProvides(instance.urlFileReader(fileLoader));
  }
}
