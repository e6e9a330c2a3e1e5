/*
 * Supplies the NotificationListUiFilter for dependency injection. Each get() pulls the current
 * NotificationListViewConfiguration from its provider and passes it, with the module, to the
 * static provideNotificationListFilter, which hands it to the module's provideUiFilter.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;

@DaggerGenerated
public final class NotificationListModule_ProvideNotificationListFilterFactory implements Factory<NotificationListUiFilter> {
  public final NotificationListModule module;

  public final Provider<NotificationListViewConfiguration> configurationProvider;

  public NotificationListModule_ProvideNotificationListFilterFactory(NotificationListModule module,
      Provider<NotificationListViewConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationListUiFilter get() {
    // The configuration is fetched on every call rather than once in the constructor, so each
    // filter is built from whatever the provider returns at that moment.
    return provideNotificationListFilter(module, configurationProvider.get());
  }

  public static NotificationListModule_ProvideNotificationListFilterFactory create(
      NotificationListModule module,
      Provider<NotificationListViewConfiguration> configurationProvider) {
    return new NotificationListModule_ProvideNotificationListFilterFactory(module, configurationProvider);
  }

  public static NotificationListUiFilter provideNotificationListFilter(NotificationListModule module,
      NotificationListViewConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if provideUiFilter returns null, so
    // callers never receive a null filter.
    return Preconditions.checkNotNullFromProvides(module.provideUiFilter(configuration));
  }
}
