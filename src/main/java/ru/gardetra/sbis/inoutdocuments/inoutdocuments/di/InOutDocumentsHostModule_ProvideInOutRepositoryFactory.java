/*
 * Builds an InOutRepository for each get() call by resolving a RegistryType and two
 * InOutRepository providers and passing the values to
 * InOutDocumentsHostModule.provideInOutRepository. The static provideInOutRepository holds the
 * actual call, so callers with ready values can skip the providers.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository;

@DaggerGenerated
public final class InOutDocumentsHostModule_ProvideInOutRepositoryFactory implements Factory<InOutRepository> {
  public final InOutDocumentsHostModule module;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutRepository> repositoryProvider;

  /**
   * Shares its type with repositoryProvider, so the compiler cannot catch a swap; the constructor
   * order alone decides that this one becomes the module's repository2 argument.
   */
  public final Provider<InOutRepository> repositoryProvider2;

  public InOutDocumentsHostModule_ProvideInOutRepositoryFactory(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutRepository> repositoryProvider,
      Provider<InOutRepository> repositoryProvider2) {
    this.module = module;
    this.registryTypeProvider = registryTypeProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public InOutRepository get() {
    // Argument order matches the module method's parameters: registry type, then the first and
    // second repository; all three providers are queried on every call and nothing is cached here.
    return provideInOutRepository(module, registryTypeProvider.get(), repositoryProvider.get(), repositoryProvider2.get());
  }

  public static InOutDocumentsHostModule_ProvideInOutRepositoryFactory create(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutRepository> repositoryProvider, Provider<InOutRepository> repositoryProvider2) {
    return new InOutDocumentsHostModule_ProvideInOutRepositoryFactory(module, registryTypeProvider, repositoryProvider, repositoryProvider2);
  }

  public static InOutRepository provideInOutRepository(InOutDocumentsHostModule instance,
      RegistryType registryType, InOutRepository repository, InOutRepository repository2) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutRepository(registryType, repository, repository2));
  }
}
