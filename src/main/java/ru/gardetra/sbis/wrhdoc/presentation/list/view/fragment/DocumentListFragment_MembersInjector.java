/*
 * Sets the dependencies of an already created DocumentListFragment. injectMembers resolves five
 * providers and passes the view model and scroll helper to the static helpers of
 * AbstractFragment_MembersInjector and BaseListFragment_MembersInjector. It then calls the
 * fragment's own three setters through the static inject methods below. Those static methods let
 * other code set a single member without holding any providers.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  public final Provider<DocumentListContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<PassageComponent> passageComponentProvider;

  public final Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider;

  public final Provider<DeviceFeatureSource> devicesFeatureProvider;

  public DocumentListFragment_MembersInjector(Provider<DocumentListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider,
      Provider<DeviceFeatureSource> devicesFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.openingScanModuleProvider = openingScanModuleProvider;
    this.devicesFeatureProvider = devicesFeatureProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentListContract.ViewModel> viewModelProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider,
      Provider<DeviceFeatureSource> devicesFeatureProvider) {
    return new DocumentListFragment_MembersInjector(viewModelProvider, scrollHelperProvider, passageComponentProvider, openingScanModuleProvider, devicesFeatureProvider);
  }

  /**
   * Each call resolves every provider again and overwrites the fragment's members, so a second
   * call replaces earlier values. The view model and scroll helper go in first, then the passage
   * component, the opening scan module and the device feature source. A provider that throws stops
   * the sequence and leaves the later members unset.
   */
  @Override
  public void injectMembers(DocumentListFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseListFragment_MembersInjector.injectSetScrollHelper(instance, scrollHelperProvider.get());
    injectSetPassageComponent$wrhdoc_release(instance, passageComponentProvider.get());
    injectSetOpeningScanModule$wrhdoc_release(instance, openingScanModuleProvider.get());
    injectSetDevicesFeature$wrhdoc_release(instance, devicesFeatureProvider.get());
  }

  /**
   * Passes the device feature source straight to the fragment's setter under the setter's name as
   * it stands. Renaming that fragment property means updating this call and the two similar ones
   * below.
   */
  public static void injectSetDevicesFeature$wrhdoc_release(DocumentListFragment instance,
      DeviceFeatureSource devicesFeature) {
    instance.setDevicesFeature$wrhdoc_release(devicesFeature);
  }

  public static void injectSetOpeningScanModule$wrhdoc_release(DocumentListFragment instance,
      OpeningScanHostInputModuleContract openingScanModule) {
    instance.setOpeningScanModule$wrhdoc_release(openingScanModule);
  }

  public static void injectSetPassageComponent$wrhdoc_release(DocumentListFragment instance,
      PassageComponent passageComponent) {
    instance.setPassageComponent$wrhdoc_release(passageComponent);
  }
}
