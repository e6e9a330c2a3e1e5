/*
 * Dagger factory that supplies a ScrollHelper from WarehouseSingletonDiModule.scrollHelper. The
 * method takes no dependencies, so this factory holds only the module, and each get() calls the
 * module again.
 */
package ru.gardetra.sbis.warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class WarehouseSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
    public final WarehouseSingletonDiModule module;

    public WarehouseSingletonDiModule_ScrollHelperFactory(WarehouseSingletonDiModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    @Nullable
    public ScrollHelper get() {
        return scrollHelper(this.module);
    }

    public static WarehouseSingletonDiModule_ScrollHelperFactory create(WarehouseSingletonDiModule module) {
        return new WarehouseSingletonDiModule_ScrollHelperFactory(module);
    }

    @Nullable
    public static ScrollHelper scrollHelper(WarehouseSingletonDiModule instance) {
        return instance.scrollHelper();
    }
}
