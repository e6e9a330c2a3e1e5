/*
 * Supplies the optional icon click listener for selector items: get() obtains the
 * SelectorItemListeners set from listenersProvider and lets SelectorItemListenersModule choose the
 * icon listener from it. Unlike the other factories in this package, the result is marked
 * @Nullable and returned without a null check, so a missing listener reaches consumers as null.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener;
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SelectorItemListenersModule_ProvideIconClickListenerFactory implements Factory<ItemClickListener<SelectorItemModel, FragmentActivity>> {
    public final SelectorItemListenersModule module;

    /**
     * Listener set typed to SelectorItemModel items and a FragmentActivity host, the same type
     * parameters as the ItemClickListener that is returned.
     */
    public final Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider;

    public SelectorItemListenersModule_ProvideIconClickListenerFactory(
            SelectorItemListenersModule module,
            Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider) {
        this.module = module;
        this.listenersProvider = listenersProvider;
    }

    /**
     * Callers must handle a null listener, because the module's result is passed through
     * unchecked.
     */
    @Override
    @Nullable
    public ItemClickListener<SelectorItemModel, FragmentActivity> get() {
        return provideIconClickListener(module, listenersProvider.get());
    }

    public static SelectorItemListenersModule_ProvideIconClickListenerFactory create(
            SelectorItemListenersModule module,
            Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider) {
        return new SelectorItemListenersModule_ProvideIconClickListenerFactory(module, listenersProvider);
    }

    /**
     * Static form for use when the listener set is already at hand; unlike
     * provideSelectorItemListeners, it applies no Preconditions check.
     */
    @Nullable
    public static ItemClickListener<SelectorItemModel, FragmentActivity> provideIconClickListener(
            SelectorItemListenersModule module,
            SelectorItemListeners<SelectorItemModel, FragmentActivity> listeners) {
        return module.provideIconClickListener(listeners);
    }
}
