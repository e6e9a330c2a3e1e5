/*
 * Dagger factory for the paging entity of the selection list. get pulls the result mapper, the
 * result helper and the stub content adapter, in that order.
 * EntityFactoryModule.providePagingEntity combines them into a PagingEntity. This is the only
 * PagingEntity binding shown, so it is what the entity factory's pagingEntityProvider resolves to.
 * As a result, the mapper and stub adapter bindings are asked for both here and in the entity
 * factory.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper;
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, Object, Object>> {
    public final EntityFactoryModule module;

    public final Provider<ResultMapper<Object>> mapperProvider;

    // Result helper; among these factories only the paging entity consumes it.
    public final Provider<ResultHelper<Object, Object>> resultHelperProvider;

    public final Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider;

    public EntityFactoryModule_ProvidePagingEntityFactory(EntityFactoryModule module, Provider<ResultMapper<Object>> mapperProvider, Provider<ResultHelper<Object, Object>> resultHelperProvider, Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.resultHelperProvider = resultHelperProvider;
        this.stubContentProviderProvider = stubContentProviderProvider;
    }

    @Override
    public PagingEntity<Object, Object, Object> get() {
        // No caching here: each get() builds a new PagingEntity from freshly resolved
        // dependencies.
        return providePagingEntity(module, mapperProvider.get(), resultHelperProvider.get(), stubContentProviderProvider.get());
    }

    public static EntityFactoryModule_ProvidePagingEntityFactory create(EntityFactoryModule module, Provider<ResultMapper<Object>> mapperProvider, Provider<ResultHelper<Object, Object>> resultHelperProvider, Provider<StubContentProviderAdapter<Object>> stubContentProviderProvider) {
        return new EntityFactoryModule_ProvidePagingEntityFactory(module, mapperProvider, resultHelperProvider, stubContentProviderProvider);
    }

    public static PagingEntity<Object, Object, Object> providePagingEntity(EntityFactoryModule instance, ResultMapper<Object> mapper, ResultHelper<Object, Object> resultHelper, StubContentProviderAdapter<Object> stubContentProvider) {
        // A null paging entity from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, resultHelper, stubContentProvider));
    }
}
