/*
 * Builds the object graph for a single-selection screen from a fragment, a loader, an
 * item-handling strategy and a counter format. It exposes the shared selection view model,
 * arguments bundle, fixed-button listener, customisation and item-meta factory. The static factory
 * null-checks the four inputs and hands them, with a fresh SingleHostViewModelModule, to the
 * constructor, whose initialize call wires the providers in dependency order. Nothing is built
 * during wiring: each value is produced on its first get. The double-checked providers then return
 * that one instance for the component's life, so repeated getter calls, and child components
 * reading these getters, see the same objects.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy;
import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl_Factory;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

/**
 * Each component instance owns its own graph, so two components created for the same fragment hold
 * separate double-checked instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSingleSelectionComponent implements SingleSelectionComponent {
  public Provider<SingleSelectionLoader<? extends SelectorItemModel>> loaderProvider;

  public Provider<CounterFormat> counterFormatProvider;

  public Provider<SelectorItemHandleStrategy<SelectorItemModel>> strategyProvider;

  // Not memoized by itself: each get builds a new ItemMetaFactoryImpl from the strategy, counter
  // format and customisation. Its one reader is the double-checked itemMetaFactoryProvider, which
  // keeps the first result.
  public Provider<ItemMetaFactoryImpl> itemMetaFactoryImplProvider;

  public Provider<ItemMetaFactory> itemMetaFactoryProvider;

  public Provider<Fragment> fragmentProvider;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Provider<SingleSelectionViewModel<SelectorItemModel>> selectionViewModelProvider;

  public Provider<Bundle> argumentsProvider;

  public Provider<SelectorCustomisation> customisationProvider;

  public Provider<FixedButtonListener<Object, FragmentActivity>> fixedButtonListenerProvider;

  public DaggerSingleSelectionComponent(SingleHostViewModelModule singleHostViewModelModuleParam,
      Fragment fragmentParam, SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
      SelectorItemHandleStrategy<SelectorItemModel> strategyParam,
      CounterFormat counterFormatParam) {

    initialize(singleHostViewModelModuleParam, fragmentParam, loaderParam, strategyParam, counterFormatParam);

  }

  public static SingleSelectionComponent.Factory factory() {
    return new DaggerSingleSelectionComponentFactory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SingleHostViewModelModule singleHostViewModelModuleParam,
      final Fragment fragmentParam, final SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
      final SelectorItemHandleStrategy<SelectorItemModel> strategyParam,
      final CounterFormat counterFormatParam) {
    // Must be assigned first, because the module factories below capture this provider object when
    // they are created; a field still null at that moment would be captured as null.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The bundle is derived from the fragment by the module on first get. The customisation and
    // fixed-button listener below both read it, so it has to be assigned before them.
    this.argumentsProvider = DoubleCheck.provider((Provider<Bundle>) SingleHostViewModelModule_ProvideArgumentsFactory.create(singleHostViewModelModuleParam, fragmentProvider));
    this.customisationProvider = DoubleCheck.provider((Provider<SelectorCustomisation>) SingleHostViewModelModule_ProvideCustomisationFactory.create(singleHostViewModelModuleParam, argumentsProvider));
    this.fixedButtonListenerProvider = DoubleCheck.provider((Provider<FixedButtonListener<Object, FragmentActivity>>) SingleHostViewModelModule_ProvideFixedButtonListenerFactory.create(singleHostViewModelModuleParam, argumentsProvider));
    this.loaderProvider = InstanceFactory.create(loaderParam);
    this.strategyProvider = InstanceFactory.create(strategyParam);
    this.counterFormatProvider = InstanceFactory.create(counterFormatParam);
    // Depends on the customisation provider assigned above as well as on the strategy and
    // counter-format instances assigned just before this line.
    this.itemMetaFactoryImplProvider = ItemMetaFactoryImpl_Factory.create(strategyProvider, counterFormatProvider, customisationProvider);
    // The raw cast lets the implementation's provider serve as a provider of the ItemMetaFactory
    // interface; DoubleCheck keeps one factory per component.
    this.itemMetaFactoryProvider = DoubleCheck.provider((Provider) itemMetaFactoryImplProvider);
    // Combines the loader with the shared item-meta factory, so view models created through it all
    // use that single factory.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider<ViewModelProvider.Factory>) SingleHostViewModelModule_ProvideViewModelFactoryFactory.create(singleHostViewModelModuleParam, loaderProvider, itemMetaFactoryProvider));
    // Resolves the selection view model for the fragment through the factory above. Because
    // DoubleCheck keeps the first result, later getSelectionVm calls skip the lookup and return
    // the same object.
    this.selectionViewModelProvider = DoubleCheck.provider((Provider<SingleSelectionViewModel<SelectorItemModel>>) SingleHostViewModelModule_ProvideSelectionViewModelFactory.create(singleHostViewModelModuleParam, fragmentProvider, viewModelFactoryProvider));
  }

  @Override
  public SingleSelectionViewModel<SelectorItemModel> getSelectionVm() {
    // The first call runs the chain fragment, arguments, customisation, item-meta factory,
    // view-model factory and view model; later calls return the kept instance.
    return selectionViewModelProvider.get();
  }

  @Override
  public Bundle getArguments() {
    return argumentsProvider.get();
  }

  @Override
  public FixedButtonListener<Object, FragmentActivity> getFixedButtonListener() {
    return fixedButtonListenerProvider.get();
  }

  @Override
  public SelectorCustomisation getSelectorCustomisation() {
    return customisationProvider.get();
  }

  @Override
  public ItemMetaFactory getMetaFactory() {
    return itemMetaFactoryProvider.get();
  }

  public static final class DaggerSingleSelectionComponentFactory implements SingleSelectionComponent.Factory {
    public DaggerSingleSelectionComponentFactory() {
    }

    @Override
    public SingleSelectionComponent create(Fragment fragmentParam,
        SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
        SelectorItemHandleStrategy<SelectorItemModel> strategyParam,
        CounterFormat counterFormatParam) {
      // A null in any of the four inputs throws NullPointerException here, before any module or
      // provider exists.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(loaderParam);
      Preconditions.checkNotNull(strategyParam);
      Preconditions.checkNotNull(counterFormatParam);
      // A new module is created on each call, so components made by one factory share no state.
      return new DaggerSingleSelectionComponent(new SingleHostViewModelModule(), fragmentParam, loaderParam, strategyParam, counterFormatParam);
    }
  }
}
