/*
 * Dagger-generated factory that creates a new BarcodeInteractor around a BarcodeRouter each time
 * get is called. It pulls the router from its provider on every call and caches nothing itself.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeInteractor_Factory implements Factory<BarcodeInteractor> {
  public final Provider<BarcodeRouter> routerProvider;

  public BarcodeInteractor_Factory(Provider<BarcodeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BarcodeInteractor get() {
    // The router is taken fresh from the provider on each call. In DaggerBarcodeComponent that
    // provider is memoized, so the same router comes back every time.
    return newInstance(routerProvider.get());
  }

  public static BarcodeInteractor_Factory create(Provider<BarcodeRouter> routerProvider) {
    return new BarcodeInteractor_Factory(routerProvider);
  }

  public static BarcodeInteractor newInstance(BarcodeRouter router) {
    return new BarcodeInteractor(router);
  }
}
