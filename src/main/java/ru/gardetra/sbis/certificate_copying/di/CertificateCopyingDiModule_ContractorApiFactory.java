/*
 * Supplies the lazily created ContractorApi handle by asking the module's contractorApi() each
 * time get() runs. The static contractorApi method does the same work without a factory instance,
 * and the component wraps this factory in DoubleCheck so the module is asked only once per
 * component.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.ContractorApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateCopyingDiModule_ContractorApiFactory implements Factory<Lazy<ContractorApi>> {
  public final CertificateCopyingDiModule module;

  public CertificateCopyingDiModule_ContractorApiFactory(CertificateCopyingDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<ContractorApi> get() {
    return contractorApi(module);
  }

  public static CertificateCopyingDiModule_ContractorApiFactory create(
      CertificateCopyingDiModule module) {
    return new CertificateCopyingDiModule_ContractorApiFactory(module);
  }

  public static Lazy<ContractorApi> contractorApi(CertificateCopyingDiModule instance) {
    // A null result from the module fails here with checkNotNullFromProvides instead of reaching
    // the interactor.
    return Preconditions.checkNotNullFromProvides(instance.contractorApi());
  }
}
