/*
 * Dagger factory that supplies an OurOrgFeature from WarehouseSingletonDiModule.ourOrgFeature,
 * using WarehouseModuleDependencies from its provider. Each get() resolves the dependencies and
 * calls the module again.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@DaggerGenerated
public final class WarehouseSingletonDiModule_OurOrgFeatureFactory implements Factory<OurOrgFeature> {
    public final WarehouseSingletonDiModule module;
    public final Provider<WarehouseModuleDependencies> dependenciesProvider;

    public WarehouseSingletonDiModule_OurOrgFeatureFactory(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override // javax.inject.Provider
    @Nullable
    public OurOrgFeature get() {
        return ourOrgFeature(this.module, this.dependenciesProvider.get());
    }

    public static WarehouseSingletonDiModule_OurOrgFeatureFactory create(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        return new WarehouseSingletonDiModule_OurOrgFeatureFactory(module, dependenciesProvider);
    }

    /**
     * Static entry point that get() delegates to; it shares the same nullable contract.
     */
    @Nullable
    public static OurOrgFeature ourOrgFeature(WarehouseSingletonDiModule instance, WarehouseModuleDependencies dependencies) {
        return instance.ourOrgFeature(dependencies);
    }
}
