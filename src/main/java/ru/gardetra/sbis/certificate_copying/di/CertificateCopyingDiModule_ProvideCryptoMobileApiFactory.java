/*
 * Supplies the lazily created CryptoMobileApi handle by delegating to the module's
 * provideCryptoMobileApi() on each get(). create wraps a module for later use, while the static
 * provideCryptoMobileApi lets callers obtain the value directly. The component caches this factory
 * through DoubleCheck, so one handle serves the whole component.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateCopyingDiModule_ProvideCryptoMobileApiFactory implements Factory<Lazy<CryptoMobileApi>> {
  public final CertificateCopyingDiModule module;

  public CertificateCopyingDiModule_ProvideCryptoMobileApiFactory(
      CertificateCopyingDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptoMobileApi> get() {
    return provideCryptoMobileApi(module);
  }

  public static CertificateCopyingDiModule_ProvideCryptoMobileApiFactory create(
      CertificateCopyingDiModule module) {
    return new CertificateCopyingDiModule_ProvideCryptoMobileApiFactory(module);
  }

  public static Lazy<CryptoMobileApi> provideCryptoMobileApi(CertificateCopyingDiModule instance) {
    // The module must not return null; checkNotNullFromProvides throws before a null handle can
    // reach CertificateCopyingInteractorImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileApi());
  }
}
