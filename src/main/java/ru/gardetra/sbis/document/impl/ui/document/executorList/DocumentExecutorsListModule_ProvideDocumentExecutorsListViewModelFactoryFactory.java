/*
 * Produces the DocumentExecutorsListViewModelFactory from four inputs: a faces repository, the
 * list fragment, an activity status conductor and a photo size. Each get() resolves all four
 * providers and passes them, with the module, to the static method. The module's result is checked
 * for null. The photo size travels as an Integer and is unboxed to int on the way in.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;

@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory implements Factory<DocumentExecutorsListViewModelFactory> {
  public final DocumentExecutorsListModule module;

  public final Provider<FacesRepository> repositoryProvider;

  public final Provider<DocumentExecutorsListFragment> fragmentProvider;

  public final Provider<ActivityStatusConductor> conductorProvider;

  /**
   * If this provider returned null, unboxing in get() would throw NullPointerException before the
   * module is called.
   */
  public final Provider<Integer> personPhotoSizeProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(
      DocumentExecutorsListModule module, Provider<FacesRepository> repositoryProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<ActivityStatusConductor> conductorProvider,
      Provider<Integer> personPhotoSizeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.conductorProvider = conductorProvider;
    this.personPhotoSizeProvider = personPhotoSizeProvider;
  }

  @Override
  public DocumentExecutorsListViewModelFactory get() {
    // Arguments are evaluated left to right: repository, then fragment, then conductor, then photo
    // size.
    return provideDocumentExecutorsListViewModelFactory(module, repositoryProvider.get(), fragmentProvider.get(), conductorProvider.get(), personPhotoSizeProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory create(
      DocumentExecutorsListModule module, Provider<FacesRepository> repositoryProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<ActivityStatusConductor> conductorProvider,
      Provider<Integer> personPhotoSizeProvider) {
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(module, repositoryProvider, fragmentProvider, conductorProvider, personPhotoSizeProvider);
  }

  public static DocumentExecutorsListViewModelFactory provideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule instance, FacesRepository repository,
      DocumentExecutorsListFragment fragment, ActivityStatusConductor conductor,
      int personPhotoSize) {
    // checkNotNullFromProvides makes a null factory from the module fail here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModelFactory(repository, fragment, conductor, personPhotoSize));
  }
}
