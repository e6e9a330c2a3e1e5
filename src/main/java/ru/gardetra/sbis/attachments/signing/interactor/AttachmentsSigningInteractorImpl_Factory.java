/*
 * Creates AttachmentsSigningInteractorImpl instances from two DependencyProvider wrappers, one for
 * AttachmentSignature and one for CryptographyApi. The factory stores providers rather than
 * values, so get() resolves both on each call and passes them to newInstance. newInstance calls
 * the constructor directly, and callers that already hold both dependencies can use it without any
 * providers.
 */
package ru.gardetra.sbis.attachments.signing.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningInteractorImpl_Factory implements Factory<AttachmentsSigningInteractorImpl> {
  public final Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public final Provider<DependencyProvider<CryptographyApi>> cryptographyApiProvider;

  public AttachmentsSigningInteractorImpl_Factory(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider,
      Provider<DependencyProvider<CryptographyApi>> cryptographyApiProvider) {
    this.attachmentSignatureProvider = attachmentSignatureProvider;
    this.cryptographyApiProvider = cryptographyApiProvider;
  }

  @Override
  public AttachmentsSigningInteractorImpl get() {
    // Each call yields a new interactor. A caller that wants one shared instance must wrap this
    // factory, for example in DoubleCheck.
    return newInstance(attachmentSignatureProvider.get(), cryptographyApiProvider.get());
  }

  public static AttachmentsSigningInteractorImpl_Factory create(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider,
      Provider<DependencyProvider<CryptographyApi>> cryptographyApiProvider) {
    return new AttachmentsSigningInteractorImpl_Factory(attachmentSignatureProvider, cryptographyApiProvider);
  }

  public static AttachmentsSigningInteractorImpl newInstance(
      DependencyProvider<AttachmentSignature> attachmentSignature,
      DependencyProvider<CryptographyApi> cryptographyApi) {
    return new AttachmentsSigningInteractorImpl(attachmentSignature, cryptographyApi);
  }
}
