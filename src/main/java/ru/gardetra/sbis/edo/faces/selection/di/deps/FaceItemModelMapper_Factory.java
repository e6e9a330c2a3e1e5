/*
 * Dagger factory that builds a FaceItemModelMapper. Each get() pulls a ResourceProvider from the
 * injected Provider and passes it to newInstance, so every call yields a new mapper. create wraps
 * a provider in a factory, and newInstance lets callers build a mapper directly.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class FaceItemModelMapper_Factory implements Factory<FaceItemModelMapper> {
  public final Provider<ResourceProvider> resourceProvider;

  public FaceItemModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FaceItemModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static FaceItemModelMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new FaceItemModelMapper_Factory(resourceProvider);
  }

  public static FaceItemModelMapper newInstance(ResourceProvider resourceProvider) {
    return new FaceItemModelMapper(resourceProvider);
  }
}
