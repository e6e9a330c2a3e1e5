/*
 * Dagger factory that produces a Boolean by calling WarehouseSingletonDiModule.callAllWarehouse
 * with a WarehouseModuleDependencies taken from its provider. The module and the provider are
 * fixed at construction. Each get() fetches the dependencies again and calls the module again, and
 * nothing is cached here.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WarehouseSingletonDiModule_CallAllWarehouseFactory implements Factory<Boolean> {
    public final WarehouseSingletonDiModule module;
    public final Provider<WarehouseModuleDependencies> dependenciesProvider;

    public WarehouseSingletonDiModule_CallAllWarehouseFactory(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // The primitive result is boxed with Boolean.valueOf, which returns the shared
        // Boolean.TRUE or Boolean.FALSE instead of a new object.
        return Boolean.valueOf(callAllWarehouse(this.module, this.dependenciesProvider.get()));
    }

    public static WarehouseSingletonDiModule_CallAllWarehouseFactory create(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        return new WarehouseSingletonDiModule_CallAllWarehouseFactory(module, dependenciesProvider);
    }

    /**
     * This static form takes dependencies that are already resolved and skips the provider; get()
     * delegates to it.
     */
    public static boolean callAllWarehouse(WarehouseSingletonDiModule instance, WarehouseModuleDependencies dependencies) {
        return instance.callAllWarehouse(dependencies);
    }
}
