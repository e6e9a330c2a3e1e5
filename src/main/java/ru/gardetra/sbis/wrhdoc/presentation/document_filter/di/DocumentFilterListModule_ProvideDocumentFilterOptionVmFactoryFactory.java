/*
 * Exposes the DocumentFilterOptionVmFactory binding, which the module derives from a
 * DefaultDocumentFilterOptionVmFactory. get() fetches the default implementation from its provider
 * and passes it through the static helper. The module may return that object or wrap it, while
 * consumers only see the DocumentFilterOptionVmFactory type.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory;

@DaggerGenerated
public final class DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory implements Factory<DocumentFilterOptionVmFactory> {
  public final DocumentFilterListModule module;

  /**
   * Provides the concrete implementation. DocumentFilterViewModelFactory_Factory asks for the
   * DocumentFilterOptionVmFactory type that this class produces from it.
   */
  public final Provider<DefaultDocumentFilterOptionVmFactory> factoryProvider;

  public DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory(
      DocumentFilterListModule module,
      Provider<DefaultDocumentFilterOptionVmFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentFilterOptionVmFactory get() {
    return provideDocumentFilterOptionVmFactory(module, factoryProvider.get());
  }

  public static DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory create(
      DocumentFilterListModule module,
      Provider<DefaultDocumentFilterOptionVmFactory> factoryProvider) {
    return new DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory(module, factoryProvider);
  }

  public static DocumentFilterOptionVmFactory provideDocumentFilterOptionVmFactory(
      DocumentFilterListModule instance, DefaultDocumentFilterOptionVmFactory factory) {
    // Throws NullPointerException if the module returns null instead of an option VM factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFilterOptionVmFactory(factory));
  }
}
