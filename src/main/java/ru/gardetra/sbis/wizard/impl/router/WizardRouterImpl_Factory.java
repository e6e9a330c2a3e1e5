/*
 * Dagger factory that builds a WizardRouterImpl from the route id, making a new router on each
 * get.
 */
package ru.gardetra.sbis.wizard.impl.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardRouterImpl_Factory implements Factory<WizardRouterImpl> {
  public final Provider<String> routeIdProvider;

  public WizardRouterImpl_Factory(Provider<String> routeIdProvider) {
    this.routeIdProvider = routeIdProvider;
  }

  @Override
  public WizardRouterImpl get() {
    // No null check here: a null route id from the component's nullable provider reaches the
    // constructor as is.
    return newInstance(routeIdProvider.get());
  }

  public static WizardRouterImpl_Factory create(Provider<String> routeIdProvider) {
    return new WizardRouterImpl_Factory(routeIdProvider);
  }

  public static WizardRouterImpl newInstance(String routeId) {
    return new WizardRouterImpl(routeId);
  }
}
