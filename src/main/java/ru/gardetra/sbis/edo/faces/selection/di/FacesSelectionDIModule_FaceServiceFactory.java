/*
 * Dagger factory that exposes FacesSelectionDIModule.faceService() as a provider of
 * DependencyProvider<IFacesHistory>. It keeps the module it was created with and sends every get
 * to the static faceService helper, which calls the module method again each time. Caching is left
 * to the DoubleCheck wrapper that the component puts around this factory.
 */
package ru.gardetra.sbis.edo.faces.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionDIModule_FaceServiceFactory implements Factory<DependencyProvider<IFacesHistory>> {
  public final FacesSelectionDIModule module;

  public FacesSelectionDIModule_FaceServiceFactory(FacesSelectionDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IFacesHistory> get() {
    return faceService(module);
  }

  public static FacesSelectionDIModule_FaceServiceFactory create(FacesSelectionDIModule module) {
    return new FacesSelectionDIModule_FaceServiceFactory(module);
  }

  public static DependencyProvider<IFacesHistory> faceService(FacesSelectionDIModule instance) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than being passed on to consumers such as FacesServiceWrapper.
    return Preconditions.checkNotNullFromProvides(instance.faceService());
  }
}
