/*
 * Supplies the router Lazy to the injection graph by calling
 * CertificateSelectionDiModule.provideRouter() on the module it was given. It keeps no cache of
 * its own, so each get() asks the module again.
 */
package ru.gardetra.sbis.certificate_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
public final class CertificateSelectionDiModule_ProvideRouterFactory implements Factory<Lazy<CertificateSelectionRouterImpl>> {
  public final CertificateSelectionDiModule module;

  public CertificateSelectionDiModule_ProvideRouterFactory(CertificateSelectionDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CertificateSelectionRouterImpl> get() {
    return provideRouter(module);
  }

  public static CertificateSelectionDiModule_ProvideRouterFactory create(
      CertificateSelectionDiModule module) {
    return new CertificateSelectionDiModule_ProvideRouterFactory(module);
  }

  public static Lazy<CertificateSelectionRouterImpl> provideRouter(
      CertificateSelectionDiModule module) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null Lazy.
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }
}
