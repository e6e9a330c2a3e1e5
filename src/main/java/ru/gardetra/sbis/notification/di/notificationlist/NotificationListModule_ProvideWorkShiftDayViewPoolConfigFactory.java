/*
 * Supplies a WorkShiftDayViewPoolConfig by reading one Integer count from its provider and passing
 * it to NotificationListModule.provideWorkShiftDayViewPoolConfig, with the result checked for
 * null.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory implements Factory<WorkShiftDayViewPoolConfig> {
  public final NotificationListModule module;

  public final Provider<Integer> countProvider;

  public NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory(
      NotificationListModule module, Provider<Integer> countProvider) {
    this.module = module;
    this.countProvider = countProvider;
  }

  @Override
  public WorkShiftDayViewPoolConfig get() {
    // The count is unboxed to int on the way in, so a null from countProvider fails here with
    // NullPointerException.
    return provideWorkShiftDayViewPoolConfig(module, countProvider.get());
  }

  public static NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory create(
      NotificationListModule module, Provider<Integer> countProvider) {
    return new NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory(module, countProvider);
  }

  public static WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
      NotificationListModule module, int count) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftDayViewPoolConfig(count));
  }
}
