/*
 * Supplies ModeHandlerFactoryImpl objects through Dagger's Factory contract. The constructor keeps
 * four providers: resources, router, items mapper and fields editor. get() resolves each of them
 * in that order and passes the results to newInstance, which calls the ModeHandlerFactoryImpl
 * constructor with the same argument order. create() is only a static way to build this factory
 * from the four providers.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditor;
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper;

@DaggerGenerated
public final class ModeHandlerFactoryImpl_Factory implements Factory<ModeHandlerFactoryImpl> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AdditionalFieldsRouter> routerProvider;

  public final Provider<AdditionalFieldsItemsMapper> itemsMapperProvider;

  public final Provider<FieldsEditor> fieldsEditorProvider;

  public ModeHandlerFactoryImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalFieldsRouter> routerProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.fieldsEditorProvider = fieldsEditorProvider;
  }

  @Override
  public ModeHandlerFactoryImpl get() {
    // Builds a new ModeHandlerFactoryImpl on each call. The four provider lookups run left to
    // right, so whatever one provider's get() does happens before the next provider is asked.
    return newInstance(resourceProvider.get(), routerProvider.get(), itemsMapperProvider.get(), fieldsEditorProvider.get());
  }

  public static ModeHandlerFactoryImpl_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalFieldsRouter> routerProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    return new ModeHandlerFactoryImpl_Factory(resourceProvider, routerProvider, itemsMapperProvider, fieldsEditorProvider);
  }

  /**
   * Values are forwarded by position, so this parameter order must stay the same as the
   * ModeHandlerFactoryImpl constructor's.
   */
  public static ModeHandlerFactoryImpl newInstance(ResourceProvider resourceProvider,
      AdditionalFieldsRouter router, AdditionalFieldsItemsMapper itemsMapper,
      FieldsEditor fieldsEditor) {
    return new ModeHandlerFactoryImpl(resourceProvider, router, itemsMapper, fieldsEditor);
  }
}
