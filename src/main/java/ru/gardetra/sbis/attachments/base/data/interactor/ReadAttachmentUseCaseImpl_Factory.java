/*
 * Creates ReadAttachmentUseCaseImpl for Dagger from a single provider. That provider yields a
 * DependencyProvider of Attachment rather than an Attachment, so the use case receives the
 * wrapper, and get never obtains an Attachment itself.
 */
package ru.gardetra.sbis.attachments.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class ReadAttachmentUseCaseImpl_Factory implements Factory<ReadAttachmentUseCaseImpl> {
  public final Provider<DependencyProvider<Attachment>> attachmentProvider;

  public ReadAttachmentUseCaseImpl_Factory(
      Provider<DependencyProvider<Attachment>> attachmentProvider) {
    this.attachmentProvider = attachmentProvider;
  }

  /**
   * Reads the provider and builds a new use case on every call.
   */
  @Override
  public ReadAttachmentUseCaseImpl get() {
    return newInstance(attachmentProvider.get());
  }

  public static ReadAttachmentUseCaseImpl_Factory create(
      Provider<DependencyProvider<Attachment>> attachmentProvider) {
    return new ReadAttachmentUseCaseImpl_Factory(attachmentProvider);
  }

  public static ReadAttachmentUseCaseImpl newInstance(
      DependencyProvider<Attachment> attachment) {
    return new ReadAttachmentUseCaseImpl(attachment);
  }
}
