/*
 * Sets the fragment's router field to a lazy router wrapper taken from a provider. injectMembers
 * pulls a fresh value from the provider on each call, while the static injectRouter assigns a
 * given value directly and is also what the fragment factory calls after construction.
 */
package ru.gardetra.sbis.certificate_selection.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateSelectionSupportFragment_MembersInjector implements MembersInjector<CertificateSelectionSupportFragment> {
  public final Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider;

  public CertificateSelectionSupportFragment_MembersInjector(
      Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CertificateSelectionSupportFragment> create(
      Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider) {
    return new CertificateSelectionSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CertificateSelectionSupportFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment.router")
  public static void injectRouter(CertificateSelectionSupportFragment instance,
      Lazy<CertificateSelectionRouterImpl> router) {
    // The field is written directly, so it must not be private; the wrapper defers obtaining the
    // router until its value is read.
    instance.router = router;
  }
}
