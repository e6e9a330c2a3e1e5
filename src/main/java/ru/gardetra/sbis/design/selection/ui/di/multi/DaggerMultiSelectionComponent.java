/*
 * Builds and holds the object graph for one multi-selection screen: FactoryImpl checks the four
 * objects the caller supplies, and initialize wires them into providers through module factories,
 * and the getters read those providers. Wiring creates no values; each value is produced on its
 * first get() and, where wrapped in DoubleCheck, cached for the life of this component.
 * Dependencies flow from the Fragment to its arguments, then to customisation, the item meta
 * factory, the view model factory, the selection view model and the fixed button listener. So a
 * single getter such as getSelectionVm can build most of the chain on its first call.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy;
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule;
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule_ProvidesFilterFunctionFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl_Factory;
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

/**
 * Each field holds a provider, not a value; two components made by factory() share no providers
 * and so no cached instances.
 */
@DaggerGenerated
public final class DaggerMultiSelectionComponent implements MultiSelectionComponent {
    public Provider<Bundle> argumentsProvider;
    public Provider<SelectorCustomisation> customisationProvider;
    public Provider<DoneButtonViewModel> doneButtonViewModelProvider;
    public Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider;
    public Provider<FixedButtonListener<Object, FragmentActivity>> fixedButtonListenerProvider;
    public Provider<Fragment> fragmentProvider;
    public Provider<CounterFormat> formatProvider;
    public Provider<ItemMetaFactory> itemMetaFactoryProvider;
    public Provider<ItemMetaFactoryImpl> itemMetaFactoryImplProvider;
    public Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider;
    public Provider<MultiSelectorCustomisation> multiCustomisationProvider;
    public Provider<MultiSelectionViewModel<SelectorItemModel>> selectionVmProvider;
    public Provider<SelectorItemHandleStrategy<SelectorItemModel>> strategyProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Entry point for callers; the returned factory builds a new component with new modules on
     * each create call.
     */
    public static MultiSelectionComponent.Factory factory() {
        return new FactoryImpl();
    }

    /**
     * All wiring is done in initialize, so every field is set before any getter can run.
     */
    public DaggerMultiSelectionComponent(MultiHostViewModelModule multiHostViewModelModule, FilterFunctionModule filterFunctionModule, Fragment fragment, MultiSelectionLoader<? extends SelectorItemModel> multiSelectionLoader, SelectorItemHandleStrategy<SelectorItemModel> selectorItemHandleStrategy, CounterFormat counterFormat) {
        initialize(multiHostViewModelModule, filterFunctionModule, fragment, multiSelectionLoader, selectorItemHandleStrategy, counterFormat);
    }

