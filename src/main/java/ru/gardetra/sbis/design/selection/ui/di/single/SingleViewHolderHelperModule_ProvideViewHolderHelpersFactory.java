/*
 * Assembles the map of ViewHolderHelper instances, keyed by Object, that renders SelectorItemModel
 * items in the single-selection list. Get resolves the click delegate, customisation and item
 * click listener, passes the activity provider unresolved, and lets the module build the map. The
 * delegate usually comes from the ProvideClickDelegate factory and the customisation from the host
 * view model module's customisation factory. Nothing is cached, so each get() yields the map the
 * module builds on that call.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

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
public final class SingleViewHolderHelperModule_ProvideViewHolderHelpersFactory implements Factory<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> {
  public final SingleViewHolderHelperModule module;

  public final Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider;

  public final Provider<SelectorCustomisation> customisationProvider;

  public final Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> listenerProvider;

  /**
   * Passed on unresolved, so the activity is fetched only when the module or its helpers call
   * get().
   */
  public final Provider<FragmentActivity> activityProvider;

  public SingleViewHolderHelperModule_ProvideViewHolderHelpersFactory(
      SingleViewHolderHelperModule module,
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
    // Delegate, customisation and listener are resolved in that order; a failure in an earlier
    // provider stops later ones from being called.
    return provideViewHolderHelpers(module, delegateProvider.get(), customisationProvider.get(), listenerProvider.get(), activityProvider);
  }

  public static SingleViewHolderHelperModule_ProvideViewHolderHelpersFactory create(
      SingleViewHolderHelperModule module,
      Provider<SelectionClickDelegate<SelectorItemModel>> delegateProvider,
      Provider<SelectorCustomisation> customisationProvider,
      Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> listenerProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SingleViewHolderHelperModule_ProvideViewHolderHelpersFactory(module, delegateProvider, customisationProvider, listenerProvider, activityProvider);
  }

  public static Map<Object, ViewHolderHelper<SelectorItemModel, ?>> provideViewHolderHelpers(
      SingleViewHolderHelperModule instance,
      SelectionClickDelegate<SelectorItemModel> delegate, SelectorCustomisation customisation,
      ItemClickListener<SelectorItemModel, FragmentActivity> listener,
      Provider<FragmentActivity> activity) {
    // The module must return a non-null map; null raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewHolderHelpers(delegate, customisation, listener, activity));
  }
}
