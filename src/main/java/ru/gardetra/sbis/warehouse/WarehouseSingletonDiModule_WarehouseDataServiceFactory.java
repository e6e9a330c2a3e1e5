/*
 * Dagger factory that supplies a WarehouseDataService by passing an Android Context from its
 * provider to WarehouseSingletonDiModule.warehouseDataService. Each get() resolves the Context and
 * calls the module again, without caching.
 */
package ru.gardetra.sbis.warehouse;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;

@DaggerGenerated
public final class WarehouseSingletonDiModule_WarehouseDataServiceFactory implements Factory<WarehouseDataService> {
    public final WarehouseSingletonDiModule module;
    public final Provider<Context> contextProvider;

    public WarehouseSingletonDiModule_WarehouseDataServiceFactory(WarehouseSingletonDiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public WarehouseDataService get() {
        // The Context is fetched from its provider on every call, then handed to the static helper
        // below.
        return warehouseDataService(this.module, this.contextProvider.get());
    }

    public static WarehouseSingletonDiModule_WarehouseDataServiceFactory create(WarehouseSingletonDiModule module, Provider<Context> contextProvider) {
        return new WarehouseSingletonDiModule_WarehouseDataServiceFactory(module, contextProvider);
    }

    public static WarehouseDataService warehouseDataService(WarehouseSingletonDiModule instance, Context context) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // at injection time.
        return Preconditions.checkNotNullFromProvides(instance.warehouseDataService(context));
    }
}
