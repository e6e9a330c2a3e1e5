/*
 * Builds ESignsPresenterImpl for Dagger from four dependencies: an RxBus, a
 * SignatureAuthorityListComponent, a CertificateListInteractor and a CertificateVMMapper. create
 * stores one Provider per dependency. get pulls a value from each Provider on every call and
 * passes them to newInstance, which calls the constructor with the arguments in that same order.
 */
package ru.gardetra.sbis.e_signatures.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractor;
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

@DaggerGenerated
public final class ESignsPresenterImpl_Factory implements Factory<ESignsPresenterImpl> {
  /**
   * The four Provider fields are read only in get, once each for every presenter built.
   */
  public final Provider<RxBus> rxBusProvider;

  public final Provider<SignatureAuthorityListComponent> signatureAuthorityListComponentProvider;

  public final Provider<CertificateListInteractor> certificateListInteractorProvider;

  public final Provider<CertificateVMMapper> certificateVMMapperProvider;

  public ESignsPresenterImpl_Factory(Provider<RxBus> rxBusProvider,
      Provider<SignatureAuthorityListComponent> signatureAuthorityListComponentProvider,
      Provider<CertificateListInteractor> certificateListInteractorProvider,
      Provider<CertificateVMMapper> certificateVMMapperProvider) {
    this.rxBusProvider = rxBusProvider;
    this.signatureAuthorityListComponentProvider = signatureAuthorityListComponentProvider;
    this.certificateListInteractorProvider = certificateListInteractorProvider;
    this.certificateVMMapperProvider = certificateVMMapperProvider;
  }

  @Override
  public ESignsPresenterImpl get() {
    // Nothing is cached: every call reads all four providers and returns a new presenter built
    // from whatever they supply at that moment.
    return newInstance(rxBusProvider.get(), signatureAuthorityListComponentProvider.get(), certificateListInteractorProvider.get(), certificateVMMapperProvider.get());
  }

  public static ESignsPresenterImpl_Factory create(Provider<RxBus> rxBusProvider,
      Provider<SignatureAuthorityListComponent> signatureAuthorityListComponentProvider,
      Provider<CertificateListInteractor> certificateListInteractorProvider,
      Provider<CertificateVMMapper> certificateVMMapperProvider) {
    return new ESignsPresenterImpl_Factory(rxBusProvider, signatureAuthorityListComponentProvider, certificateListInteractorProvider, certificateVMMapperProvider);
  }

  /**
   * Can be called without the Provider wrappers when all four dependencies are already at hand,
   * which is exactly what get does after unwrapping them.
   */
  public static ESignsPresenterImpl newInstance(RxBus rxBus,
      SignatureAuthorityListComponent signatureAuthorityListComponent,
      CertificateListInteractor certificateListInteractor,
      CertificateVMMapper certificateVMMapper) {
    return new ESignsPresenterImpl(rxBus, signatureAuthorityListComponent, certificateListInteractor, certificateVMMapper);
  }
}
