/*
 * Builds the map of view-holder helpers for SelectorItemModel items, keyed by Object. Each get()
 * resolves the click delegate, the customisation and the item click listener, then lets
 * MultiViewHolderHelperModule assemble the map. The activity is passed on as an unresolved
 * Provider. The map the module returns must be non-null.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiViewHolderHelperModule_ProvideViewHolderHelpersFactory implements Factory<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> {
  public final MultiViewHolderHelperModule module;

  public final Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider;

  // Typed as SelectorCustomisation, not MultiSelectorCustomisation. Which implementation arrives
  // depends on the binding for that type.
  public final Provider<SelectorCustomisation> customisationProvider;

  // FragmentActivity is the listener's second type parameter, matching the activity provider
  // passed alongside it.
  public final Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> listenerProvider;

  // Forwarded as a Provider rather than resolved in get(), so the module decides when the activity
  // is fetched.
  public final Provider<FragmentActivity> activityProvider;

  public MultiViewHolderHelperModule_ProvideViewHolderHelpersFactory(
      MultiViewHolderHelperModule module,
      Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider,
      Provider<SelectorCustomisation> customisationProvider,
      Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> listenerProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.customisationProvider = customisationProvider;
    this.listenerProvider = listenerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Map<Object, ViewHolderHelper<SelectorItemModel, ?>> get() {
    // The three providers are queried in argument order, delegate first. If one fails, the later
    // ones are never called.
    return provideViewHolderHelpers(module, delegateProvider.get(), customisationProvider.get(), listenerProvider.get(), activityProvider);
  }

  public static MultiViewHolderHelperModule_ProvideViewHolderHelpersFactory create(
      MultiViewHolderHelperModule module,
      Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider,
      Provider<SelectorCustomisation> customisationProvider,
      Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> listenerProvider,
      Provider<FragmentActivity> activityProvider) {
    return new MultiViewHolderHelperModule_ProvideViewHolderHelpersFactory(module, delegateProvider, customisationProvider, listenerProvider, activityProvider);
  }

  public static Map<Object, ViewHolderHelper<SelectorItemModel, ?>> provideViewHolderHelpers(
      MultiViewHolderHelperModule instance,
      SelectionClickDelegate<SelectorItemModel> delegate,
      SelectorCustomisation customisation,
      ItemClickListener<SelectorItemModel, FragmentActivity> listener,
      Provider<FragmentActivity> activity) {
    // A null map from the module raises NullPointerException, while an empty map passes the check.
    return Preconditions.checkNotNullFromProvides(instance.provideViewHolderHelpers(delegate, customisation, listener, activity));
  }
}
