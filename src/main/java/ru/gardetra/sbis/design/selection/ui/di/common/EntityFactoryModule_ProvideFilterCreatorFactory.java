/*
 * Dagger factory for the selector filter creator. get resolves the filter factory, the list filter
 * meta factory and the screen argument Bundle, in that order.
 * EntityFactoryModule.provideFilterCreator then joins them into a SelectorFilterCreator. The
 * static provideFilterCreator wraps that call with a non-null check on the result, and it can be
 * used on its own with values already in hand.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProvideFilterCreatorFactory implements Factory<SelectorFilterCreator<Object, Object>> {
    public final EntityFactoryModule module;

    public final Provider<FilterFactory<? super SelectorItemModel, ?, Object>> filterFactoryProvider;

    public final Provider<SelectorListFilterMetaFactory<Object>> metaFactoryProvider;

    // Screen arguments. The modules shown obtain this Bundle from Fragment.requireArguments, which
    // throws when the fragment has no arguments, so get() fails in that case.
    public final Provider<Bundle> listArgumentsProvider;

    public EntityFactoryModule_ProvideFilterCreatorFactory(EntityFactoryModule module, Provider<FilterFactory<? super SelectorItemModel, ?, Object>> filterFactoryProvider, Provider<SelectorListFilterMetaFactory<Object>> metaFactoryProvider, Provider<Bundle> listArgumentsProvider) {
        this.module = module;
        this.filterFactoryProvider = filterFactoryProvider;
        this.metaFactoryProvider = metaFactoryProvider;
        this.listArgumentsProvider = listArgumentsProvider;
    }

    @Override
    public SelectorFilterCreator<Object, Object> get() {
        // Every call resolves all three providers afresh before the module is called.
        return provideFilterCreator(module, filterFactoryProvider.get(), metaFactoryProvider.get(), listArgumentsProvider.get());
    }

    public static EntityFactoryModule_ProvideFilterCreatorFactory create(EntityFactoryModule module, Provider<FilterFactory<? super SelectorItemModel, ?, Object>> filterFactoryProvider, Provider<SelectorListFilterMetaFactory<Object>> metaFactoryProvider, Provider<Bundle> listArgumentsProvider) {
        return new EntityFactoryModule_ProvideFilterCreatorFactory(module, filterFactoryProvider, metaFactoryProvider, listArgumentsProvider);
    }

    public static SelectorFilterCreator<Object, Object> provideFilterCreator(EntityFactoryModule instance, FilterFactory<? super SelectorItemModel, ?, Object> filterFactory, SelectorListFilterMetaFactory<Object> metaFactory, Bundle listArguments) {
        // Throws NullPointerException if the module returns null instead of a creator.
        return Preconditions.checkNotNullFromProvides(instance.provideFilterCreator(filterFactory, metaFactory, listArguments));
    }
}
