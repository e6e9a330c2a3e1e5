/*
 * Dagger factory for FacesListMapper. Each get() asks the held Provider for a FaceItemModelMapper
 * and wraps it in a new FacesListMapper, so whether list mappers share one item mapper depends on
 * how that Provider is scoped. create and newInstance are the static entry points.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FacesListMapper_Factory implements Factory<FacesListMapper> {
  public final Provider<FaceItemModelMapper> mapperProvider;

  public FacesListMapper_Factory(Provider<FaceItemModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FacesListMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static FacesListMapper_Factory create(Provider<FaceItemModelMapper> mapperProvider) {
    return new FacesListMapper_Factory(mapperProvider);
  }

  public static FacesListMapper newInstance(FaceItemModelMapper mapper) {
    return new FacesListMapper(mapper);
  }
}
