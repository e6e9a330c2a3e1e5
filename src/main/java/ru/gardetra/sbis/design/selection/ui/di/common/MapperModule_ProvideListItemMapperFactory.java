/*
 * Assembles a ListItemMapper for Dagger through MapperModule.provideListItemMapper from three
 * inputs: a map from Object keys to ViewHolderHelper instances for SelectorItemModel, a
 * SelectionClickDelegate and a SelectorCustomisation. get() resolves the three inputs, and the
 * static provideListItemMapper forwards them to the module with a null check. The ListItemMapper
 * type produced here matches what MapperModule_ProvideResultMapperFactory requests through its
 * itemMapperProvider.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideListItemMapperFactory implements Factory<ListItemMapper> {
    public final MapperModule module;

    // The map's value type uses a wildcard for its second parameter, so helpers with different
    // second type arguments can share one map keyed by Object.
    public final Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> mapProvider;

    public final Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider;

    public final Provider<SelectorCustomisation> customisationProvider;

    public MapperModule_ProvideListItemMapperFactory(MapperModule module,
            Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> mapProvider,
            Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider,
            Provider<SelectorCustomisation> customisationProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
        this.delegateProvider = delegateProvider;
        this.customisationProvider = customisationProvider;
    }

    @Override
    public ListItemMapper get() {
        // The map, delegate and customisation are fetched in that order on every call, and nothing
        // is remembered between calls.
        return provideListItemMapper(module, mapProvider.get(), delegateProvider.get(), customisationProvider.get());
    }

    public static MapperModule_ProvideListItemMapperFactory create(MapperModule module,
            Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> mapProvider,
            Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider,
            Provider<SelectorCustomisation> customisationProvider) {
        return new MapperModule_ProvideListItemMapperFactory(module, mapProvider, delegateProvider, customisationProvider);
    }

    public static ListItemMapper provideListItemMapper(MapperModule instance,
        Map<Object, ViewHolderHelper<SelectorItemModel, ?>> map,
        SelectionClickDelegate<SelectorItemModel> delegate, SelectorCustomisation customisation) {
        // A null mapper from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideListItemMapper(map, delegate, customisation));
    }
}
