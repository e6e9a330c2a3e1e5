/*
 * Injects a FolderFragment's dependencies from five providers: the view model, a layout id, the
 * alert dialog and tooltip interfaces, and a ScrollHelper. injectMembers sets the view model
 * first, through the shared AbstractFragment injector. The remaining four values then go in
 * through static helpers that call the fragment's setters. create and the constructor only store
 * the providers.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  public final Provider<FolderContract.ViewModel> viewModelProvider;

  // The layout id arrives boxed as an Integer but is passed on as an int.
  public final Provider<Integer> layoutIdProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public FolderFragment_MembersInjector(Provider<FolderContract.ViewModel> viewModelProvider,
      Provider<Integer> layoutIdProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.layoutIdProvider = layoutIdProvider;
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<FolderContract.ViewModel> viewModelProvider, Provider<Integer> layoutIdProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new FolderFragment_MembersInjector(viewModelProvider, layoutIdProvider, alertDialogInterfaceProvider, tooltipInterfaceProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // The view model is injected before the fragment-specific values. The remaining calls follow
    // field order: layout id, alert dialog, tooltip, scroll helper.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The Integer from the provider is unboxed to int here. If the provider returns null, a
    // NullPointerException is thrown and the later setters do not run.
    injectSetLayoutId$storekeeper(instance, layoutIdProvider.get());
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
    injectSetScrollHelper$storekeeper(instance, scrollHelperProvider.get());
  }

  // The $storekeeper suffix is Kotlin's Java name for an internal setter. It must stay in step
  // with the fragment's setter names.
  public static void injectSetLayoutId$storekeeper(FolderFragment instance, int layoutId) {
    instance.setLayoutId$storekeeper(layoutId);
  }

  public static void injectSetAlertDialogInterface$storekeeper(FolderFragment instance,
      AlertDialogInterface alertDialogInterface) {
    instance.setAlertDialogInterface$storekeeper(alertDialogInterface);
  }

  public static void injectSetTooltipInterface$storekeeper(FolderFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$storekeeper(tooltipInterface);
  }

  public static void injectSetScrollHelper$storekeeper(FolderFragment instance, ScrollHelper scrollHelper) {
    instance.setScrollHelper$storekeeper(scrollHelper);
  }
}
