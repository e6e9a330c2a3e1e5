/*
 * Supplies the NotificationListErrorMessageProvider by passing a StringProvider to
 * NotificationListModule.provideErrorMessageProvider. The StringProvider is looked up on each
 * get(), and the module's result is checked for null before it is returned.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;

@DaggerGenerated
public final class NotificationListModule_ProvideErrorMessageProviderFactory implements Factory<NotificationListErrorMessageProvider> {
  public final NotificationListModule module;

  /**
   * Despite its name, this field holds the Provider that yields the StringProvider, not a
   * StringProvider itself.
   */
  public final Provider<StringProvider> stringProvider;

  public NotificationListModule_ProvideErrorMessageProviderFactory(NotificationListModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationListErrorMessageProvider get() {
    return provideErrorMessageProvider(module, stringProvider.get());
  }

  public static NotificationListModule_ProvideErrorMessageProviderFactory create(
      NotificationListModule module, Provider<StringProvider> stringProvider) {
    return new NotificationListModule_ProvideErrorMessageProviderFactory(module, stringProvider);
  }

  public static NotificationListErrorMessageProvider provideErrorMessageProvider(
      NotificationListModule module, StringProvider stringProvider) {
    // Throws NullPointerException if the module returns null, so dependents never receive a
    // missing provider.
    return Preconditions.checkNotNullFromProvides(module.provideErrorMessageProvider(stringProvider));
  }
}
