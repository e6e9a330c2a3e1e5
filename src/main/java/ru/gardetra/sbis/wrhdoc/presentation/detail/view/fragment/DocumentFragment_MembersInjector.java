/*
 * Fills in the injected members of a DocumentFragment after the fragment has been constructed, as
 * a Dagger MembersInjector. Thirteen providers are kept from the constructor or create.
 * injectMembers resolves each once and passes the result to a matching static inject method, which
 * calls one setter on the fragment. The ViewModel goes first through
 * AbstractFragment_MembersInjector.injectViewModel, and twelve fragment-specific setters follow in
 * a fixed sequence. The static inject methods can also be called one at a time to set a single
 * member.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ConstantConditions",
    "CheckReturnValue"
})
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  // This value is applied through AbstractFragment_MembersInjector.injectViewModel rather than by
  // a DocumentFragment setter listed in this class.
  public final Provider<DocumentContract.ViewModel> viewModelProvider;

  public final Provider<CatalogFeature> catalogFeatureProvider;

  // Holds a PassageComponent provider under the name phaseComponentProvider; its value reaches the
  // fragment through setPhaseComponent$wrhdoc_release.
  public final Provider<PassageComponent> phaseComponentProvider;

  public final Provider<AttachmentCardListViewer> attachmentsCardListViewerProvider;

  public final Provider<CertificateActivationComponent> certificateActivationComponentProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public final Provider<DocOptionsInputModuleContract> docOptionsModuleProvider;

  public final Provider<DocNomFilterModuleContract> documentFilterModuleProvider;

  // DocumentType is supplied through a provider like the services, so the fragment's document type
  // comes from the object graph and not from this class.
  public final Provider<DocumentType> documentTypeProvider;

  public final Provider<DocNomMinRetailPriceModuleContract> docNomMinRetailPriceModuleProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider;

  public final Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider;

  // Only stores the providers; nothing is resolved until injectMembers, so creating the injector
  // has no side effects on the object graph.
  public DocumentFragment_MembersInjector(Provider<DocumentContract.ViewModel> viewModelProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<PassageComponent> phaseComponentProvider,
      Provider<AttachmentCardListViewer> attachmentsCardListViewerProvider,
      Provider<CertificateActivationComponent> certificateActivationComponentProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider,
      Provider<DocOptionsInputModuleContract> docOptionsModuleProvider,
      Provider<DocNomFilterModuleContract> documentFilterModuleProvider,
      Provider<DocumentType> documentTypeProvider,
      Provider<DocNomMinRetailPriceModuleContract> docNomMinRetailPriceModuleProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider) {
    this.viewModelProvider = viewModelProvider;
    this.catalogFeatureProvider = catalogFeatureProvider;
    this.phaseComponentProvider = phaseComponentProvider;
    this.attachmentsCardListViewerProvider = attachmentsCardListViewerProvider;
    this.certificateActivationComponentProvider = certificateActivationComponentProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
    this.docOptionsModuleProvider = docOptionsModuleProvider;
    this.documentFilterModuleProvider = documentFilterModuleProvider;
    this.documentTypeProvider = documentTypeProvider;
    this.docNomMinRetailPriceModuleProvider = docNomMinRetailPriceModuleProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.downloadFragmentFactoryProvider = downloadFragmentFactoryProvider;
    this.openingScanModuleProvider = openingScanModuleProvider;
  }

  // Declared to return the MembersInjector interface, so through this reference callers see only
  // injectMembers and not the static inject methods; a new injector is built on every call.
  public static MembersInjector<DocumentFragment> create(
      Provider<DocumentContract.ViewModel> viewModelProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<PassageComponent> phaseComponentProvider,
      Provider<AttachmentCardListViewer> attachmentsCardListViewerProvider,
      Provider<CertificateActivationComponent> certificateActivationComponentProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider,
      Provider<DocOptionsInputModuleContract> docOptionsModuleProvider,
      Provider<DocNomFilterModuleContract> documentFilterModuleProvider,
      Provider<DocumentType> documentTypeProvider,
      Provider<DocNomMinRetailPriceModuleContract> docNomMinRetailPriceModuleProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider) {
    return new DocumentFragment_MembersInjector(viewModelProvider, catalogFeatureProvider, phaseComponentProvider, attachmentsCardListViewerProvider, certificateActivationComponentProvider, wrhBarcodeReceiveHandlerProvider, docOptionsModuleProvider, documentFilterModuleProvider, documentTypeProvider, docNomMinRetailPriceModuleProvider, deviceFeatureSourceProvider, downloadFragmentFactoryProvider, openingScanModuleProvider);
  }

  // Each call resolves all thirteen providers again, so calling it twice on one fragment replaces
  // every member with whatever the providers return at that moment. If any provider throws, the
  // setters after it are not reached and the fragment is left partly injected.
  @Override
  public void injectMembers(DocumentFragment instance) {
    // Runs before the other setters, so by the time they run the fragment already holds its
    // ViewModel.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetCatalogFeature$wrhdoc_release(instance, catalogFeatureProvider.get());
    injectSetPhaseComponent$wrhdoc_release(instance, phaseComponentProvider.get());
    injectSetAttachmentsCardListViewer$wrhdoc_release(instance, attachmentsCardListViewerProvider.get());
    injectSetCertificateActivationComponent$wrhdoc_release(instance, certificateActivationComponentProvider.get());
    injectSetWrhBarcodeReceiveHandler$wrhdoc_release(instance, wrhBarcodeReceiveHandlerProvider.get());
    injectSetDocOptionsModule$wrhdoc_release(instance, docOptionsModuleProvider.get());
    injectSetDocumentFilterModule$wrhdoc_release(instance, documentFilterModuleProvider.get());
    injectSetDocumentType$wrhdoc_release(instance, documentTypeProvider.get());
    injectSetDocNomMinRetailPriceModule$wrhdoc_release(instance, docNomMinRetailPriceModuleProvider.get());
    // This setter and the next lack the $wrhdoc_release suffix that the others carry, and their
    // inject helpers are named to match.
    injectSetDeviceFeatureSource(instance, deviceFeatureSourceProvider.get());
    injectSetDownloadFragmentFactory(instance, downloadFragmentFactoryProvider.get());
    injectSetOpeningScanModule$wrhdoc_release(instance, openingScanModuleProvider.get());
  }

  // Each static helper below calls exactly one setter with the given value and does nothing else.
  // No null check is made, so a null argument is forwarded to the setter as is.
  public static void injectSetAttachmentsCardListViewer$wrhdoc_release(DocumentFragment instance,
      AttachmentCardListViewer attachmentsCardListViewer) {
    instance.setAttachmentsCardListViewer$wrhdoc_release(attachmentsCardListViewer);
  }

  public static void injectSetCatalogFeature$wrhdoc_release(DocumentFragment instance,
      CatalogFeature catalogFeature) {
    instance.setCatalogFeature$wrhdoc_release(catalogFeature);
  }

  public static void injectSetCertificateActivationComponent$wrhdoc_release(
      DocumentFragment instance, CertificateActivationComponent certificateActivationComponent) {
    instance.setCertificateActivationComponent$wrhdoc_release(certificateActivationComponent);
  }

  public static void injectSetDeviceFeatureSource(DocumentFragment instance,
      DeviceFeatureSource deviceFeatureSource) {
    instance.setDeviceFeatureSource(deviceFeatureSource);
  }

  public static void injectSetDocNomMinRetailPriceModule$wrhdoc_release(DocumentFragment instance,
      DocNomMinRetailPriceModuleContract docNomMinRetailPriceModule) {
    instance.setDocNomMinRetailPriceModule$wrhdoc_release(docNomMinRetailPriceModule);
  }

  public static void injectSetDocOptionsModule$wrhdoc_release(DocumentFragment instance,
      DocOptionsInputModuleContract docOptionsModule) {
    instance.setDocOptionsModule$wrhdoc_release(docOptionsModule);
  }

  public static void injectSetDocumentFilterModule$wrhdoc_release(DocumentFragment instance,
      DocNomFilterModuleContract documentFilterModule) {
    instance.setDocumentFilterModule$wrhdoc_release(documentFilterModule);
  }

  public static void injectSetDocumentType$wrhdoc_release(DocumentFragment instance,
      DocumentType documentType) {
    instance.setDocumentType$wrhdoc_release(documentType);
  }

  public static void injectSetDownloadFragmentFactory(DocumentFragment instance,
      DownloadFragmentFactory downloadFragmentFactory) {
    // Like injectSetDeviceFeatureSource, this calls a setter without the suffix; the fragment must
    // expose setter names exactly as written in these helpers.
    instance.setDownloadFragmentFactory(downloadFragmentFactory);
  }

  public static void injectSetOpeningScanModule$wrhdoc_release(DocumentFragment instance,
      OpeningScanHostInputModuleContract openingScanModule) {
    instance.setOpeningScanModule$wrhdoc_release(openingScanModule);
  }

  // Passes a PassageComponent to setPhaseComponent$wrhdoc_release. The helpers are listed
  // alphabetically, not in the order injectMembers calls them.
  public static void injectSetPhaseComponent$wrhdoc_release(DocumentFragment instance,
      PassageComponent phaseComponent) {
    instance.setPhaseComponent$wrhdoc_release(phaseComponent);
  }

  public static void injectSetWrhBarcodeReceiveHandler$wrhdoc_release(DocumentFragment instance,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    instance.setWrhBarcodeReceiveHandler$wrhdoc_release(wrhBarcodeReceiveHandler);
  }
}
