/*
 * Supplies a ViewModelProvider.Factory that SearchViewModelModule builds from a Bundle of
 * arguments, which get() reads from bundleProvider on each call.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final SearchViewModelModule module;

    public final Provider<Bundle> bundleProvider;

    public SearchViewModelModule_ProvideViewModelFactoryFactory(SearchViewModelModule module,
            Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    /**
     * Nothing is cached here, so each call asks the module for a factory again; any reuse comes
     * from wrapping this provider, for example in DoubleCheck.
     */
    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, bundleProvider.get());
    }

    public static SearchViewModelModule_ProvideViewModelFactoryFactory create(
            SearchViewModelModule module, Provider<Bundle> bundleProvider) {
        return new SearchViewModelModule_ProvideViewModelFactoryFactory(module, bundleProvider);
    }

    /**
     * If the module returns a null factory, checkNotNullFromProvides throws NullPointerException
     * and the null never reaches the graph.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SearchViewModelModule module,
            Bundle args) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(args));
    }
}
