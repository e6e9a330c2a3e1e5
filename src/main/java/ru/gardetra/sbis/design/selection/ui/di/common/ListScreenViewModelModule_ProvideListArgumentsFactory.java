/*
 * Derives a Bundle from the host Fragment through ListScreenViewModelModule.provideListArguments
 * and hands it to Dagger as a non-null value.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideListArgumentsFactory implements Factory<Bundle> {
    public final ListScreenViewModelModule module;

    public final Provider<Fragment> fragmentProvider;

    public ListScreenViewModelModule_ProvideListArgumentsFactory(ListScreenViewModelModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Bundle get() {
        // The Fragment is fetched from its provider on each call, so the Bundle comes from
        // whatever fragment that provider yields at that moment.
        return provideListArguments(module, fragmentProvider.get());
    }

    public static ListScreenViewModelModule_ProvideListArgumentsFactory create(
        ListScreenViewModelModule module, Provider<Fragment> fragmentProvider) {
        return new ListScreenViewModelModule_ProvideListArgumentsFactory(module, fragmentProvider);
    }

    public static Bundle provideListArguments(ListScreenViewModelModule instance, Fragment fragment) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // consumers of this binding never see a null Bundle.
        return Preconditions.checkNotNullFromProvides(instance.provideListArguments(fragment));
    }
}
