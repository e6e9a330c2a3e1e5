/*
 * Builds CertificateCopyingPresenterImpl instances for Dagger from four injected providers:
 * resources, the certificate list interactor, the copying interactor and the CopyingInfo. The
 * create method wraps those providers in a factory. The get method resolves each provider and
 * passes the values to newInstance, which calls the presenter constructor directly.
 */
package ru.gardetra.sbis.certificate_copying.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractor;
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractor;
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class CertificateCopyingPresenterImpl_Factory implements Factory<CertificateCopyingPresenterImpl> {
  /**
   * Each provider field is read only in get(), so the values are fetched at the moment a presenter
   * is requested, not when the factory is built.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<CertificateListInteractor> listInteractorProvider;

  public final Provider<CertificateCopyingInteractor> copyingInteractorProvider;

  public final Provider<CopyingInfo> copyingInfoProvider;

  public CertificateCopyingPresenterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CertificateListInteractor> listInteractorProvider,
      Provider<CertificateCopyingInteractor> copyingInteractorProvider,
      Provider<CopyingInfo> copyingInfoProvider) {
    this.resourceProvider = resourceProvider;
    this.listInteractorProvider = listInteractorProvider;
    this.copyingInteractorProvider = copyingInteractorProvider;
    this.copyingInfoProvider = copyingInfoProvider;
  }

  @Override
  public CertificateCopyingPresenterImpl get() {
    // Each provider is asked once per call, in constructor-argument order, and newInstance always
    // uses new, so every get() yields a separate presenter object.
    return newInstance(resourceProvider.get(), listInteractorProvider.get(), copyingInteractorProvider.get(), copyingInfoProvider.get());
  }

  /**
   * Static entry point that takes the same four providers as the constructor and only stores them.
   */
  public static CertificateCopyingPresenterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CertificateListInteractor> listInteractorProvider,
      Provider<CertificateCopyingInteractor> copyingInteractorProvider,
      Provider<CopyingInfo> copyingInfoProvider) {
    return new CertificateCopyingPresenterImpl_Factory(resourceProvider, listInteractorProvider, copyingInteractorProvider, copyingInfoProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold concrete dependencies.
   */
  public static CertificateCopyingPresenterImpl newInstance(ResourceProvider resourceProvider,
      CertificateListInteractor listInteractor, CertificateCopyingInteractor copyingInteractor,
      CopyingInfo copyingInfo) {
    return new CertificateCopyingPresenterImpl(resourceProvider, listInteractor, copyingInteractor, copyingInfo);
  }
}
