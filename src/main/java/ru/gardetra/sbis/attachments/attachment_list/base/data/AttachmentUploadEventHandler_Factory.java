/*
 * Builds AttachmentUploadEventHandler objects for Dagger from a provider of
 * AttachmentLoadStateDescFactory and a provider of ResourceProvider. create() stores the
 * providers, and get() resolves both on each call and passes them through newInstance to the
 * constructor. Every call therefore returns a new handler.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class AttachmentUploadEventHandler_Factory implements Factory<AttachmentUploadEventHandler> {
  public final Provider<AttachmentLoadStateDescFactory> loadStateDescFactoryProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AttachmentUploadEventHandler_Factory(
      Provider<AttachmentLoadStateDescFactory> loadStateDescFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadStateDescFactoryProvider = loadStateDescFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AttachmentUploadEventHandler get() {
    // Arguments are resolved in constructor order, the load-state description factory first and
    // then the resource provider; this factory caches neither.
    return newInstance(loadStateDescFactoryProvider.get(), resourceProvider.get());
  }

  public static AttachmentUploadEventHandler_Factory create(
      Provider<AttachmentLoadStateDescFactory> loadStateDescFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AttachmentUploadEventHandler_Factory(loadStateDescFactoryProvider, resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static AttachmentUploadEventHandler newInstance(
      AttachmentLoadStateDescFactory loadStateDescFactory, ResourceProvider resourceProvider) {
    return new AttachmentUploadEventHandler(loadStateDescFactory, resourceProvider);
  }
}
