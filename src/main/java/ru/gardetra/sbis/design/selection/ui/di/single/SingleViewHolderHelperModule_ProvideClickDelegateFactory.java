/*
 * Builds the SelectionClickDelegate that ties item clicks to the single-selection view model, the
 * search view model, item listeners and the activity. Get resolves the view models and listeners
 * eagerly, wraps the item callback in a Lazy, and passes the activity provider unresolved, then
 * calls the module's provideClickDelegate. Each get() creates a fresh Lazy, so the callback is
 * cached only within one delegate.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners;
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel;

@DaggerGenerated
public final class SingleViewHolderHelperModule_ProvideClickDelegateFactory implements Factory<SelectionClickDelegate<SelectorItemModel>> {
  public final SingleViewHolderHelperModule module;

  public final Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider;

  public final Provider<SearchViewModel> searchModelProvider;

  /**
   * Held as a provider so it can be turned into a Lazy, deferring creation of the callback until
   * the delegate first needs it.
   */
  public final Provider<Function1<SelectorItemModel, Unit>> unitFunctionProvider;

  public final Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider;

  /**
   * Kept as a provider and handed on as-is, so the module decides when, and whether, to fetch the
   * activity.
   */
  public final Provider<FragmentActivity> activityProvider;

  public SingleViewHolderHelperModule_ProvideClickDelegateFactory(
      SingleViewHolderHelperModule module,
      Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider,
      Provider<SearchViewModel> searchModelProvider,
      Provider<Function1<SelectorItemModel, Unit>> unitFunctionProvider,
      Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.searchModelProvider = searchModelProvider;
    this.unitFunctionProvider = unitFunctionProvider;
    this.listenersProvider = listenersProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectionClickDelegate<SelectorItemModel> get() {
    // The three eager providers are called left to right; DoubleCheck.lazy calls the callback
    // provider at most once, on its first Lazy.get(), and returns that same value afterwards.
    return provideClickDelegate(module, modelProvider.get(), searchModelProvider.get(), DoubleCheck.lazy(unitFunctionProvider), listenersProvider.get(), activityProvider);
  }

  public static SingleViewHolderHelperModule_ProvideClickDelegateFactory create(
      SingleViewHolderHelperModule module,
      Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider,
      Provider<SearchViewModel> searchModelProvider,
      Provider<Function1<SelectorItemModel, Unit>> unitFunctionProvider,
      Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SingleViewHolderHelperModule_ProvideClickDelegateFactory(module, modelProvider, searchModelProvider, unitFunctionProvider, listenersProvider, activityProvider);
  }

  /**
   * The module receives a mix of resolved values, a Lazy and a Provider, so it can use the view
   * models and listeners at once while delaying the callback and activity.
   */
  public static SelectionClickDelegate<SelectorItemModel> provideClickDelegate(
      SingleViewHolderHelperModule instance, SingleSelectionViewModel<SelectorItemModel> model,
      SearchViewModel searchModel, Lazy<Function1<SelectorItemModel, Unit>> unitFunction,
      SelectorItemListeners<SelectorItemModel, FragmentActivity> listeners,
      Provider<FragmentActivity> activity) {
    // Throws a NullPointerException if the module returns no delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideClickDelegate(model, searchModel, unitFunction, listeners, activity));
  }
}
