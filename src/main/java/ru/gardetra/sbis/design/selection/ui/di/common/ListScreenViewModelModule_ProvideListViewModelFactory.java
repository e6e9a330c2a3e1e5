/*
 * Obtains the list screen's SelectionListScreenVM from
 * ListScreenViewModelModule.provideListViewModel, given the host Fragment and a
 * ViewModelProvider.Factory. Its factory input has the same type that
 * ListScreenViewModelModule_ProvideViewModelFactoryFactory produces. Its output has the type that
 * ListScreenViewModelModule_ProvideHierarchyListenerFactory asks for through vmProvider.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideListViewModelFactory implements Factory<SelectionListScreenVM> {
    public final ListScreenViewModelModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<ViewModelProvider.Factory> factoryProvider;

    public ListScreenViewModelModule_ProvideListViewModelFactory(ListScreenViewModelModule module,
            Provider<Fragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public SelectionListScreenVM get() {
        // The fragment is resolved before the factory, and both are resolved on every call.
        // Whether repeated calls share one view model depends on the module method, not on this
        // class.
        return provideListViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static ListScreenViewModelModule_ProvideListViewModelFactory create(
        ListScreenViewModelModule module, Provider<Fragment> fragmentProvider,
        Provider<ViewModelProvider.Factory> factoryProvider) {
        return new ListScreenViewModelModule_ProvideListViewModelFactory(module, fragmentProvider, factoryProvider);
    }

    public static SelectionListScreenVM provideListViewModel(ListScreenViewModelModule instance,
        Fragment fragment, ViewModelProvider.Factory factory) {
        // A null view model from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideListViewModel(fragment, factory));
    }
}
