/*
 * Adapts one module provide method to Dagger's Factory interface. get delegates to the static
 * helper, which calls the method on the held module and rejects a null result. create wraps a
 * module instance for a component that caches the result.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.webviewer.contract.WebViewerFeature;

@DaggerGenerated
public final class WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory implements Factory<WebViewerFeature> {
  public final WebViewerSingletonModule module;

  public WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory(
      WebViewerSingletonModule module) {
    this.module = module;
  }

  @Override
  public WebViewerFeature get() {
    return provideDocumentWebViewerFeature$webviewer_release(module);
  }

  public static WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory create(
      WebViewerSingletonModule module) {
    return new WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory(module);
  }

  public static WebViewerFeature provideDocumentWebViewerFeature$webviewer_release(
      WebViewerSingletonModule instance) {
    // A null return from the module method raises NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentWebViewerFeature$webviewer_release());
  }
}
