/*
 * Dagger component that wires the faces selection feature from an Android Context and a
 * FacesSelectionDIModule. Callers get it through factory().create, which null-checks both
 * arguments and makes a fresh module. initialize builds the provider chain: Context feeds
 * ResourceProvider, which feeds FaceItemModelMapper. The mapper is shared by FacesSelectionLoader
 * and FacesListMapper, and the loader flows into the view model provider and the component
 * factory. The module's face service separately backs FacesServiceWrapper. Every getter reads a
 * cached provider, so it returns one object for the life of a component instance.
 */
package ru.gardetra.sbis.edo.faces.selection.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionDependencies;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl_Factory;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider_Factory;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FaceItemModelMapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FaceItemModelMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper_Factory;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFacesSelectionDIComponent implements FacesSelectionDIComponent {
  // All provider fields are assigned only in initialize, which the constructor runs.
  public Provider<Context> contextProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<FaceItemModelMapper> faceItemModelMapperProvider;

  public Provider<FacesSelectionLoader> selectionLoaderProvider;

  public Provider<FacesSelectionComponentViewModelProvider> componentViewModelProvider;

  public Provider<FacesSelectionComponentFactoryImpl> componentFactoryImplProvider;

  public Provider<EdoFacesSelectionComponentFactory> componentFactoryProvider;

  public Provider<DependencyProvider<IFacesHistory>> faceServiceProvider;

  public Provider<FacesServiceWrapper> serviceWrapperProvider;

  public Provider<FacesListMapper> listMapperProvider;

  public Provider<FacesResultHelper> resultHelperProvider;

  // Setup is lazy. The SingleCheck and DoubleCheck wrappers call their underlying factory only on
  // their first get, so nothing behind them is built until a getter needs it.
  public DaggerFacesSelectionDIComponent(FacesSelectionDIModule facesSelectionDIModuleParam,
      Context contextParam, EdoFacesSelectionDependencies edoFacesSelectionDependenciesParam) {
    initialize(facesSelectionDIModuleParam, contextParam, edoFacesSelectionDependenciesParam);

  }

  public static FacesSelectionDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(FacesSelectionDIModule facesSelectionDIModuleParam,
      final Context contextParam, final EdoFacesSelectionDependencies edoFacesSelectionDependenciesParam) {
    // Wraps the caller's Context so it can act as a provider. It is the root of the
    // ResourceProvider chain.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Left uncached. Its only consumer in this component is the cached mapper provider on the next
    // line.
    this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
    // Order matters throughout. Each create call captures the provider field as it is at that
    // moment, so moving a line above the line that sets its input would store null and fail on the
    // first get. This single mapper per component is shared by the selection loader and the list
    // mapper.
    this.faceItemModelMapperProvider = SingleCheck.provider(FaceItemModelMapper_Factory.create(resourceProvider));
    this.selectionLoaderProvider = SingleCheck.provider(FacesSelectionLoader_Factory.create(faceItemModelMapperProvider));
    this.componentViewModelProvider = SingleCheck.provider(FacesSelectionComponentViewModelProvider_Factory.create(selectionLoaderProvider));
    this.componentFactoryImplProvider = SingleCheck.provider(FacesSelectionComponentFactoryImpl_Factory.create(componentViewModelProvider));
    // The raw Provider cast lets the implementation's provider stand in for the
    // EdoFacesSelectionComponentFactory interface type. DoubleCheck adds a locked single-instance
    // cache over the already cached SingleCheck provider. getComponentFactory therefore returns
    // the same object that componentFactoryImplProvider holds.
    this.componentFactoryProvider = DoubleCheck.provider((Provider) componentFactoryImplProvider);
    // DoubleCheck caches the module's face service, so the module method runs at most once per
    // component, even if two threads ask first at the same time.
    this.faceServiceProvider = DoubleCheck.provider(FacesSelectionDIModule_FaceServiceFactory.create(facesSelectionDIModuleParam));
    // The service wrapper and everything it uses come from the module's face service, not from the
    // Context chain above.
    this.serviceWrapperProvider = SingleCheck.provider(FacesServiceWrapper_Factory.create(faceServiceProvider));
    this.listMapperProvider = SingleCheck.provider(FacesListMapper_Factory.create(faceItemModelMapperProvider));
    // FacesResultHelper is built without arguments, yet it is still cached so that getResultHelper
    // returns one instance per component.
    this.resultHelperProvider = SingleCheck.provider(FacesResultHelper_Factory.create());
  }

  @Override
  public EdoFacesSelectionComponentFactory getComponentFactory() {
    return componentFactoryProvider.get();
  }

  @Override
  public FacesSelectionComponentViewModelProvider getComponentViewModelProvider() {
    return componentViewModelProvider.get();
  }

  @Override
  public FacesListMapper getListMapper() {
    return listMapperProvider.get();
  }

  @Override
  public FacesResultHelper getResultHelper() {
    return resultHelperProvider.get();
  }

  @Override
  public FacesSelectionLoader getSelectionLoader() {
    return selectionLoaderProvider.get();
  }

  @Override
  public FacesServiceWrapper getServiceWrapper() {
    return serviceWrapperProvider.get();
  }

  public static final class Factory implements FacesSelectionDIComponent.Factory {
    @Override
    public FacesSelectionDIComponent create(Context contextParam,
        EdoFacesSelectionDependencies edoFacesSelectionDependenciesParam) {
      // Both arguments must be non-null. Preconditions.checkNotNull throws NullPointerException
      // before any wiring starts.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(edoFacesSelectionDependenciesParam);
      // A new FacesSelectionDIModule is made for each component, so separate components never
      // share the cached face service.
      return new DaggerFacesSelectionDIComponent(new FacesSelectionDIModule(), contextParam, edoFacesSelectionDependenciesParam);
    }
  }
}
