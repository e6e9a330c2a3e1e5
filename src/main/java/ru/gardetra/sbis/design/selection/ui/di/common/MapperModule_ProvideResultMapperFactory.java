/*
 * Produces the ResultMapper<Object> binding by passing seven inputs to
 * MapperModule.provideResultMapper. The inputs are a ListMapper, the ListItemMapper, an
 * ItemMetaFactory, the choose-all button model, a filter function, a combine function and a
 * RecentSelectionCachingFunction. Each input has its own provider field; get() resolves all seven
 * and hands them, with the module, to the static provideResultMapper, which adds the null check.
 * Three of its input types match the outputs of MapperModule_ProvideListItemMapperFactory,
 * FilterFunctionModule_ProvidesFilterFunctionFactory and
 * ListScreenViewModelModule_ProvideChooseAllViewModelFactory.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper;
import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction;
import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.ChooseAllFixedButtonViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideResultMapperFactory implements Factory<ResultMapper<Object>> {
    public final MapperModule module;

    // Accepts a ListMapper whose first type argument is fixed to Object and whose second is any
    // subtype of SelectorItemModel.
    public final Provider<ListMapper<Object, ? extends SelectorItemModel>> mapperProvider;

    public final Provider<ListItemMapper> itemMapperProvider;

    public final Provider<ItemMetaFactory> itemMetaFactoryProvider;

    // This class applies no null check to this value, so a null from the provider reaches the
    // module unchanged.
    public final Provider<ChooseAllFixedButtonViewModel> chooseAllModelProvider;

    // This is the same type as the filter function from FilterFunctionModule: a list of
    // SelectorItemModel and a query String go in, and a list comes out.
    public final Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider;

    // Takes two SelectorItemModel lists and returns one. It differs in type from the filter
    // function, whose second argument is a String.
    public final Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> combineFunctionProvider;

    public final Provider<RecentSelectionCachingFunction> cachingFunctionProvider;

    public MapperModule_ProvideResultMapperFactory(MapperModule module,
            Provider<ListMapper<Object, ? extends SelectorItemModel>> mapperProvider,
            Provider<ListItemMapper> itemMapperProvider,
            Provider<ItemMetaFactory> itemMetaFactoryProvider,
            Provider<ChooseAllFixedButtonViewModel> chooseAllModelProvider,
            Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider,
            Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> combineFunctionProvider,
            Provider<RecentSelectionCachingFunction> cachingFunctionProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.itemMetaFactoryProvider = itemMetaFactoryProvider;
        this.chooseAllModelProvider = chooseAllModelProvider;
        this.filterFunctionProvider = filterFunctionProvider;
        this.combineFunctionProvider = combineFunctionProvider;
        this.cachingFunctionProvider = cachingFunctionProvider;
    }

    @Override
    public ResultMapper<Object> get() {
        // Each call makes seven provider lookups, evaluated left to right in parameter order. So
        // inputs such as the list item mapper and the filter function are requested again on every
        // get().
        return provideResultMapper(module, mapperProvider.get(), itemMapperProvider.get(), itemMetaFactoryProvider.get(), chooseAllModelProvider.get(), filterFunctionProvider.get(), combineFunctionProvider.get(), cachingFunctionProvider.get());
    }

    public static MapperModule_ProvideResultMapperFactory create(MapperModule module,
            Provider<ListMapper<Object, ? extends SelectorItemModel>> mapperProvider,
            Provider<ListItemMapper> itemMapperProvider,
            Provider<ItemMetaFactory> itemMetaFactoryProvider,
            Provider<ChooseAllFixedButtonViewModel> chooseAllModelProvider,
            Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider,
            Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> combineFunctionProvider,
            Provider<RecentSelectionCachingFunction> cachingFunctionProvider) {
        return new MapperModule_ProvideResultMapperFactory(module, mapperProvider, itemMapperProvider, itemMetaFactoryProvider, chooseAllModelProvider, filterFunctionProvider, combineFunctionProvider, cachingFunctionProvider);
    }

    public static ResultMapper<Object> provideResultMapper(MapperModule instance,
        ListMapper<Object, ? extends SelectorItemModel> mapper, ListItemMapper itemMapper,
        ItemMetaFactory itemMetaFactory, ChooseAllFixedButtonViewModel chooseAllModel,
        BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> filterFunction,
        BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> combineFunction,
        RecentSelectionCachingFunction cachingFunction) {
        // Only the finished ResultMapper is null-checked; the seven inputs, including the
        // choose-all model, pass to the module without checks.
        return Preconditions.checkNotNullFromProvides(instance.provideResultMapper(mapper, itemMapper, itemMetaFactory, chooseAllModel, filterFunction, combineFunction, cachingFunction));
    }
}
