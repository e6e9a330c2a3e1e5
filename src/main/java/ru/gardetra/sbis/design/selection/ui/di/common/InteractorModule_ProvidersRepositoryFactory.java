/*
 * Provides the Repository behind the selection list, built by InteractorModule.providersRepository
 * from an entity factory, a ServiceWrapper and an argument Bundle. get() resolves the three
 * providers and hands them, with the module, to the static providersRepository, which is public so
 * callers can skip the factory instance. The Repository type produced here matches what
 * InteractorModule_ProvideListInteractorFactory takes through its repositoryProvider field.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntityFactory;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.list.base.domain.boundary.Repository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidersRepositoryFactory implements Factory<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> {
    public final InteractorModule module;

    public final Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider;

    public final Provider<ServiceWrapper<Object, Object>> wrapperProvider;

    public final Provider<Bundle> bundleProvider;

    public InteractorModule_ProvidersRepositoryFactory(InteractorModule module,
            Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider,
            Provider<ServiceWrapper<Object, Object>> wrapperProvider, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.wrapperProvider = wrapperProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Repository<SelectionListScreenEntity<Object, Object, Object>, Object> get() {
        // Each call resolves the factory, wrapper and bundle providers in that order and asks the
        // module for a repository again. Any reuse across calls depends on the providers and
        // module, not on this class.
        return providersRepository(module, factoryProvider.get(), wrapperProvider.get(), bundleProvider.get());
    }

    public static InteractorModule_ProvidersRepositoryFactory create(InteractorModule module,
            Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider,
            Provider<ServiceWrapper<Object, Object>> wrapperProvider, Provider<Bundle> bundleProvider) {
        return new InteractorModule_ProvidersRepositoryFactory(module, factoryProvider, wrapperProvider, bundleProvider);
    }

    public static Repository<SelectionListScreenEntity<Object, Object, Object>, Object> providersRepository(
        InteractorModule instance,
        SelectionListScreenEntityFactory<Object, Object, Object> factory,
        ServiceWrapper<Object, Object> wrapper, Bundle bundle) {
        // A null repository from the module becomes a NullPointerException here rather than an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.providersRepository(factory, wrapper, bundle));
    }
}
