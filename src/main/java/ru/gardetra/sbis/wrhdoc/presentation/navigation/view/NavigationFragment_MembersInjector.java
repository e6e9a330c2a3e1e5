/*
 * Fills the injectable members of an already built NavigationFragment. The view model and scroll
 * helper go through the static helpers of AbstractFragment_MembersInjector and
 * BaseListFragment_MembersInjector. The adapter saved-state registry and the scan-search view
 * model go through the fragment's own setters. injectMembers resolves each of its four providers
 * once per call and applies the values in a fixed order.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;

@DaggerGenerated
public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  /**
   * The view model is stored as a Provider, so every injectMembers call receives whatever the
   * binding supplies at that time rather than a value captured when this injector was created.
   */
  public final Provider<NavigationContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<AdapterSavedStateRegistry> adapterSavedStateRegistryProvider;

  public final Provider<ScanSearchContract.ViewModel> scanSearchViewModelProvider;

  public NavigationFragment_MembersInjector(
      Provider<NavigationContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<AdapterSavedStateRegistry> adapterSavedStateRegistryProvider,
      Provider<ScanSearchContract.ViewModel> scanSearchViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.adapterSavedStateRegistryProvider = adapterSavedStateRegistryProvider;
    this.scanSearchViewModelProvider = scanSearchViewModelProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<NavigationContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<AdapterSavedStateRegistry> adapterSavedStateRegistryProvider,
      Provider<ScanSearchContract.ViewModel> scanSearchViewModelProvider) {
    return new NavigationFragment_MembersInjector(viewModelProvider, scrollHelperProvider, adapterSavedStateRegistryProvider, scanSearchViewModelProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // Members handled by the AbstractFragment and BaseListFragment injectors come first, then the
    // fragment's own setters. Calling injectMembers a second time queries all four providers again
    // and overwrites the earlier values.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseListFragment_MembersInjector.injectSetScrollHelper(instance, scrollHelperProvider.get());
    injectSetAdapterSavedStateRegistry$wrhdoc_release(instance, adapterSavedStateRegistryProvider.get());
    injectSetScanSearchViewModel$wrhdoc_release(instance, scanSearchViewModelProvider.get());
  }

  /**
   * The helper name and the setter it calls both carry the $wrhdoc_release suffix. The call must
   * match the fragment's setter name exactly, so renaming that setter means changing this line as
   * well.
   */
  public static void injectSetAdapterSavedStateRegistry$wrhdoc_release(
      NavigationFragment instance,
      AdapterSavedStateRegistry adapterSavedStateRegistry) {
    instance.setAdapterSavedStateRegistry$wrhdoc_release(adapterSavedStateRegistry);
  }

  /**
   * Public and static, so other code can set only the scan-search view model without building a
   * full injector. injectMembers uses the AbstractFragment_MembersInjector helpers the same way.
   */
  public static void injectSetScanSearchViewModel$wrhdoc_release(NavigationFragment instance,
      ScanSearchContract.ViewModel scanSearchViewModel) {
    instance.setScanSearchViewModel$wrhdoc_release(scanSearchViewModel);
  }
}
