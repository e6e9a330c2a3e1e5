/*
 * Supplies the SelectorItemListeners set for SelectorItemModel items in a FragmentActivity host,
 * which SelectorItemListenersModule builds from the Bundle that bundleProvider yields. Its output
 * type matches the listenersProvider input of
 * SelectorItemListenersModule_ProvideIconClickListenerFactory.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SelectorItemListenersModule_ProvideSelectorItemListenersFactory implements Factory<SelectorItemListeners<SelectorItemModel, FragmentActivity>> {
    public final SelectorItemListenersModule module;

    public final Provider<Bundle> bundleProvider;

    public SelectorItemListenersModule_ProvideSelectorItemListenersFactory(
            SelectorItemListenersModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    /**
     * Each call reads the Bundle again and asks the module again; this class keeps no instance.
     */
    @Override
    public SelectorItemListeners<SelectorItemModel, FragmentActivity> get() {
        return provideSelectorItemListeners(module, bundleProvider.get());
    }

    public static SelectorItemListenersModule_ProvideSelectorItemListenersFactory create(
            SelectorItemListenersModule module, Provider<Bundle> bundleProvider) {
        return new SelectorItemListenersModule_ProvideSelectorItemListenersFactory(module, bundleProvider);
    }

    /**
     * Unlike the icon listener, the whole set must not be null: checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static SelectorItemListeners<SelectorItemModel, FragmentActivity> provideSelectorItemListeners(
            SelectorItemListenersModule module, Bundle args) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectorItemListeners(args));
    }
}
