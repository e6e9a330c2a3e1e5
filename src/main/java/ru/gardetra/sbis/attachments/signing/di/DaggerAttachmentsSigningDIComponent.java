/*
 * Wires the attachment-signing object graph from a Context, a URL, a list of attachment ids and a
 * signature-dialog flag. Factory.create checks the inputs and builds the component, whose
 * constructor runs initialize to chain providers from leaves to roots. The two getters pull the
 * presenter and the subscription manager from that graph. Objects wrapped in DoubleCheck are built
 * on the first request and then reused for the component's lifetime.
 */
package ru.gardetra.sbis.attachments.signing.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentsSigningDIComponent implements AttachmentsSigningDIComponent {
  // InstanceFactory wraps the caller's values so they can be passed on as providers; each get()
  // returns the same object that was given at creation.
  public Provider<String> urlProvider;

  public Provider<List<String>> attachmentIdsProvider;

  public Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public Provider<DependencyProvider<CryptographyApi>> cryptographyApiProvider;

  // Unscoped, so each get() creates a new interactor. Only the caching
  // bindAttachmentsSigningInteractorProvider is passed to the presenter factory, so the graph
  // shares one interactor.
  public Provider<AttachmentsSigningInteractorImpl> attachmentsSigningInteractorImplProvider;

  public Provider<AttachmentsSigningInteractor> bindAttachmentsSigningInteractorProvider;

  public Provider<Context> contextProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<Boolean> showSignatureDialogProvider;

  public Provider<AttachmentsSigningPresenterImpl> attachmentsSigningPresenterImplProvider;

  public Provider<AttachmentsSigningPresenter> bindAttachmentsSigningPresenterProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public DaggerAttachmentsSigningDIComponent(AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
      Context contextParam, String urlParam, List<String> attachmentIdsParam,
      Boolean showSignatureDialogParam) {

    initialize(attachmentsSigningDIModuleParam, contextParam, urlParam, attachmentIdsParam, showSignatureDialogParam);

  }

  public static AttachmentsSigningDIComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
      final Context contextParam, final String urlParam, final List<String> attachmentIdsParam,
      final Boolean showSignatureDialogParam) {
    // Order matters here. Each factory keeps the provider references it is given, so every field
    // must be assigned before it is passed on. Moving a line above the assignment of a field it
    // reads would hand null to that factory and fail on the first get().
    this.urlProvider = InstanceFactory.create(urlParam);
    this.attachmentIdsProvider = InstanceFactory.create(attachmentIdsParam);
    // DoubleCheck makes each module-provided dependency a per-component singleton: the module
    // method runs at most once, on the first get(), even with concurrent callers.
    this.attachmentSignatureProvider = DoubleCheck.provider(AttachmentsSigningDIModule_AttachmentSignatureFactory.create(attachmentsSigningDIModuleParam));
    this.cryptographyApiProvider = DoubleCheck.provider(AttachmentsSigningDIModule_CryptographyApiFactory.create(attachmentsSigningDIModuleParam));
    this.attachmentsSigningInteractorImplProvider = AttachmentsSigningInteractorImpl_Factory.create(attachmentSignatureProvider, cryptographyApiProvider);
    // The raw cast lets the implementation's provider stand in for the interface type. DoubleCheck
    // then caches the first interactor, so every presenter built here shares it.
    this.bindAttachmentsSigningInteractorProvider = DoubleCheck.provider((Provider) attachmentsSigningInteractorImplProvider);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
    this.showSignatureDialogProvider = InstanceFactory.create(showSignatureDialogParam);
    this.attachmentsSigningPresenterImplProvider = AttachmentsSigningPresenterImpl_Factory.create(urlProvider, attachmentIdsProvider, bindAttachmentsSigningInteractorProvider, resourceProvider, showSignatureDialogProvider);
    this.bindAttachmentsSigningPresenterProvider = DoubleCheck.provider((Provider) attachmentsSigningPresenterImplProvider);
    // The subscriber needs the context provider assigned above, and the subscription manager on
    // the next line needs this subscriber provider. Both are cached, so getSubscriptionManager
    // builds them once.
    this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory.create(attachmentsSigningDIModuleParam, contextProvider));
    this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsSigningDIModule_SubscriptionManagerFactory.create(attachmentsSigningDIModuleParam, eventManagerServiceSubscriberProvider));
  }

  @Override
  public AttachmentsSigningPresenter getAttachmentsSigningPresenter() {
    // The first call builds the interactor, resource provider and presenter; later calls return
    // the same presenter.
    return bindAttachmentsSigningPresenterProvider.get();
  }

  @Override
  public SubscriptionManager getSubscriptionManager() {
    return subscriptionManagerProvider.get();
  }

  public static final class Factory implements AttachmentsSigningDIComponent.Factory {
    public Factory() {
    }

    @Override
    public AttachmentsSigningDIComponent create(Context context, String url,
        List<String> attachmentIds, boolean showSignatureDialog) {
      // A null context, URL or attachment id list throws NullPointerException here, before any
      // provider is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(url);
      Preconditions.checkNotNull(attachmentIds);
      Preconditions.checkNotNull(Boolean.valueOf(showSignatureDialog));
      // Each component gets its own module instance and its own DoubleCheck caches, so caching is
      // per component.
      return new DaggerAttachmentsSigningDIComponent(new AttachmentsSigningDIModule(), context, url, attachmentIds, Boolean.valueOf(showSignatureDialog));
    }
  }
}
