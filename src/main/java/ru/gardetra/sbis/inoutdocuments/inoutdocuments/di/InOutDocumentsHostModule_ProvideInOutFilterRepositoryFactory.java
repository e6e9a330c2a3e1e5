/*
 * Supplies the InOutFilterRepository for the host screen by passing the registry type and both the
 * in and out filter repositories to InOutDocumentsHostModule.provideInOutFilterRepository. get()
 * resolves the three providers each time it runs and caches nothing, so scoping decides whether
 * results are shared. The static method lets callers pass plain values without wrapping them in
 * providers.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InOutDocumentsHostModule_ProvideInOutFilterRepositoryFactory implements Factory<InOutFilterRepository> {
  public final InOutDocumentsHostModule module;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutFilterRepository> inFilterRepositoryProvider;

  public final Provider<InOutFilterRepository> outFilterRepositoryProvider;

  public InOutDocumentsHostModule_ProvideInOutFilterRepositoryFactory(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutFilterRepository> inFilterRepositoryProvider,
      Provider<InOutFilterRepository> outFilterRepositoryProvider) {
    this.module = module;
    this.registryTypeProvider = registryTypeProvider;
    this.inFilterRepositoryProvider = inFilterRepositoryProvider;
    this.outFilterRepositoryProvider = outFilterRepositoryProvider;
  }

  @Override
  public InOutFilterRepository get() {
    // Both direction-specific repositories are fetched on every call, whichever one the registry
    // type leads the module to return.
    return provideInOutFilterRepository(module, registryTypeProvider.get(), inFilterRepositoryProvider.get(), outFilterRepositoryProvider.get());
  }

  public static InOutDocumentsHostModule_ProvideInOutFilterRepositoryFactory create(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutFilterRepository> inFilterRepositoryProvider,
      Provider<InOutFilterRepository> outFilterRepositoryProvider) {
    return new InOutDocumentsHostModule_ProvideInOutFilterRepositoryFactory(module, registryTypeProvider, inFilterRepositoryProvider, outFilterRepositoryProvider);
  }

  public static InOutFilterRepository provideInOutFilterRepository(InOutDocumentsHostModule instance,
      RegistryType registryType, InOutFilterRepository inFilterRepository,
      InOutFilterRepository outFilterRepository) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFilterRepository(registryType, inFilterRepository, outFilterRepository));
  }
}
