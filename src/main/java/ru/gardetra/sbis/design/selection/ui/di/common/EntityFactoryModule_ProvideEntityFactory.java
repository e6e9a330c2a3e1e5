/*
 * Supplies a SelectionListScreenEntity through the module's provideEntity method. get takes a
 * factory from its provider and passes it, together with the module, to the static provideEntity,
 * which rejects a null result. Every get call repeats these steps.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntityFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFactoryModule_ProvideEntityFactory implements Factory<SelectionListScreenEntity<Object, Object, Object>> {
    // The module instance whose provideEntity method builds the entity.
    public final EntityFactoryModule module;

    public final Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider;

    public EntityFactoryModule_ProvideEntityFactory(EntityFactoryModule module, Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public SelectionListScreenEntity<Object, Object, Object> get() {
        // The factory is taken from the provider on every call, so this class never keeps one.
        return provideEntity(module, factoryProvider.get());
    }

    public static EntityFactoryModule_ProvideEntityFactory create(EntityFactoryModule module, Provider<SelectionListScreenEntityFactory<Object, Object, Object>> factoryProvider) {
        return new EntityFactoryModule_ProvideEntityFactory(module, factoryProvider);
    }

    public static SelectionListScreenEntity<Object, Object, Object> provideEntity(EntityFactoryModule instance, SelectionListScreenEntityFactory<Object, Object, Object> factory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null entity is never handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideEntity(factory));
    }
}
