/*
 * Wires the certificate-copying screen: a Context and CopyingInfo given at creation, plus a module
 * yielding lazy ContractorApi and CryptoMobileApi handles, feed two interactors and then the
 * presenter. The constructor runs initialize once, building a chain of providers where each
 * captures the ones created before it. getCertificateCopyingPresenter is the only way out and
 * resolves the chain on first use. Instances come from factory().create, which null-checks its
 * arguments and makes a new module per component.
 */
package ru.gardetra.sbis.certificate_copying.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractor;
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractorImpl;
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractorImpl_Factory;
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractor;
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractorImpl;
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractorImpl_Factory;
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenter;
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenterImpl;
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenterImpl_Factory;
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.ContractorApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCertificateCopyingDiComponent implements CertificateCopyingDiComponent {
  public Provider<Context> contextProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<Lazy<ContractorApi>> contractorApiProvider;

  public Provider<CertificateListInteractorImpl> certificateListInteractorImplProvider;

  public Provider<CertificateListInteractor> certificateListInteractorProvider;

  public Provider<Lazy<CryptoMobileApi>> provideCryptoMobileApiProvider;

  public Provider<CertificateCopyingInteractorImpl> certificateCopyingInteractorImplProvider;

  public Provider<CertificateCopyingInteractor> certificateCopyingInteractorProvider;

  public Provider<CopyingInfo> copyingInfoProvider;

  public Provider<CertificateCopyingPresenterImpl> certificateCopyingPresenterImplProvider;

  public Provider<CertificateCopyingPresenter> certificateCopyingPresenterProvider;

  public DaggerCertificateCopyingDiComponent(CertificateCopyingDiModule certificateCopyingDiModuleParam,
      Context contextParam, CopyingInfo copyingInfoParam) {

    initialize(certificateCopyingDiModuleParam, contextParam, copyingInfoParam);

  }

  public static CertificateCopyingDiComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CertificateCopyingDiModule certificateCopyingDiModuleParam,
      final Context contextParam, final CopyingInfo copyingInfoParam) {
    this.contextProvider = InstanceFactory.create(contextParam);
    this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);
    // DoubleCheck caches the first result, so the module's contractorApi() runs at most once for
    // this component and every consumer shares one Lazy handle.
    this.contractorApiProvider = DoubleCheck.provider(CertificateCopyingDiModule_ContractorApiFactory.create(certificateCopyingDiModuleParam));
    this.certificateListInteractorImplProvider = CertificateListInteractorImpl_Factory.create(contractorApiProvider);
    // The raw cast lets the implementation provider stand in for the interface type; DoubleCheck
    // makes the list interactor a single instance per component.
    this.certificateListInteractorProvider = DoubleCheck.provider((Provider) certificateListInteractorImplProvider);
    this.provideCryptoMobileApiProvider = DoubleCheck.provider(CertificateCopyingDiModule_ProvideCryptoMobileApiFactory.create(certificateCopyingDiModuleParam));
    this.certificateCopyingInteractorImplProvider = CertificateCopyingInteractorImpl_Factory.create(provideCryptoMobileApiProvider);
    // Same caching as for the list interactor: one CertificateCopyingInteractorImpl per component,
    // all sharing the cached CryptoMobileApi handle.
    this.certificateCopyingInteractorProvider = DoubleCheck.provider((Provider) certificateCopyingInteractorImplProvider);
    this.copyingInfoProvider = InstanceFactory.create(copyingInfoParam);
    // The presenter takes a ResourceProvider, both cached interactors and the CopyingInfo instance
    // given to create.
    this.certificateCopyingPresenterImplProvider = CertificateCopyingPresenterImpl_Factory.create(resourceProviderProvider, certificateListInteractorProvider, certificateCopyingInteractorProvider, copyingInfoProvider);
    // Caching here means repeated presenter requests, for example after a view is recreated,
    // return the same presenter with its state.
    this.certificateCopyingPresenterProvider = DoubleCheck.provider((Provider) certificateCopyingPresenterImplProvider);
  }

  @Override
  public CertificateCopyingPresenter getCertificateCopyingPresenter() {
    // The first call builds the presenter and its dependencies; later calls return the cached
    // object.
    return certificateCopyingPresenterProvider.get();
  }

  public static final class Factory implements CertificateCopyingDiComponent.Factory {
    public Factory() {}

    @Override
    public CertificateCopyingDiComponent create(Context context, CopyingInfo copyingInfo) {
      // Both arguments are checked before construction, so a null fails immediately instead of
      // inside a later get().
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(copyingInfo);
      // A fresh module per component means two components never share the API handles it provides.
      return new DaggerCertificateCopyingDiComponent(new CertificateCopyingDiModule(), context, copyingInfo);
    }
  }
}
