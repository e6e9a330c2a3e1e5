/*
 * Builds CertificateListInteractorImpl from a provider of a lazy ContractorApi handle. create
 * keeps the provider, and get() reads it and calls newInstance, which invokes the constructor.
 * Every get() yields a new interactor, so sharing depends on the caller; the component wraps this
 * factory in DoubleCheck to keep one per component.
 */
package ru.gardetra.sbis.certificate_copying.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.ContractorApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateListInteractorImpl_Factory implements Factory<CertificateListInteractorImpl> {
  public final Provider<Lazy<ContractorApi>> contractorApiProvider;

  public CertificateListInteractorImpl_Factory(
      Provider<Lazy<ContractorApi>> contractorApiProvider) {
    this.contractorApiProvider = contractorApiProvider;
  }

  @Override
  public CertificateListInteractorImpl get() {
    // The Lazy handle is passed through unresolved, so the ContractorApi behind it is not created
    // here.
    return newInstance(contractorApiProvider.get());
  }

  public static CertificateListInteractorImpl_Factory create(
      Provider<Lazy<ContractorApi>> contractorApiProvider) {
    return new CertificateListInteractorImpl_Factory(contractorApiProvider);
  }

  // Constructs the interactor from a handle the caller already holds, bypassing the stored
  // provider.
  public static CertificateListInteractorImpl newInstance(Lazy<ContractorApi> contractorApi) {
    return new CertificateListInteractorImpl(contractorApi);
  }
}
