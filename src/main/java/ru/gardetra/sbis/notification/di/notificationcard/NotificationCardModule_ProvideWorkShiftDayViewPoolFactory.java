/*
 * Supplies a WorkShiftDayViewPool that NotificationCardModule.provideWorkShiftDayViewPool builds
 * from a Context, which is pulled from its provider each time get() runs.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideWorkShiftDayViewPoolFactory implements Factory<WorkShiftDayViewPool> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideWorkShiftDayViewPoolFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkShiftDayViewPool get() {
    return provideWorkShiftDayViewPool(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideWorkShiftDayViewPoolFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideWorkShiftDayViewPoolFactory(module, contextProvider);
  }

  // Static entry for callers with a Context in hand; a null pool from the module becomes a
  // NullPointerException.
  public static WorkShiftDayViewPool provideWorkShiftDayViewPool(NotificationCardModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkShiftDayViewPool(context));
  }
}
