/*
 * Assembles the InOutDocumentListViewModelFactory from nine dependencies: the document and folder
 * repositories, registry type, filter repository, menu and error strings, folders provider,
 * document counter provider and permission repository. The constructor only stores the providers;
 * get() resolves every one of them and passes the values, in the module method's parameter order,
 * to the static provideInOutDocumentListViewModelFactory, which calls InOutDocumentsListModule and
 * rejects a null result. InOutMenuStrings, InOutErrorsStrings, InOutDocumentCounterProvider and
 * InOutFolderRepository also have their own factories in this document, each rejecting null in the
 * same way.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.decl.InOutPermissionRepository;
import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory implements Factory<InOutDocumentListViewModelFactory> {
  /**
   * Module instance whose provideInOutDocumentListViewModelFactory method does the actual
   * building; the same instance is reused on every get().
   */
  public final InOutDocumentsListModule module;

  public final Provider<InOutRepository> repositoryProvider;

  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<InOutFilterRepository> filterRepositoryProvider;

  public final Provider<InOutMenuStrings> menuStringsProvider;

  public final Provider<InOutErrorsStrings> errorsStringsProvider;

  public final Provider<InOutFolderRepository> folderRepositoryProvider;

  /**
   * Typed to the concrete InOutFoldersProviderImpl, so whatever supplies it must produce that
   * class or a subclass of it.
   */
  public final Provider<InOutFoldersProviderImpl> foldersProviderImplProvider;

  public final Provider<InOutDocumentCounterProvider> counterProviderProvider;

  public final Provider<InOutPermissionRepository> permissionRepositoryProvider;

  public InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory(
      InOutDocumentsListModule module, Provider<InOutRepository> repositoryProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<InOutFilterRepository> filterRepositoryProvider,
      Provider<InOutMenuStrings> menuStringsProvider,
      Provider<InOutErrorsStrings> errorsStringsProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider,
      Provider<InOutFoldersProviderImpl> foldersProviderImplProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<InOutPermissionRepository> permissionRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.registryTypeProvider = registryTypeProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.menuStringsProvider = menuStringsProvider;
    this.errorsStringsProvider = errorsStringsProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.foldersProviderImplProvider = foldersProviderImplProvider;
    this.counterProviderProvider = counterProviderProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public InOutDocumentListViewModelFactory get() {
    // All nine providers are queried on each call, left to right in the order of the module
    // method's parameters; since none is cached here, each call may yield a factory built from
    // fresh values, depending on what the providers return. An exception from any provider stops
    // the call before the module method runs.
    return provideInOutDocumentListViewModelFactory(module, repositoryProvider.get(), registryTypeProvider.get(), filterRepositoryProvider.get(), menuStringsProvider.get(), errorsStringsProvider.get(), folderRepositoryProvider.get(), foldersProviderImplProvider.get(), counterProviderProvider.get(), permissionRepositoryProvider.get());
  }

  /**
   * Arguments follow the constructor's order exactly; because all nine providers have distinct
   * types, a mix-up is caught at compile time.
   */
  public static InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory create(
      InOutDocumentsListModule module, Provider<InOutRepository> repositoryProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<InOutFilterRepository> filterRepositoryProvider,
      Provider<InOutMenuStrings> menuStringsProvider,
      Provider<InOutErrorsStrings> errorsStringsProvider,
      Provider<InOutFolderRepository> folderRepositoryProvider,
      Provider<InOutFoldersProviderImpl> foldersProviderImplProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<InOutPermissionRepository> permissionRepositoryProvider) {
    return new InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory(module, repositoryProvider, registryTypeProvider, filterRepositoryProvider, menuStringsProvider, errorsStringsProvider, folderRepositoryProvider, foldersProviderImplProvider, counterProviderProvider, permissionRepositoryProvider);
  }

  public static InOutDocumentListViewModelFactory provideInOutDocumentListViewModelFactory(
      InOutDocumentsListModule instance, InOutRepository repository, RegistryType registryType,
      InOutFilterRepository filterRepository, InOutMenuStrings inOutMenuStrings,
      InOutErrorsStrings inOutErrorsStrings, InOutFolderRepository folderRepository,
      InOutFoldersProviderImpl inOutFoldersProvider,
      InOutDocumentCounterProvider inOutDocumentCounterProvider,
      InOutPermissionRepository inOutPermissionRepository) {
    // Parameter names here differ from the field names, but values pass through by position;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutDocumentListViewModelFactory(repository, registryType, filterRepository, inOutMenuStrings, inOutErrorsStrings, folderRepository, inOutFoldersProvider, inOutDocumentCounterProvider, inOutPermissionRepository));
  }
}
