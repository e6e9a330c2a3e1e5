/*
 * Supplies an InOutDocumentCounterProvider for the document list by resolving a RegistryType and
 * two InOutDocumentCounterProvider values and passing them to
 * InOutDocumentsListModule.provideInOutDocumentCounterProvider. get() resolves the providers and
 * delegates to the static method, which performs the module call and rejects a null result.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory implements Factory<InOutDocumentCounterProvider> {
  public final InOutDocumentsListModule module;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutDocumentCounterProvider> counterProviderProvider;

  /**
   * Second provider of the same type as counterProviderProvider; only its position in the
   * constructor decides that it feeds the module's counterProvider2 argument.
   */
  public final Provider<InOutDocumentCounterProvider> counterProviderProvider2;

  public InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory(
      InOutDocumentsListModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider2) {
    this.module = module;
    this.registryTypeProvider = registryTypeProvider;
    this.counterProviderProvider = counterProviderProvider;
    this.counterProviderProvider2 = counterProviderProvider2;
  }

  @Override
  public InOutDocumentCounterProvider get() {
    // Every call queries all three providers, in the order registry type, first counter provider,
    // second counter provider, and keeps nothing between calls.
    return provideInOutDocumentCounterProvider(module, registryTypeProvider.get(), counterProviderProvider.get(), counterProviderProvider2.get());
  }

  public static InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory create(
      InOutDocumentsListModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider2) {
    return new InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory(module, registryTypeProvider, counterProviderProvider, counterProviderProvider2);
  }

  public static InOutDocumentCounterProvider provideInOutDocumentCounterProvider(
      InOutDocumentsListModule instance, RegistryType registryType,
      InOutDocumentCounterProvider counterProvider,
      InOutDocumentCounterProvider counterProvider2) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutDocumentCounterProvider(registryType, counterProvider, counterProvider2));
  }
}
