/*
 * Sets the three injected dependencies of a PackFragment instance after it has been created, as a
 * Dagger MembersInjector. The constructor or create stores one Provider per dependency. Each
 * injectMembers call then takes a value from each Provider and hands it to a setter. The view
 * model and the scroll helper go through the static injectors of AbstractFragment_MembersInjector
 * and BaseListFragment_MembersInjector, while the barcode handler is written here by
 * injectWrhBarcodeReceiveHandler.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract;

@DaggerGenerated
public final class PackFragment_MembersInjector implements MembersInjector<PackFragment> {
  public final Provider<PackContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public PackFragment_MembersInjector(Provider<PackContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
  }

  public static MembersInjector<PackFragment> create(
      Provider<PackContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    return new PackFragment_MembersInjector(viewModelProvider, scrollHelperProvider, wrhBarcodeReceiveHandlerProvider);
  }

  /**
   * Resolves the Providers in a fixed order: view model, scroll helper, then barcode handler. If a
   * Provider throws, injection stops with the earlier fields already set and the later ones left
   * untouched.
   */
  @Override
  public void injectMembers(PackFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseListFragment_MembersInjector.injectSetScrollHelper(instance, scrollHelperProvider.get());
    injectWrhBarcodeReceiveHandler(instance, wrhBarcodeReceiveHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so PackFragment.wrhBarcodeReceiveHandler must stay visible to this
   * package. The annotation records the field's full name for Dagger.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment.wrhBarcodeReceiveHandler")
  public static void injectWrhBarcodeReceiveHandler(PackFragment instance,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    instance.wrhBarcodeReceiveHandler = wrhBarcodeReceiveHandler;
  }
}
