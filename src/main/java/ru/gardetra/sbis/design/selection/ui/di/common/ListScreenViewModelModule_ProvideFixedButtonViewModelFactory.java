/*
 * Creates the FixedButtonViewModel from the list argument Bundle through
 * ListScreenViewModelModule.provideFixedButtonViewModel. The same model type appears as the
 * modelProvider input of both ListScreenViewModelModule_ProvideChooseAllViewModelFactory and
 * ListScreenViewModelModule_ProvideViewModelFactoryFactory.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideFixedButtonViewModelFactory implements Factory<FixedButtonViewModel<Object>> {
    public final ListScreenViewModelModule module;

    public final Provider<Bundle> bundleProvider;

    public ListScreenViewModelModule_ProvideFixedButtonViewModelFactory(ListScreenViewModelModule module,
            Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public FixedButtonViewModel<Object> get() {
        // No instance is kept here, so each call yields whatever the module builds from the bundle
        // the provider currently returns.
        return provideFixedButtonViewModel(module, bundleProvider.get());
    }

    public static ListScreenViewModelModule_ProvideFixedButtonViewModelFactory create(
        ListScreenViewModelModule module, Provider<Bundle> bundleProvider) {
        return new ListScreenViewModelModule_ProvideFixedButtonViewModelFactory(module, bundleProvider);
    }

    public static FixedButtonViewModel<Object> provideFixedButtonViewModel(ListScreenViewModelModule instance,
        Bundle bundle) {
        // If the module returns null, checkNotNullFromProvides rejects it with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFixedButtonViewModel(bundle));
    }
}