    public final void initialize(MultiHostViewModelModule multiHostViewModelModule, FilterFunctionModule filterFunctionModule, Fragment fragment, MultiSelectionLoader<? extends SelectorItemModel> multiSelectionLoader, SelectorItemHandleStrategy<SelectorItemModel> selectorItemHandleStrategy, CounterFormat counterFormat) {
        // The Fragment provider is set first because the arguments factory below captures the
        // field's value at that moment; if it were assigned later, that factory would hold a null
        // provider.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // DoubleCheck memoizes the module result, so the module is asked for the Bundle once and
        // that same instance goes to customisation, the done button, the view model factory and
        // the fixed button listener.
        Provider provider = DoubleCheck.provider(MultiHostViewModelModule_ProvideArgumentsFactory.create(multiHostViewModelModule, this.fragmentProvider));
        this.argumentsProvider = provider;
        Provider provider2 = DoubleCheck.provider(MultiHostViewModelModule_ProvideMultiCustomisationFactory.create(multiHostViewModelModule, provider));
        this.multiCustomisationProvider = provider2;
        // The plain SelectorCustomisation is derived from the multi one, and both are cached, so
        // getSelectorCustomisation and getMultiSelectorCustomisation each return one stable
        // instance per component.
        this.customisationProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideCustomisationFactory.create(multiHostViewModelModule, provider2));
        // Objects from the caller are wrapped as constant providers; get() returns exactly the
        // instance that was passed to create.
        this.loaderProvider = InstanceFactory.create(multiSelectionLoader);
        this.strategyProvider = InstanceFactory.create(selectorItemHandleStrategy);
        dagger.internal.Factory create = InstanceFactory.create(counterFormat);
        this.formatProvider = create;
        // The raw ItemMetaFactoryImpl factory is unscoped and builds a new object on each get();
        // wrapping it in DoubleCheck on the next line makes the ItemMetaFactory binding a single
        // instance, so two getMetaFactory calls return the same object.
        ItemMetaFactoryImpl_Factory create2 = ItemMetaFactoryImpl_Factory.create(this.strategyProvider, create, this.customisationProvider);
        this.itemMetaFactoryImplProvider = create2;
        this.itemMetaFactoryProvider = DoubleCheck.provider((Provider) create2);
        // The done button view model depends only on the arguments, and it has to exist before the
        // view model factory line, which takes provider3 as input.
        Provider<DoneButtonViewModel> provider3 = DoubleCheck.provider(MultiHostViewModelModule_ProvideDoneButtonViewModelFactory.create(multiHostViewModelModule, this.argumentsProvider));
        this.doneButtonViewModelProvider = provider3;
        // Combines the loader, meta factory, arguments and done button view model; none of them is
        // produced until this provider's get() first runs.
        Provider<ViewModelProvider.Factory> provider4 = DoubleCheck.provider(MultiHostViewModelModule_ProvideViewModelFactoryFactory.create(multiHostViewModelModule, this.loaderProvider, this.itemMetaFactoryProvider, this.argumentsProvider, provider3));
        this.viewModelFactoryProvider = provider4;
        // The selection view model is built from the fragment and the factory above, and it is
        // cached so every consumer sees one MultiSelectionViewModel.
        Provider<MultiSelectionViewModel<SelectorItemModel>> provider5 = DoubleCheck.provider(MultiHostViewModelModule_ProvideSelectionViewModelFactory.create(multiHostViewModelModule, this.fragmentProvider, provider4));
        this.selectionVmProvider = provider5;
        // Depends on the arguments and the selection view model, so its first get() also creates
        // that view model if it does not yet exist.
        this.fixedButtonListenerProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideFixedButtonListenerFactory.create(multiHostViewModelModule, this.argumentsProvider, provider5));
        // The filter function depends only on its module, so its place in this method does not
        // matter.
        this.filterFunctionProvider = DoubleCheck.provider(FilterFunctionModule_ProvidesFilterFunctionFactory.create(filterFunctionModule));
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public Bundle getArguments() {
        return this.argumentsProvider.get();
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> getFilterFunction() {
        return this.filterFunctionProvider.get();
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public FixedButtonListener<Object, FragmentActivity> getFixedButtonListener() {
        return this.fixedButtonListenerProvider.get();
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public ItemMetaFactory getMetaFactory() {
        return this.itemMetaFactoryProvider.get();
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public MultiSelectorCustomisation getMultiSelectorCustomisation() {
        return this.multiCustomisationProvider.get();
    }

    /**
     * The first call creates the arguments, customisation, meta factory, done button view model
     * and view model factory if needed, then the selection view model.
     */
    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public MultiSelectionViewModel<SelectorItemModel> getSelectionVm() {
        return this.selectionVmProvider.get();
    }

    @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent
    public SelectorCustomisation getSelectorCustomisation() {
        return this.customisationProvider.get();
    }

    /**
     * Holds no state between create calls.
     */
    public static final class FactoryImpl implements MultiSelectionComponent.Factory {
        public FactoryImpl() {
        }

        @Override // ru.gardetra.sbis.design.selection.ui.di.multi.MultiSelectionComponent.Factory
        public MultiSelectionComponent create(Fragment fragment, MultiSelectionLoader<? extends SelectorItemModel> multiSelectionLoader, SelectorItemHandleStrategy<SelectorItemModel> selectorItemHandleStrategy, CounterFormat counterFormat) {
            // Null arguments fail here with NullPointerException, before any wiring, not later
            // inside a provider.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(multiSelectionLoader);
            Preconditions.checkNotNull(selectorItemHandleStrategy);
            Preconditions.checkNotNull(counterFormat);
            // Each component gets new modules, so module state is never shared across components.
            return new DaggerMultiSelectionComponent(new MultiHostViewModelModule(), new FilterFunctionModule(), fragment, multiSelectionLoader, selectorItemHandleStrategy, counterFormat);
        }
    }
}
