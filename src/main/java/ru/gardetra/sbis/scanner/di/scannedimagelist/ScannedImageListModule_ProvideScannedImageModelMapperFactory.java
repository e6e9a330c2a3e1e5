/*
 * Creates the ScannedImageModelMapper by passing a UriWrapper to
 * ScannedImageListModule.provideScannedImageModelMapper. get() resolves the UriWrapper and calls
 * the module again each time, and the static method rejects a null result.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;

@DaggerGenerated
public final class ScannedImageListModule_ProvideScannedImageModelMapperFactory implements Factory<ScannedImageModelMapper> {
  public final ScannedImageListModule module;

  /**
   * In the component this forwards to the parent's getUriWrapper, so the wrapper is fetched only
   * when a mapper is requested.
   */
  public final Provider<UriWrapper> uriWrapperProvider;

  public ScannedImageListModule_ProvideScannedImageModelMapperFactory(
      ScannedImageListModule module, Provider<UriWrapper> uriWrapperProvider) {
    this.module = module;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public ScannedImageModelMapper get() {
    return provideScannedImageModelMapper(module, uriWrapperProvider.get());
  }

  public static ScannedImageListModule_ProvideScannedImageModelMapperFactory create(
      ScannedImageListModule module, Provider<UriWrapper> uriWrapperProvider) {
    return new ScannedImageListModule_ProvideScannedImageModelMapperFactory(module, uriWrapperProvider);
  }

  /**
   * Can be called without a factory when a UriWrapper is already at hand.
   */
  public static ScannedImageModelMapper provideScannedImageModelMapper(
      ScannedImageListModule instance, UriWrapper uriWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageModelMapper(uriWrapper));
  }
}
