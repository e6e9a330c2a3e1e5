/*
 * Builds the selection list screen's entity factory by taking a result mapper, filter creator,
 * prefetch check, stub content adapter and paging entity from their providers and handing them to
 * EntityFactoryModule.provideEntityFactory. create only stores the module and providers. get
 * resolves every provider, left to right in argument order, and then delegates to the static
 * provideEntityFactory, which rejects a null result. The static method can also be called directly
 * with ready values, which bypasses the providers entirely.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction;
import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntityFactory;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProvideEntityFactoryFactory implements Factory<SelectionListScreenEntityFactory<Object, Object, Object>> {
    // Module instance whose provideEntityFactory does the actual construction; apart from the
    // providers, the factory keeps no other state.
    public final EntityFactoryModule module;

    public final Provider<ResultMapper<Object>> mapperProvider;

    public final Provider<SelectorFilterCreator<Object, Object>> filterCreatorProvider;

    public final Provider<PrefetchCheckFunction<SelectorItemModel>> prefetchCheckFunctionProvider;

    public final Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider;

    // Resolved last in get(). In the shown modules this binding is itself built from a mapper and
    // a stub adapter. Whether those are the same instances passed alongside depends on how those
    // bindings are scoped.
    public final Provider<PagingEntity<Object, Object, Object>> pagingEntityProvider;

    // Keeps the providers without calling them, so nothing is built until get().
    public EntityFactoryModule_ProvideEntityFactoryFactory(EntityFactoryModule module, Provider<ResultMapper<Object>> mapperProvider, Provider<SelectorFilterCreator<Object, Object>> filterCreatorProvider, Provider<PrefetchCheckFunction<SelectorItemModel>> prefetchCheckFunctionProvider, Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider, Provider<PagingEntity<Object, Object, Object>> pagingEntityProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.filterCreatorProvider = filterCreatorProvider;
        this.prefetchCheckFunctionProvider = prefetchCheckFunctionProvider;
        this.stubContentProviderProvider = stubContentProviderProvider;
        this.pagingEntityProvider = pagingEntityProvider;
    }

    @Override
    public SelectionListScreenEntityFactory<Object, Object, Object> get() {
        // Every call asks all five providers again. A provider that throws ends the call before
        // the module method is reached.
        return provideEntityFactory(module, mapperProvider.get(), filterCreatorProvider.get(), prefetchCheckFunctionProvider.get(), stubContentProviderProvider.get(), pagingEntityProvider.get());
    }

    public static EntityFactoryModule_ProvideEntityFactoryFactory create(EntityFactoryModule module, Provider<ResultMapper<Object>> mapperProvider, Provider<SelectorFilterCreator<Object, Object>> filterCreatorProvider, Provider<PrefetchCheckFunction<SelectorItemModel>> prefetchCheckFunctionProvider, Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider, Provider<PagingEntity<Object, Object, Object>> pagingEntityProvider) {
        return new EntityFactoryModule_ProvideEntityFactoryFactory(module, mapperProvider, filterCreatorProvider, prefetchCheckFunctionProvider, stubContentProviderProvider, pagingEntityProvider);
    }

    public static SelectionListScreenEntityFactory<Object, Object, Object> provideEntityFactory(EntityFactoryModule instance, ResultMapper<Object> mapper, SelectorFilterCreator<Object, Object> filterCreator, PrefetchCheckFunction<SelectorItemModel> prefetchCheckFunction, StubContentProviderAdapter<Object> stubContentProvider, PagingEntity<Object, Object, Object> pagingEntity) {
        // Dagger's check throws NullPointerException if the module method returns null, so a null
        // dependency fails here rather than later.
        return Preconditions.checkNotNullFromProvides(instance.provideEntityFactory(mapper, filterCreator, prefetchCheckFunction, stubContentProvider, pagingEntity));
    }
}
