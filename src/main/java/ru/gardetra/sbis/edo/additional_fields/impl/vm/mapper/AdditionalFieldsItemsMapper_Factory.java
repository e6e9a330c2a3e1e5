/*
 * Produces AdditionalFieldsItemsMapper objects for Dagger from two stored providers. Each get()
 * resolves the OpenLinkController first and the ResourceProvider second, then newInstance hands
 * both to the mapper's constructor. ModeHandlerFactoryImpl_Factory takes a mapper of this type
 * through its itemsMapperProvider.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
public final class AdditionalFieldsItemsMapper_Factory implements Factory<AdditionalFieldsItemsMapper> {
  public final Provider<OpenLinkController> openLinkControllerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AdditionalFieldsItemsMapper_Factory(
      Provider<OpenLinkController> openLinkControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.openLinkControllerProvider = openLinkControllerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdditionalFieldsItemsMapper get() {
    return newInstance(openLinkControllerProvider.get(), resourceProvider.get());
  }

  public static AdditionalFieldsItemsMapper_Factory create(
      Provider<OpenLinkController> openLinkControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AdditionalFieldsItemsMapper_Factory(openLinkControllerProvider, resourceProvider);
  }

  /**
   * Use this when both dependencies are already at hand and no providers are involved; it creates
   * a new mapper on every call.
   */
  public static AdditionalFieldsItemsMapper newInstance(OpenLinkController openLinkController,
      ResourceProvider resourceProvider) {
    return new AdditionalFieldsItemsMapper(openLinkController, resourceProvider);
  }
}
