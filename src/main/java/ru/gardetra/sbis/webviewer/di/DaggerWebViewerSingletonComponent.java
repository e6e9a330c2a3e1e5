/*
 * Builds the web viewer's dependency graph. The nested factory checks the dependency for null and
 * builds the component with a fresh module. The constructor wires a cached provider, so every
 * getWebViewerFeature call on one component instance returns the same feature object.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature;

@DaggerGenerated
public final class DaggerWebViewerSingletonComponent implements WebViewerSingletonComponent {
  public final WebViewerDependency dependency;

  public Provider<WebViewerFeature> webViewerFeatureProvider;

  public DaggerWebViewerSingletonComponent(WebViewerSingletonModule webViewerSingletonModuleParam,
      WebViewerDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(webViewerSingletonModuleParam, dependencyParam);

  }

  public static WebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final WebViewerSingletonModule webViewerSingletonModuleParam,
      final WebViewerDependency dependencyParam) {
    // DoubleCheck caches the first object the module factory returns, so the module's provide
    // method runs at most once per component.
    this.webViewerFeatureProvider = DoubleCheck.provider(WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory.create(webViewerSingletonModuleParam));
  }

  @Override
  public WebViewerDependency getDependency() {
    return dependency;
  }

  @Override
  public WebViewerFeature getWebViewerFeature() {
    return webViewerFeatureProvider.get();
  }

  public static final class Factory implements WebViewerSingletonComponent.Factory {
    @Override
    public WebViewerSingletonComponent create(WebViewerDependency dependency) {
      // A null dependency throws NullPointerException before any component exists.
      Preconditions.checkNotNull(dependency);
      return new DaggerWebViewerSingletonComponent(new WebViewerSingletonModule(), dependency);
    }
  }
}
