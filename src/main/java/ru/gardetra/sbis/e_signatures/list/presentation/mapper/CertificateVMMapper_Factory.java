/*
 * Builds CertificateVMMapper for Dagger from a ResourceProvider and a
 * DaysBeforeExpirationFormatter. get reads both Providers on every call and passes the values, in
 * that order, to newInstance, which calls the constructor; create just stores the two Providers.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter;

@DaggerGenerated
public final class CertificateVMMapper_Factory implements Factory<CertificateVMMapper> {
  public final Provider<ResourceProvider> resourceProviderHolderProvider;

  public final Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider;

  public CertificateVMMapper_Factory(
      Provider<ResourceProvider> resourceProviderHolderProvider,
      Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider) {
    this.resourceProviderHolderProvider = resourceProviderHolderProvider;
    this.daysBeforeExpirationFormatterProvider = daysBeforeExpirationFormatterProvider;
  }

  @Override
  public CertificateVMMapper get() {
    // No instance is kept, so each call returns a new mapper built from whatever the two providers
    // return at that moment.
    return newInstance(resourceProviderHolderProvider.get(), daysBeforeExpirationFormatterProvider.get());
  }

  public static CertificateVMMapper_Factory create(
      Provider<ResourceProvider> resourceProviderHolderProvider,
      Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider) {
    return new CertificateVMMapper_Factory(resourceProviderHolderProvider, daysBeforeExpirationFormatterProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them rather than Providers.
   */
  public static CertificateVMMapper newInstance(ResourceProvider resourceProviderHolder,
      DaysBeforeExpirationFormatter daysBeforeExpirationFormatter) {
    return new CertificateVMMapper(resourceProviderHolder, daysBeforeExpirationFormatter);
  }
}
