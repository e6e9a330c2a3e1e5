/*
 * Supplies the SubscriptionManager by calling the module's no-argument provideSubscriptionManager,
 * with no other dependencies. get delegates to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.notification_settings.di.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvideSubscriptionManagerFactory(
      NotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {
    // Each call asks the module again; the component wraps this factory in DoubleCheck, so one
    // manager is shared per component.
    return provideSubscriptionManager(module);
  }

  public static NotificationSettingsModule_ProvideSubscriptionManagerFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvideSubscriptionManagerFactory(module);
  }

  public static SubscriptionManager provideSubscriptionManager(
      NotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager());
  }
}
