/*
 * Builds a CertificateActivationComponent for a Dagger graph from the module and a Fragment. The
 * Fragment is looked up from its provider on each get() and passed to
 * DocumentDiModule.provideCertificateActivationComponent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideCertificateActivationComponentFactory implements Factory<CertificateActivationComponent> {
  public final DocumentDiModule module;

  // The Fragment is resolved lazily when get() runs, not at construction, so it need not exist
  // when this factory is created.
  public final Provider<Fragment> fragmentProvider;

  public DocumentDiModule_ProvideCertificateActivationComponentFactory(DocumentDiModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CertificateActivationComponent get() {
    return provideCertificateActivationComponent(module, fragmentProvider.get());
  }

  public static DocumentDiModule_ProvideCertificateActivationComponentFactory create(
      DocumentDiModule module, Provider<Fragment> fragmentProvider) {
    return new DocumentDiModule_ProvideCertificateActivationComponentFactory(module, fragmentProvider);
  }

  public static CertificateActivationComponent provideCertificateActivationComponent(
      DocumentDiModule instance, Fragment fragment) {
    // A null from the module is rejected here with a NullPointerException, so callers always get a
    // component object.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateActivationComponent(fragment));
  }
}
