/*
 * Dagger factory for FacesSelectionLoader. get() resolves a FaceItemModelMapper from the injected
 * Provider and hands it to newInstance, which constructs a new loader each time. create builds the
 * factory from that provider, in the same shape as the list mapper factory in this package.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FacesSelectionLoader_Factory implements Factory<FacesSelectionLoader> {
  public final Provider<FaceItemModelMapper> mapperProvider;

  public FacesSelectionLoader_Factory(Provider<FaceItemModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FacesSelectionLoader get() {
    return newInstance(mapperProvider.get());
  }

  public static FacesSelectionLoader_Factory create(Provider<FaceItemModelMapper> mapperProvider) {
    return new FacesSelectionLoader_Factory(mapperProvider);
  }

  public static FacesSelectionLoader newInstance(FaceItemModelMapper mapper) {
    return new FacesSelectionLoader(mapper);
  }
}
