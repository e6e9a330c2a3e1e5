/*
 * Dagger factory for FacesSelectionComponentViewModelProvider, which is built from a
 * FacesSelectionLoader. create keeps the loader provider, and each get resolves it and calls
 * newInstance. Because get itself caches nothing, the component wraps this factory in SingleCheck
 * to get one view model provider per component.
 */
package ru.gardetra.sbis.edo.faces.selection.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionComponentViewModelProvider_Factory implements Factory<FacesSelectionComponentViewModelProvider> {
  public final Provider<FacesSelectionLoader> facesSelectionLoaderProvider;

  public FacesSelectionComponentViewModelProvider_Factory(
      Provider<FacesSelectionLoader> facesSelectionLoaderProvider) {
    this.facesSelectionLoaderProvider = facesSelectionLoaderProvider;
  }

  @Override
  public FacesSelectionComponentViewModelProvider get() {
    // When wired by DaggerFacesSelectionDIComponent, the loader passed in is cached per component.
    // This view model provider therefore holds the same FacesSelectionLoader that
    // getSelectionLoader returns.
    return newInstance(facesSelectionLoaderProvider.get());
  }

  public static FacesSelectionComponentViewModelProvider_Factory create(
      Provider<FacesSelectionLoader> facesSelectionLoaderProvider) {
    return new FacesSelectionComponentViewModelProvider_Factory(facesSelectionLoaderProvider);
  }

  public static FacesSelectionComponentViewModelProvider newInstance(
      FacesSelectionLoader facesSelectionLoader) {
    return new FacesSelectionComponentViewModelProvider(facesSelectionLoader);
  }
}
