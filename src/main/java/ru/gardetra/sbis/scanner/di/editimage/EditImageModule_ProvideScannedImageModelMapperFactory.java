/*
 * Builds the ScannedImageModelMapper, whose only dependency besides the module is the UriWrapper.
 * get() resolves the wrapper provider on every call and passes it to the static
 * provideScannedImageModelMapper, which calls the module and throws NullPointerException if it
 * returns null. In the component this factory sits under DoubleCheck, so the wrapper is fetched
 * only once, when the single mapper is built.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;

@DaggerGenerated
public final class EditImageModule_ProvideScannedImageModelMapperFactory implements Factory<ScannedImageModelMapper> {
  public final EditImageModule module;

  public final Provider<UriWrapper> uriWrapperProvider;

  public EditImageModule_ProvideScannedImageModelMapperFactory(EditImageModule module,
      Provider<UriWrapper> uriWrapperProvider) {
    this.module = module;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public ScannedImageModelMapper get() {
    return provideScannedImageModelMapper(module, uriWrapperProvider.get());
  }

  public static EditImageModule_ProvideScannedImageModelMapperFactory create(EditImageModule module,
      Provider<UriWrapper> uriWrapperProvider) {
    return new EditImageModule_ProvideScannedImageModelMapperFactory(module, uriWrapperProvider);
  }

  public static ScannedImageModelMapper provideScannedImageModelMapper(EditImageModule instance,
      UriWrapper uriWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageModelMapper(uriWrapper));
  }
}
