/*
 * Produces the scanned image list presenter from the module. get() resolves its four providers in
 * a fixed order (interactor, check helper, network utils, result supplier) and passes the values
 * to the static providePresenter. That method calls ScannedImageListModule.providePresenter and
 * rejects a null result. The factory keeps no instance of its own, so caching depends on the
 * caller, and the component wraps it in DoubleCheck.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract;

@DaggerGenerated
public final class ScannedImageListModule_ProvidePresenterFactory implements Factory<ScannedImageListContract.Presenter> {
  public final ScannedImageListModule module;

  /**
   * The provider fields are read only in get(). Holding providers rather than values defers
   * building the interactor and result supplier until a presenter is requested.
   */
  public final Provider<ScannedImageListInteractor> interactorProvider;

  public final Provider<ObservableCheckCountHelper<ScannedImageListItem>> observableCheckCountHelperProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<ScannerResultSupplier> resultSupplierProvider;

  public ScannedImageListModule_ProvidePresenterFactory(ScannedImageListModule module,
      Provider<ScannedImageListInteractor> interactorProvider,
      Provider<ObservableCheckCountHelper<ScannedImageListItem>> observableCheckCountHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.observableCheckCountHelperProvider = observableCheckCountHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resultSupplierProvider = resultSupplierProvider;
  }

  @Override
  public ScannedImageListContract.Presenter get() {
    // Resolving a provider can build its whole chain. As wired by DaggerScannedImageListComponent,
    // the first interactor request creates the mapper and fetches the parent's scanner API, page
    // interactor, file interactor and storage.
    return providePresenter(module, interactorProvider.get(), observableCheckCountHelperProvider.get(), networkUtilsProvider.get(), resultSupplierProvider.get());
  }

  public static ScannedImageListModule_ProvidePresenterFactory create(ScannedImageListModule module,
      Provider<ScannedImageListInteractor> interactorProvider,
      Provider<ObservableCheckCountHelper<ScannedImageListItem>> observableCheckCountHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    return new ScannedImageListModule_ProvidePresenterFactory(module, interactorProvider, observableCheckCountHelperProvider, networkUtilsProvider, resultSupplierProvider);
  }

  /**
   * Can be called directly when the four values are already resolved. A null from the module
   * becomes a NullPointerException here.
   */
  public static ScannedImageListContract.Presenter providePresenter(ScannedImageListModule instance,
      ScannedImageListInteractor interactor,
      ObservableCheckCountHelper<ScannedImageListItem> observableCheckCountHelper,
      NetworkUtils networkUtils, ScannerResultSupplier resultSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, observableCheckCountHelper, networkUtils, resultSupplier));
  }
}
