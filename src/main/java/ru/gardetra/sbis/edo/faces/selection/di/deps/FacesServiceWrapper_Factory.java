/*
 * Dagger factory for FacesServiceWrapper, whose one dependency is a DependencyProvider of
 * IFacesHistory, supplied through a javax.inject Provider. get() resolves that DependencyProvider
 * and passes it to newInstance, which builds a new wrapper on each call. The wrapper receives the
 * DependencyProvider rather than an IFacesHistory, so this factory never obtains the service
 * itself.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

@DaggerGenerated
public final class FacesServiceWrapper_Factory implements Factory<FacesServiceWrapper> {
  public final Provider<DependencyProvider<IFacesHistory>> dependencyProvider;

  public FacesServiceWrapper_Factory(
      Provider<DependencyProvider<IFacesHistory>> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FacesServiceWrapper get() {
    return newInstance(dependencyProvider.get());
  }

  public static FacesServiceWrapper_Factory create(
      Provider<DependencyProvider<IFacesHistory>> dependencyProvider) {
    return new FacesServiceWrapper_Factory(dependencyProvider);
  }

  public static FacesServiceWrapper newInstance(
      DependencyProvider<IFacesHistory> dependencyProvider) {
    return new FacesServiceWrapper(dependencyProvider);
  }
}
