/*
 * Builds CertificateCopyingInteractorImpl from a provider of a lazy CryptoMobileApi handle. create
 * stores the provider, get() reads it and passes the handle to newInstance, which calls the
 * constructor. Each get() makes a new interactor; in DaggerCertificateCopyingDiComponent the
 * factory is wrapped in DoubleCheck, so the component keeps just one, and the handle itself comes
 * from a cached provider.
 */
package ru.gardetra.sbis.certificate_copying.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateCopyingInteractorImpl_Factory implements Factory<CertificateCopyingInteractorImpl> {
  public final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  public CertificateCopyingInteractorImpl_Factory(
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
  }

  @Override
  public CertificateCopyingInteractorImpl get() {
    // The provider is read on every call, so the handle passed is whatever that provider returns
    // at this moment; with the component's cached provider it is the same Lazy each time.
    return newInstance(cryptoMobileApiProvider.get());
  }

  public static CertificateCopyingInteractorImpl_Factory create(
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    return new CertificateCopyingInteractorImpl_Factory(cryptoMobileApiProvider);
  }

  // Lets a caller supply a Lazy handle directly without going through a provider.
  public static CertificateCopyingInteractorImpl newInstance(
      Lazy<CryptoMobileApi> cryptoMobileApi) {
    return new CertificateCopyingInteractorImpl(cryptoMobileApi);
  }
}
