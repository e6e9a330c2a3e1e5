/*
 * Dagger factory that builds the certificate selection fragment with its no-argument constructor
 * and then fills its router field through the members injector. Each get call yields a new
 * fragment, and the router value is whatever the provider returns at that moment.
 */
package ru.gardetra.sbis.certificate_selection.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateSelectionSupportFragment_Factory implements Factory<CertificateSelectionSupportFragment> {
  public final Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider;

  public CertificateSelectionSupportFragment_Factory(
      Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CertificateSelectionSupportFragment get() {
    CertificateSelectionSupportFragment instance = newInstance();
    // The fragment is created first and only then injected, so the router field is unset while the
    // constructor runs.
    CertificateSelectionSupportFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static CertificateSelectionSupportFragment_Factory create(
      Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider) {
    return new CertificateSelectionSupportFragment_Factory(routerProvider);
  }

  public static CertificateSelectionSupportFragment newInstance() {
    return new CertificateSelectionSupportFragment();
  }
}
