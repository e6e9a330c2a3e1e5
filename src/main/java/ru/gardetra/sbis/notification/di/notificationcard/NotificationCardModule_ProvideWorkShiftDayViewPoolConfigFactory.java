/*
 * Supplies the WorkShiftDayViewPoolConfig returned by
 * NotificationCardModule.provideWorkShiftDayViewPoolConfig. Unlike the problem-list, product-list
 * and violators config factories, it takes no size provider, so the module method alone determines
 * the config.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory implements Factory<WorkShiftDayViewPoolConfig> {
  public final NotificationCardModule module;

  public NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory(
      NotificationCardModule module) {
    this.module = module;
  }

  @Override
  public WorkShiftDayViewPoolConfig get() {
    return provideWorkShiftDayViewPoolConfig(module);
  }

  public static NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory create(
      NotificationCardModule module) {
    return new NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory(module);
  }

  // Callable with just the module; a null config is rejected with NullPointerException rather than
  // handed to the caller.
  public static WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
      NotificationCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkShiftDayViewPoolConfig());
  }
}
