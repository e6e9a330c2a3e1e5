/*
 * Builds AttachmentLinkErrorHandler objects for Dagger: get() asks the stored ResourceProvider
 * provider for a value and hands it to the constructor, so each call yields a new handler.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class AttachmentLinkErrorHandler_Factory implements Factory<AttachmentLinkErrorHandler> {
  public final Provider<ResourceProvider> resourceProvider;

  public AttachmentLinkErrorHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AttachmentLinkErrorHandler get() {
    // The provider is queried on every call, not when the factory is created, so the handler
    // receives whatever ResourceProvider the binding returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static AttachmentLinkErrorHandler_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AttachmentLinkErrorHandler_Factory(resourceProvider);
  }

  public static AttachmentLinkErrorHandler newInstance(ResourceProvider resourceProvider) {
    return new AttachmentLinkErrorHandler(resourceProvider);
  }
}
