/*
 * Supplies a SearchViewModel to the Dagger graph: get() takes a Fragment and a
 * ViewModelProvider.Factory from their providers and passes both to
 * SearchViewModelModule.provideSearchViewModel, which must not return null.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel;

@DaggerGenerated
public final class SearchViewModelModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
    /**
     * Module instance whose provideSearchViewModel builds the value; it is reused on every get()
     * call.
     */
    public final SearchViewModelModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SearchViewModelModule_ProvideSearchViewModelFactory(SearchViewModelModule module,
            Provider<Fragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Both providers are resolved again on each call, so whether the same view model comes back
     * depends on the module and on how those providers are scoped.
     */
    @Override
    public SearchViewModel get() {
        return provideSearchViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static SearchViewModelModule_ProvideSearchViewModelFactory create(SearchViewModelModule module,
            Provider<Fragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SearchViewModelModule_ProvideSearchViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
    }

    /**
     * Static entry that lets the component build the value without a factory object;
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static SearchViewModel provideSearchViewModel(SearchViewModelModule module,
            Fragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchViewModel(fragment, viewModelFactory));
    }
}
