/*
 * Builds AttachmentsSigningPresenterImpl from five inputs: the URL, the attachment id list, the
 * signing interactor, a ResourceProvider and the signature-dialog flag. The factory keeps a
 * provider for each input and resolves all five on every get(). It then hands them to newInstance,
 * which calls the constructor in the same parameter order. Callers that already hold the values
 * can use newInstance directly.
 */
package ru.gardetra.sbis.attachments.signing.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningPresenterImpl_Factory implements Factory<AttachmentsSigningPresenterImpl> {
  public final Provider<String> urlProvider;

  public final Provider<List<String>> attachmentIdsProvider;

  // Typed to the interface, so any provider of an AttachmentsSigningInteractor implementation
  // fits.
  public final Provider<AttachmentsSigningInteractor> attachmentsSigningInteractorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  // This provider yields a boxed Boolean, which get() unboxes for newInstance's primitive
  // parameter, so a null value would throw NullPointerException.
  public final Provider<Boolean> showSignatureDialogProvider;

  public AttachmentsSigningPresenterImpl_Factory(Provider<String> urlProvider,
      Provider<List<String>> attachmentIdsProvider,
      Provider<AttachmentsSigningInteractor> attachmentsSigningInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> showSignatureDialogProvider) {
    this.urlProvider = urlProvider;
    this.attachmentIdsProvider = attachmentIdsProvider;
    this.attachmentsSigningInteractorProvider = attachmentsSigningInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.showSignatureDialogProvider = showSignatureDialogProvider;
  }

  @Override
  public AttachmentsSigningPresenterImpl get() {
    // Nothing is cached here: each get() constructs a new presenter with whatever the providers
    // return at that moment.
    return newInstance(urlProvider.get(), attachmentIdsProvider.get(), attachmentsSigningInteractorProvider.get(), resourceProvider.get(), showSignatureDialogProvider.get());
  }

  public static AttachmentsSigningPresenterImpl_Factory create(Provider<String> urlProvider,
      Provider<List<String>> attachmentIdsProvider,
      Provider<AttachmentsSigningInteractor> attachmentsSigningInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> showSignatureDialogProvider) {
    return new AttachmentsSigningPresenterImpl_Factory(urlProvider, attachmentIdsProvider, attachmentsSigningInteractorProvider, resourceProvider, showSignatureDialogProvider);
  }

  public static AttachmentsSigningPresenterImpl newInstance(String url, List<String> attachmentIds,
      AttachmentsSigningInteractor attachmentsSigningInteractor, ResourceProvider resourceProvider,
      boolean showSignatureDialog) {
    return new AttachmentsSigningPresenterImpl(url, attachmentIds, attachmentsSigningInteractor, resourceProvider, showSignatureDialog);
  }
}
