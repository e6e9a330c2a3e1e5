/*
 * Dagger factory that supplies a PermissionChecker by passing WarehouseModuleDependencies from its
 * provider to WarehouseSingletonDiModule.providePermissionComponent. It keeps no state beyond the
 * module and the provider, and each get() calls the module again.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

@DaggerGenerated
public final class WarehouseSingletonDiModule_ProvidePermissionComponentFactory implements Factory<PermissionChecker> {
    public final WarehouseSingletonDiModule module;
    public final Provider<WarehouseModuleDependencies> dependenciesProvider;

    public WarehouseSingletonDiModule_ProvidePermissionComponentFactory(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override // javax.inject.Provider
    public PermissionChecker get() {
        // The dependencies are resolved freshly on each call and then handed to the static helper
        // below.
        return providePermissionComponent(this.module, this.dependenciesProvider.get());
    }

    public static WarehouseSingletonDiModule_ProvidePermissionComponentFactory create(WarehouseSingletonDiModule module, Provider<WarehouseModuleDependencies> dependenciesProvider) {
        return new WarehouseSingletonDiModule_ProvidePermissionComponentFactory(module, dependenciesProvider);
    }

    /**
     * The module's result must be non-null: checkNotNullFromProvides throws NullPointerException
     * instead of letting a null PermissionChecker be injected.
     */
    public static PermissionChecker providePermissionComponent(WarehouseSingletonDiModule instance, WarehouseModuleDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissionComponent(dependencies));
    }
}
