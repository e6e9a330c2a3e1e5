/*
 * Builds the certificate-selection injection graph, which holds one router Lazy and places it into
 * CertificateSelectionSupportFragment. Factory.create checks the context for null and constructs a
 * new CertificateSelectionDiModule, and the constructor runs initialize. From then on, getRouter
 * and inject both read the same memoized provider.
 */
package ru.gardetra.sbis.certificate_selection.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment;
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment_MembersInjector;
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
public final class DaggerCertificateSelectionDiComponent implements CertificateSelectionDiComponent {
  public Provider<Lazy<CertificateSelectionRouterImpl>> routerProvider;

  public DaggerCertificateSelectionDiComponent(CertificateSelectionDiModule certificateSelectionDiModuleParam,
      Context applicationContextParam) {

    initialize(certificateSelectionDiModuleParam, applicationContextParam);

  }

  /**
   * Entry point for creating a component; each create call yields an independent graph with its
   * own router.
   */
  public static CertificateSelectionDiComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final CertificateSelectionDiModule certificateSelectionDiModuleParam,
      final Context applicationContextParam) {
    // DoubleCheck memoizes the first result, so the module's provideRouter runs at most once per
    // component and every caller shares that Lazy.
    this.routerProvider = DoubleCheck.provider(CertificateSelectionDiModule_ProvideRouterFactory.create(certificateSelectionDiModuleParam));
  }

  @Override
  public Lazy<CertificateSelectionRouterImpl> getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(CertificateSelectionSupportFragment fragment) {
    injectCertificateSelectionSupportFragment(fragment);
  }

  public final CertificateSelectionSupportFragment injectCertificateSelectionSupportFragment(CertificateSelectionSupportFragment instance) {
    // Writes the shared router Lazy into the fragment's router member.
    CertificateSelectionSupportFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static final class Factory implements CertificateSelectionDiComponent.Factory {
    @Override
    public CertificateSelectionDiComponent create(Context applicationContextParam) {
      // A null context fails here with NullPointerException before any module is made.
      Preconditions.checkNotNull(applicationContextParam);
      return new DaggerCertificateSelectionDiComponent(new CertificateSelectionDiModule(), applicationContextParam);
    }
  }
}
