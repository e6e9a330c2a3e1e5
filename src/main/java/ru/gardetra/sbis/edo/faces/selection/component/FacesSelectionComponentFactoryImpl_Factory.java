/*
 * Dagger factory for FacesSelectionComponentFactoryImpl, whose one dependency is a
 * FacesSelectionComponentViewModelProvider. create stores that provider. get resolves it and
 * passes the value to newInstance, which builds the implementation. The class-level annotation
 * silences unchecked, raw-type and Kotlin-internal warnings for the class.
 */
package ru.gardetra.sbis.edo.faces.selection.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionComponentFactoryImpl_Factory implements Factory<FacesSelectionComponentFactoryImpl> {
  public final Provider<FacesSelectionComponentViewModelProvider> componentViewModelProvider;

  public FacesSelectionComponentFactoryImpl_Factory(
      Provider<FacesSelectionComponentViewModelProvider> componentViewModelProvider) {
    this.componentViewModelProvider = componentViewModelProvider;
  }

  @Override
  public FacesSelectionComponentFactoryImpl get() {
    // In DaggerFacesSelectionDIComponent the provider passed here is a SingleCheck-cached one. The
    // component factory built there therefore uses the same view model provider that
    // getComponentViewModelProvider returns.
    return newInstance(componentViewModelProvider.get());
  }

  public static FacesSelectionComponentFactoryImpl_Factory create(
      Provider<FacesSelectionComponentViewModelProvider> componentViewModelProvider) {
    return new FacesSelectionComponentFactoryImpl_Factory(componentViewModelProvider);
  }

  public static FacesSelectionComponentFactoryImpl newInstance(
      FacesSelectionComponentViewModelProvider componentViewModelProvider) {
    return new FacesSelectionComponentFactoryImpl(componentViewModelProvider);
  }
}
