/*
 * Supplies the FacesRepository that the module builds from a DataSource.Set, resolving that set on
 * every get() call and rejecting a null result.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.impl.DataSource;

@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideFacesRepositoryFactory implements Factory<FacesRepository> {
  public final DocumentExecutorsListModule module;

  /**
   * The provider is for the nested DataSource.Set type, not for a single DataSource.
   */
  public final Provider<DataSource.Set> dataSourceSetProvider;

  public DocumentExecutorsListModule_ProvideFacesRepositoryFactory(
      DocumentExecutorsListModule module, Provider<DataSource.Set> dataSourceSetProvider) {
    this.module = module;
    this.dataSourceSetProvider = dataSourceSetProvider;
  }

  @Override
  public FacesRepository get() {
    // No repository is cached here, so repeated calls go back to the module each time.
    return provideFacesRepository(module, dataSourceSetProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideFacesRepositoryFactory create(
      DocumentExecutorsListModule module, Provider<DataSource.Set> dataSourceSetProvider) {
    return new DocumentExecutorsListModule_ProvideFacesRepositoryFactory(module, dataSourceSetProvider);
  }

  public static FacesRepository provideFacesRepository(DocumentExecutorsListModule instance,
      DataSource.Set set) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFacesRepository(set));
  }
}
