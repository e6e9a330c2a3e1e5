/*
 * Adapts the module's provideDocumentWebViewerFeature$docwebviewer_release method to Dagger's
 * Factory interface so a component can wrap it in a provider. Every get() delegates to the static
 * helper, which calls the module and throws a NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.docwebviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory implements Factory<DocWebViewerFeature> {
  public final DocWebViewerSingletonModule module;

  public DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory(
      DocWebViewerSingletonModule module) {
    this.module = module;
  }

  // No caching happens here: each call asks the module again. Reuse comes only from a wrapper such
  // as the DoubleCheck the component applies.
  @Override
  public DocWebViewerFeature get() {
    return provideDocumentWebViewerFeature$docwebviewer_release(module);
  }

  public static DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory create(
      DocWebViewerSingletonModule module) {
    return new DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory(module);
  }

  public static DocWebViewerFeature provideDocumentWebViewerFeature$docwebviewer_release(
      DocWebViewerSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentWebViewerFeature$docwebviewer_release());
  }
}
