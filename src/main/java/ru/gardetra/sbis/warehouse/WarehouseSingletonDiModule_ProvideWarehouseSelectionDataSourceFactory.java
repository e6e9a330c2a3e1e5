/*
 * Dagger factory that builds a WarehouseSelectionDataSource from two other bindings, a
 * CurrentWarehouseProvider and a WarehouseDataService, through
 * WarehouseSingletonDiModule.provideWarehouseSelectionDataSource. Unlike most factories here, it
 * does not read WarehouseModuleDependencies directly. Its inputs come from providers that the
 * component wires in, which can be the factories for those two types. Each get() resolves both
 * inputs and calls the module again.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource;

@DaggerGenerated
public final class WarehouseSingletonDiModule_ProvideWarehouseSelectionDataSourceFactory implements Factory<WarehouseSelectionDataSource> {
    public final WarehouseSingletonDiModule module;
    public final Provider<CurrentWarehouseProvider> currentWarehouseProvider;
    public final Provider<WarehouseDataService> warehouseDataServiceProvider;

    public WarehouseSingletonDiModule_ProvideWarehouseSelectionDataSourceFactory(WarehouseSingletonDiModule module, Provider<CurrentWarehouseProvider> currentWarehouseProvider, Provider<WarehouseDataService> warehouseDataServiceProvider) {
        this.module = module;
        this.currentWarehouseProvider = currentWarehouseProvider;
        this.warehouseDataServiceProvider = warehouseDataServiceProvider;
    }

    @Override // javax.inject.Provider
    public WarehouseSelectionDataSource get() {
        // Both providers are queried on every call, the current warehouse provider first and then
        // the data service, and only after that does the module method run.
        return provideWarehouseSelectionDataSource(this.module, this.currentWarehouseProvider.get(), this.warehouseDataServiceProvider.get());
    }

    public static WarehouseSingletonDiModule_ProvideWarehouseSelectionDataSourceFactory create(WarehouseSingletonDiModule module, Provider<CurrentWarehouseProvider> currentWarehouseProvider, Provider<WarehouseDataService> warehouseDataServiceProvider) {
        return new WarehouseSingletonDiModule_ProvideWarehouseSelectionDataSourceFactory(module, currentWarehouseProvider, warehouseDataServiceProvider);
    }

    /**
     * Static form for callers that already hold both dependencies; it performs the same null check
     * as get().
     */
    public static WarehouseSelectionDataSource provideWarehouseSelectionDataSource(WarehouseSingletonDiModule instance, CurrentWarehouseProvider currentWarehouseProvider, WarehouseDataService warehouseDataService) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // data source that has been injected is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideWarehouseSelectionDataSource(currentWarehouseProvider, warehouseDataService));
    }
}
