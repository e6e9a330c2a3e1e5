/*
 * Creates TimelinePassageItemVMFactory instances from a ResourceProvider and an
 * AttachmentRegisterModelMapper, the same pair the event header factory in this package takes. get
 * resolves both providers per call and passes them to newInstance; create only stores the
 * providers.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class TimelinePassageItemVMFactory_Factory implements Factory<TimelinePassageItemVMFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  public TimelinePassageItemVMFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
  }

  @Override
  public TimelinePassageItemVMFactory get() {
    // Both providers are queried on every call, resources first and then the attachment mapper,
    // and each call yields a separate TimelinePassageItemVMFactory.
    return newInstance(resourceProvider.get(), attachmentRegisterModelMapperProvider.get());
  }

  public static TimelinePassageItemVMFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    return new TimelinePassageItemVMFactory_Factory(resourceProvider, attachmentRegisterModelMapperProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand; it never consults a provider.
   */
  public static TimelinePassageItemVMFactory newInstance(ResourceProvider resourceProvider,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
    return new TimelinePassageItemVMFactory(resourceProvider, attachmentRegisterModelMapper);
  }
}
