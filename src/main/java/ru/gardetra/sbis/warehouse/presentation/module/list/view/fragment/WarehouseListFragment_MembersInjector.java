/*
 * Fills the injectable members of a WarehouseListFragment: the view model inherited from its base
 * fragment, the adapter delegate factory and the scroll helper. injectMembers reads each of the
 * three providers once and applies the values in that order, setting the view model through
 * AbstractFragment_MembersInjector and the other two through the fragment's setters. The static
 * inject methods let a component set a single member without building an injector.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract;

@DaggerGenerated
public final class WarehouseListFragment_MembersInjector implements MembersInjector<WarehouseListFragment> {
  public final Provider<WarehouseListContract.ViewModel> viewModelProvider;

  public final Provider<WarehouseListAdapterDelegateFactory> delegatesFactoryProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public WarehouseListFragment_MembersInjector(
      Provider<WarehouseListContract.ViewModel> viewModelProvider,
      Provider<WarehouseListAdapterDelegateFactory> delegatesFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.delegatesFactoryProvider = delegatesFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<WarehouseListFragment> create(
      Provider<WarehouseListContract.ViewModel> viewModelProvider,
      Provider<WarehouseListAdapterDelegateFactory> delegatesFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new WarehouseListFragment_MembersInjector(viewModelProvider, delegatesFactoryProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(WarehouseListFragment instance) {
    // The view model member belongs to the base fragment, so that class's injector sets it, and it
    // is assigned before either subclass setter runs.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetDelegatesFactory$warehouse_release(instance, delegatesFactoryProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  /**
   * Calls the fragment's setter by its exact name, suffix included, so renaming that setter breaks
   * this call at compile time.
   */
  public static void injectSetDelegatesFactory$warehouse_release(WarehouseListFragment instance,
      WarehouseListAdapterDelegateFactory delegatesFactory) {
    instance.setDelegatesFactory$warehouse_release(delegatesFactory);
  }

  public static void injectSetScrollHelper(WarehouseListFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper(scrollHelper);
  }
}
