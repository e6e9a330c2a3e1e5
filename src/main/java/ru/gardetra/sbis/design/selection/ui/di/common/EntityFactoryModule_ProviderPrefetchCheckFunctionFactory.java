/*
 * Dagger factory for the prefetch check function. get reads the screen arguments, and
 * EntityFactoryModule.providerPrefetchCheckFunction returns the function stored in them. When none
 * is stored, it returns a fallback whose needToPrefetch answers null for every input.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProviderPrefetchCheckFunctionFactory implements Factory<PrefetchCheckFunction<SelectorItemModel>> {
    public final EntityFactoryModule module;

    public final Provider<Bundle> argsProvider;

    public EntityFactoryModule_ProviderPrefetchCheckFunctionFactory(EntityFactoryModule module, Provider<Bundle> argsProvider) {
        this.module = module;
        this.argsProvider = argsProvider;
    }

    @Override
    public PrefetchCheckFunction<SelectorItemModel> get() {
        // The Bundle is resolved on each call, so the function is read from the current arguments
        // every time.
        return providerPrefetchCheckFunction(module, argsProvider.get());
    }

    public static EntityFactoryModule_ProviderPrefetchCheckFunctionFactory create(EntityFactoryModule module, Provider<Bundle> argsProvider) {
        return new EntityFactoryModule_ProviderPrefetchCheckFunctionFactory(module, argsProvider);
    }

    public static PrefetchCheckFunction<SelectorItemModel> providerPrefetchCheckFunction(EntityFactoryModule instance, Bundle args) {
        // Dagger's check throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providerPrefetchCheckFunction(args));
    }
}
