/*
 * Builds the injection component that hands out a DocWebViewerFeature and the
 * DocWebViewerDependency it was created with. Callers obtain it through
 * factory().create(dependency). That call rejects a null dependency and supplies a fresh
 * DocWebViewerSingletonModule. The constructor stores the dependency and then wires the feature
 * provider. The provider is wrapped in DoubleCheck, so the module's provide method runs at most
 * once per component and every getDocWebViewerFeature call returns that same instance.
 */
package ru.gardetra.sbis.docwebviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency;
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDocWebViewerSingletonComponent implements DocWebViewerSingletonComponent {
  public final DocWebViewerDependency dependency;

  public Provider<DocWebViewerFeature> documentWebViewerFeatureProvider;

  public DaggerDocWebViewerSingletonComponent(DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
      DocWebViewerDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(docWebViewerSingletonModuleParam, dependencyParam);
  }

  public static DocWebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
      final DocWebViewerDependency dependencyParam) {
    // DoubleCheck caches the first result behind double-checked locking. Without it, each
    // getDocWebViewerFeature call would ask the module for a new feature.
    this.documentWebViewerFeatureProvider = DoubleCheck.provider(DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory.create(docWebViewerSingletonModuleParam));
  }

  @Override
  public DocWebViewerDependency getDependency() {
    return dependency;
  }

  @Override
  public DocWebViewerFeature getDocWebViewerFeature() {
    return documentWebViewerFeatureProvider.get();
  }

  public static final class Factory implements DocWebViewerSingletonComponent.Factory {
    @Override
    public DocWebViewerSingletonComponent create(DocWebViewerDependency docWebViewerDependency) {
      Preconditions.checkNotNull(docWebViewerDependency);
      return new DaggerDocWebViewerSingletonComponent(new DocWebViewerSingletonModule(), docWebViewerDependency);
    }
  }
}
