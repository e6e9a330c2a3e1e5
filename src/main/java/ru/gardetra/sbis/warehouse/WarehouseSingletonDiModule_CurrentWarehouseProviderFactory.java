/*
 * Dagger factory that supplies a CurrentWarehouseProvider by passing WarehouseModuleDependencies
 * from its provider to WarehouseSingletonDiModule.currentWarehouseProvider. On each get() it
 * resolves the dependencies and calls the module anew, and it does not cache the result.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;

@DaggerGenerated
public final class WarehouseSingletonDiModule_CurrentWarehouseProviderFactory implements Factory<CurrentWarehouseProvider> {
    public final WarehouseSingletonDiModule module;
    public final Provider<WarehouseModuleDependencies> dependenciesProvider;

    public WarehouseSingletonDiModule_CurrentWarehouseProviderFactory(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override // javax.inject.Provider
    public CurrentWarehouseProvider get() {
        // The dependencies provider is queried on every call, before the module method runs.
        return currentWarehouseProvider(this.module, this.dependenciesProvider.get());
    }

    public static WarehouseSingletonDiModule_CurrentWarehouseProviderFactory create(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        return new WarehouseSingletonDiModule_CurrentWarehouseProviderFactory(module, dependenciesProvider);
    }

    public static CurrentWarehouseProvider currentWarehouseProvider(WarehouseSingletonDiModule instance, WarehouseModuleDependencies dependencies) {
        // Preconditions.checkNotNullFromProvides throws NullPointerException when the module
        // returns null. A missing provider therefore fails here, at injection, instead of at its
        // first use.
        return Preconditions.checkNotNullFromProvides(instance.currentWarehouseProvider(dependencies));
    }
}
