/*
 * Builds the ViewModelProvider.Factory for the list screen by combining five inputs through
 * ListScreenViewModelModule.provideViewModelFactory. The inputs are the host Fragment, the screen
 * entity, a SelectorFilterCreator, the SelectionListInteractor and the FixedButtonViewModel. The
 * fields hold one provider per input beside the module, create() stores them, and get() resolves
 * all five and forwards them to the static provideViewModelFactory. The output is the same type
 * that ListScreenViewModelModule_ProvideListViewModelFactory takes as its factory input.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.SelectionListInteractor;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator;
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListScreenViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final ListScreenViewModelModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<SelectionListScreenEntity<Object, Object, Object>> entityProvider;

    public final Provider<SelectorFilterCreator<Object, Object>> creatorProvider;

    // Uses the same fully parameterised interactor type that
    // InteractorModule_ProvideListInteractorFactory produces, with Object for every type argument.
    public final Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> interactorProvider;

    public final Provider<FixedButtonViewModel<Object>> modelProvider;

    public ListScreenViewModelModule_ProvideViewModelFactoryFactory(ListScreenViewModelModule module,
            Provider<Fragment> fragmentProvider,
            Provider<SelectionListScreenEntity<Object, Object, Object>> entityProvider,
            Provider<SelectorFilterCreator<Object, Object>> creatorProvider,
            Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> interactorProvider,
            Provider<FixedButtonViewModel<Object>> modelProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.entityProvider = entityProvider;
        this.creatorProvider = creatorProvider;
        this.interactorProvider = interactorProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // All five providers are queried on every call, left to right from fragment to model. The
        // module is asked for a factory each time, so any reuse must come from the module or the
        // providers.
        return provideViewModelFactory(module, fragmentProvider.get(), entityProvider.get(), creatorProvider.get(), interactorProvider.get(), modelProvider.get());
    }

    public static ListScreenViewModelModule_ProvideViewModelFactoryFactory create(
        ListScreenViewModelModule module, Provider<Fragment> fragmentProvider,
        Provider<SelectionListScreenEntity<Object, Object, Object>> entityProvider,
        Provider<SelectorFilterCreator<Object, Object>> creatorProvider,
        Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> interactorProvider,
        Provider<FixedButtonViewModel<Object>> modelProvider) {
        return new ListScreenViewModelModule_ProvideViewModelFactoryFactory(module, fragmentProvider, entityProvider, creatorProvider, interactorProvider, modelProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(
        ListScreenViewModelModule instance, Fragment fragment,
        SelectionListScreenEntity<Object, Object, Object> entity,
        SelectorFilterCreator<Object, Object> creator,
        SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>> interactor,
        FixedButtonViewModel<Object> model) {
        // The returned factory must not be null, or checkNotNullFromProvides throws a
        // NullPointerException before any view model can be requested from it.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(fragment, entity, creator, interactor, model));
    }
}
