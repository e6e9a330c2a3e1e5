/*
 * Builds the selection click delegate for multi-selection from five inputs: the multi-selection
 * view model, the search view model, a click function, the item listeners and the activity. On
 * each get() the view model, the search view model and the listeners are resolved at once. The
 * click function is wrapped in a Lazy and the activity is passed as its Provider, so those two are
 * resolved only when the delegate asks for them. The result is null-checked before it is returned.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners;
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiViewHolderHelperModule_ProvideClickDelegateFactory implements Factory<SelectionClickDelegate<SelectorItemModel>> {
  public final MultiViewHolderHelperModule module;

  public final Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider;

  public final Provider<SearchViewModel> searchViewModelProvider;

  // Kept as a Provider so that get() can wrap it in a Lazy instead of resolving the function up
  // front.
  public final Provider<Function1<SelectorItemModel, Unit>> clickFunctionProvider;

  public final Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider;

  // Passed on as a Provider, not as a FragmentActivity. The activity is looked up only when the
  // delegate calls get() on it, not when the delegate is built.
  public final Provider<FragmentActivity> activityProvider;

  public MultiViewHolderHelperModule_ProvideClickDelegateFactory(MultiViewHolderHelperModule module,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<Function1<SelectorItemModel, Unit>> clickFunctionProvider,
      Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.clickFunctionProvider = clickFunctionProvider;
    this.listenersProvider = listenersProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectionClickDelegate<SelectorItemModel> get() {
    // DoubleCheck.lazy calls the click-function provider at most once, on the first Lazy.get(),
    // and returns the cached value on later calls. Each get() here creates a separate Lazy, so two
    // delegates never share one.
    return provideClickDelegate(module, modelProvider.get(), searchViewModelProvider.get(), DoubleCheck.lazy(clickFunctionProvider), listenersProvider.get(), activityProvider);
  }

  public static MultiViewHolderHelperModule_ProvideClickDelegateFactory create(
      MultiViewHolderHelperModule module,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<Function1<SelectorItemModel, Unit>> clickFunctionProvider,
      Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> listenersProvider,
      Provider<FragmentActivity> activityProvider) {
    return new MultiViewHolderHelperModule_ProvideClickDelegateFactory(module, modelProvider, searchViewModelProvider, clickFunctionProvider, listenersProvider, activityProvider);
  }

  public static SelectionClickDelegate<SelectorItemModel> provideClickDelegate(
      MultiViewHolderHelperModule instance, MultiSelectionViewModel<SelectorItemModel> model,
      SearchViewModel searchViewModel, Lazy<Function1<SelectorItemModel, Unit>> clickFunction,
      SelectorItemListeners<SelectorItemModel, FragmentActivity> listeners,
      Provider<FragmentActivity> activity) {
    // A null delegate from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClickDelegate(model, searchViewModel, clickFunction, listeners, activity));
  }
}
