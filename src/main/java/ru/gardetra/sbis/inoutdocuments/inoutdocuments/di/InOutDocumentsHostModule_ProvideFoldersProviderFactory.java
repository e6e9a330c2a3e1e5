/*
 * Builds an InOutFoldersProviderImpl by passing the registry type and both folder repositories to
 * InOutDocumentsHostModule.provideFoldersProvider. get() pulls a value from each of the three
 * providers on every call and caches nothing, so any reuse depends on how those providers and the
 * enclosing binding are scoped. The static provideFoldersProvider lets callers pass plain values
 * instead of providers.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InOutDocumentsHostModule_ProvideFoldersProviderFactory implements Factory<InOutFoldersProviderImpl> {
  public final InOutDocumentsHostModule module;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutFolderRepository> inFolderRepositoryProvider;

  public final Provider<InOutFolderRepository> outFolderRepositoryProvider;

  public InOutDocumentsHostModule_ProvideFoldersProviderFactory(InOutDocumentsHostModule module,
      Provider<RegistryType> registryTypeProvider,
      Provider<InOutFolderRepository> inFolderRepositoryProvider,
      Provider<InOutFolderRepository> outFolderRepositoryProvider) {
    this.module = module;
    this.registryTypeProvider = registryTypeProvider;
    this.inFolderRepositoryProvider = inFolderRepositoryProvider;
    this.outFolderRepositoryProvider = outFolderRepositoryProvider;
  }

  @Override
  public InOutFoldersProviderImpl get() {
    // All three providers are queried on every call, so both folder repositories are obtained
    // whatever the registry type is.
    return provideFoldersProvider(module, registryTypeProvider.get(), inFolderRepositoryProvider.get(), outFolderRepositoryProvider.get());
  }

  public static InOutDocumentsHostModule_ProvideFoldersProviderFactory create(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutFolderRepository> inFolderRepositoryProvider,
      Provider<InOutFolderRepository> outFolderRepositoryProvider) {
    // Only stores the module and providers; nothing is resolved until get() is called.
    return new InOutDocumentsHostModule_ProvideFoldersProviderFactory(module, registryTypeProvider, inFolderRepositoryProvider, outFolderRepositoryProvider);
  }

  public static InOutFoldersProviderImpl provideFoldersProvider(InOutDocumentsHostModule instance,
      RegistryType registryType, InOutFolderRepository inFolderRepository,
      InOutFolderRepository outFolderRepository) {
    // A null return from the module method throws NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersProvider(registryType, inFolderRepository, outFolderRepository));
  }
}
