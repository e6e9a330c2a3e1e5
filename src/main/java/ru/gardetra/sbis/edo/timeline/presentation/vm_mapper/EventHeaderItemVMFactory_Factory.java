/*
 * Creates EventHeaderItemVMFactory instances from a ResourceProvider and an
 * AttachmentRegisterModelMapper, each taken from its own javax.inject Provider. get resolves both
 * providers on every call and passes them to newInstance, which calls the constructor; create
 * wraps the two providers into a factory without resolving them.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class EventHeaderItemVMFactory_Factory implements Factory<EventHeaderItemVMFactory> {
  /**
   * Held as a provider so the lookup is deferred until get runs.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  public EventHeaderItemVMFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
  }

  @Override
  public EventHeaderItemVMFactory get() {
    // Resources are fetched before the attachment mapper, matching the constructor's parameter
    // order; each call produces a separate EventHeaderItemVMFactory.
    return newInstance(resourceProvider.get(), attachmentRegisterModelMapperProvider.get());
  }

  public static EventHeaderItemVMFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    return new EventHeaderItemVMFactory_Factory(resourceProvider, attachmentRegisterModelMapperProvider);
  }

  public static EventHeaderItemVMFactory newInstance(ResourceProvider resourceProvider,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
    return new EventHeaderItemVMFactory(resourceProvider, attachmentRegisterModelMapper);
  }
}
