/*
 * Supplies a WorkShiftDayViewPool by reading a Context and an Integer count from providers and
 * passing both to NotificationListModule.provideWorkShiftDayViewPool. get() resolves the inputs;
 * the static method performs the null-checked module call.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideWorkShiftDayViewPoolFactory implements Factory<WorkShiftDayViewPool> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  /**
   * Unboxed to int when passed on, so this provider must not return null.
   */
  public final Provider<Integer> countProvider;

  public NotificationListModule_ProvideWorkShiftDayViewPoolFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<Integer> countProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countProvider = countProvider;
  }

  @Override
  public WorkShiftDayViewPool get() {
    // Context is read first, then count; both providers are asked again on every call, and the
    // module builds a pool each time unless something above caches it.
    return provideWorkShiftDayViewPool(module, contextProvider.get(), countProvider.get());
  }

  public static NotificationListModule_ProvideWorkShiftDayViewPoolFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<Integer> countProvider) {
    return new NotificationListModule_ProvideWorkShiftDayViewPoolFactory(module, contextProvider, countProvider);
  }

  public static WorkShiftDayViewPool provideWorkShiftDayViewPool(NotificationListModule module,
      Context context, int count) {
    // A null pool from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftDayViewPool(context, count));
  }
}
