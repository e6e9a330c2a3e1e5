/*
 * Supplies an InOutFolderRepository on demand by pulling a RegistryType and two
 * InOutFolderRepository instances from their providers and handing all three to
 * InOutDocumentsHostModule.provideInOutFolderRepository. get() is the instance path and defers to
 * the static provideInOutFolderRepository, which can also be called directly with ready values,
 * while create() only wraps the constructor. The result is never allowed to be null.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository;

@DaggerGenerated
public final class InOutDocumentsHostModule_ProvideInOutFolderRepositoryFactory implements Factory<InOutFolderRepository> {
  public final InOutDocumentsHostModule module;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutFolderRepository> folderRepositoryProvider;

  /**
   * Has the same type as folderRepositoryProvider, so only its position in the constructor decides
   * that it feeds the module's folderRepository2 argument.
   */
  public final Provider<InOutFolderRepository> folderRepositoryProvider2;

  public InOutDocumentsHostModule_ProvideInOutFolderRepositoryFactory(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider2) {
    this.module = module;
    this.registryTypeProvider = registryTypeProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.folderRepositoryProvider2 = folderRepositoryProvider2;
  }

  @Override
  public InOutFolderRepository get() {
    // Providers are read left to right on every call, registry type first, and both repository
    // providers are invoked each time whatever the module then does with them.
    return provideInOutFolderRepository(module, registryTypeProvider.get(), folderRepositoryProvider.get(), folderRepositoryProvider2.get());
  }

  public static InOutDocumentsHostModule_ProvideInOutFolderRepositoryFactory create(
      InOutDocumentsHostModule module, Provider<RegistryType> registryTypeProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider2) {
    return new InOutDocumentsHostModule_ProvideInOutFolderRepositoryFactory(module, registryTypeProvider, folderRepositoryProvider, folderRepositoryProvider2);
  }

  public static InOutFolderRepository provideInOutFolderRepository(
      InOutDocumentsHostModule instance, RegistryType registryType,
      InOutFolderRepository folderRepository, InOutFolderRepository folderRepository2) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutFolderRepository(registryType, folderRepository, folderRepository2));
  }
}
