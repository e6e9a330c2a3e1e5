/*
 * Builds CertificateListInteractorImpl for Dagger from one dependency, a DependencyProvider of
 * ContractorApi. get pulls that value from its Provider on each call and hands it to newInstance,
 * which calls the constructor; create only wraps the Provider.
 */
package ru.gardetra.sbis.e_signatures.list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.cryptography.generated.ContractorApi;

@DaggerGenerated
public final class CertificateListInteractorImpl_Factory implements Factory<CertificateListInteractorImpl> {
  public final Provider<DependencyProvider<ContractorApi>> dependencyProvider;

  public CertificateListInteractorImpl_Factory(
      Provider<DependencyProvider<ContractorApi>> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CertificateListInteractorImpl get() {
    // The factory keeps no instance, so each get call yields a new interactor.
    return newInstance(dependencyProvider.get());
  }

  public static CertificateListInteractorImpl_Factory create(
      Provider<DependencyProvider<ContractorApi>> dependencyProvider) {
    return new CertificateListInteractorImpl_Factory(dependencyProvider);
  }

  public static CertificateListInteractorImpl newInstance(
      DependencyProvider<ContractorApi> dependencyProvider) {
    return new CertificateListInteractorImpl(dependencyProvider);
  }
}
