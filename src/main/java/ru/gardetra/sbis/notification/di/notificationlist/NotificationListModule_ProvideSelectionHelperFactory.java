/*
 * Supplies the SelectionHelper for BaseNotificationVM items by calling the module's
 * provideSelectionHelper, which takes no arguments. The factory holds nothing but the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

@DaggerGenerated
public final class NotificationListModule_ProvideSelectionHelperFactory implements Factory<SelectionHelper<BaseNotificationVM>> {
  public final NotificationListModule module;

  public NotificationListModule_ProvideSelectionHelperFactory(NotificationListModule module) {
    this.module = module;
  }

  @Override
  public SelectionHelper<BaseNotificationVM> get() {
    // Each get() calls the module again. Whether callers share one helper depends on what
    // provideSelectionHelper returns and on any scoping of the binding.
    return provideSelectionHelper(module);
  }

  public static NotificationListModule_ProvideSelectionHelperFactory create(
      NotificationListModule module) {
    return new NotificationListModule_ProvideSelectionHelperFactory(module);
  }

  public static SelectionHelper<BaseNotificationVM> provideSelectionHelper(
      NotificationListModule module) {
    // A null helper is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSelectionHelper());
  }
}
