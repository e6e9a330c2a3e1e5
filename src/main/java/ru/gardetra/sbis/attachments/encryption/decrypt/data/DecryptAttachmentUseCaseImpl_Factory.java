/*
 * Builds DecryptAttachmentUseCaseImpl instances for the injection graph from a provider of the
 * attachment-signature dependency. get() resolves that provider on every call and passes the
 * result to newInstance, so each call yields a new use case object. Callers that need a single
 * shared instance wrap this factory in a caching provider.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecryptAttachmentUseCaseImpl_Factory implements Factory<DecryptAttachmentUseCaseImpl> {
  public final Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public DecryptAttachmentUseCaseImpl_Factory(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    this.attachmentSignatureProvider = attachmentSignatureProvider;
  }

  @Override
  public DecryptAttachmentUseCaseImpl get() {
    // The signature provider is resolved here, when the use case is created, not when the factory
    // is built.
    return newInstance(attachmentSignatureProvider.get());
  }

  public static DecryptAttachmentUseCaseImpl_Factory create(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    return new DecryptAttachmentUseCaseImpl_Factory(attachmentSignatureProvider);
  }

  public static DecryptAttachmentUseCaseImpl newInstance(
      DependencyProvider<AttachmentSignature> attachmentSignatureProvider) {
    return new DecryptAttachmentUseCaseImpl(attachmentSignatureProvider);
  }
}
