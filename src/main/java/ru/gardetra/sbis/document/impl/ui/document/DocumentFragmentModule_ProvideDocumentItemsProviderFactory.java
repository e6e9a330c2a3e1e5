/*
 * Dagger factory that builds a DocumentItemsProvider through the module's
 * provideDocumentItemsProvider. On each get it resolves five inputs from their providers: the
 * fragment, the DataSource, the TextConverter, the ActivityStatusConductor and the
 * DocumentDependency. It passes them to the module in that order and rejects a null result.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.richtext.converter.TextConverter;

/**
 * Factory for {@code DocumentFragmentModule.provideDocumentItemsProvider}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideDocumentItemsProviderFactory implements Factory<DocumentItemsProvider<?>> {
  // Module instance whose method builds the items provider.
  public final DocumentFragmentModule module;

  public final Provider<DocumentFragment> fragmentProvider;

  // Supplies the DataSource handed to the items provider.
  public final Provider<DataSource> sourceProvider;

  // Supplies the TextConverter used by the module method.
  public final Provider<TextConverter> converterProvider;

  // Supplies the ActivityStatusConductor used by the module method.
  public final Provider<ActivityStatusConductor> conductorProvider;

  public final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideDocumentItemsProviderFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource> sourceProvider,
      Provider<TextConverter> converterProvider, Provider<ActivityStatusConductor> conductorProvider,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
    this.conductorProvider = conductorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocumentItemsProvider<?> get() {
    // All five providers are read on every call, in argument order, so their scoping decides
    // whether the instances are shared.
    return provideDocumentItemsProvider(module, fragmentProvider.get(), sourceProvider.get(), converterProvider.get(), conductorProvider.get(), dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentItemsProviderFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource> sourceProvider, Provider<TextConverter> converterProvider,
      Provider<ActivityStatusConductor> conductorProvider,
      Provider<DocumentDependency> dependencyProvider) {
    // Stores the providers without calling any of them.
    return new DocumentFragmentModule_ProvideDocumentItemsProviderFactory(module, fragmentProvider, sourceProvider, converterProvider, conductorProvider, dependencyProvider);
  }

  public static DocumentItemsProvider<?> provideDocumentItemsProvider(DocumentFragmentModule instance,
      DocumentFragment fragment, DataSource source, TextConverter converter,
      ActivityStatusConductor conductor, DocumentDependency dependency) {
    // Throws NullPointerException if the module returns null, even though the declared type has a
    // wildcard.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentItemsProvider(fragment, source, converter, conductor, dependency));
  }
}
