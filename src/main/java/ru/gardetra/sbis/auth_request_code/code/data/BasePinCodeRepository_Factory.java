/*
 * A Dagger factory that builds a BasePinCodeRepository from three providers: the request delegate,
 * the PIN code preferences and the resources. Each get reads all three providers in that order and
 * passes the values to newInstance, so every call constructs a new repository. The static create
 * builds the factory, and the static newInstance builds the repository directly from ready values.
 */
package ru.gardetra.sbis.auth_request_code.code.data;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePinCodeRepository_Factory implements Factory<BasePinCodeRepository> {
  public final Provider<RequestDelegate> requestDelegateProvider;

  public final Provider<PinCodePrefs> prefsProvider;

  public final Provider<Resources> resourcesProvider;

  public BasePinCodeRepository_Factory(Provider<RequestDelegate> requestDelegateProvider, Provider<PinCodePrefs> prefsProvider, Provider<Resources> resourcesProvider) {
    this.requestDelegateProvider = requestDelegateProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasePinCodeRepository get() {
    // Dependencies are resolved when get runs, not when the factory is built.
    return newInstance(requestDelegateProvider.get(), prefsProvider.get(), resourcesProvider.get());
  }

  public static BasePinCodeRepository_Factory create(Provider<RequestDelegate> requestDelegateProvider, Provider<PinCodePrefs> prefsProvider, Provider<Resources> resourcesProvider) {
    return new BasePinCodeRepository_Factory(requestDelegateProvider, prefsProvider, resourcesProvider);
  }

  public static BasePinCodeRepository newInstance(RequestDelegate requestDelegate, PinCodePrefs prefs, Resources resources) {
    return new BasePinCodeRepository(requestDelegate, prefs, resources);
  }
}
