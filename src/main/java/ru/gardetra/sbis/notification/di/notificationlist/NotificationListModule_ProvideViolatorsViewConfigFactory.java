/*
 * Supplies a ViolatorsViewPoolConfig by passing a size and a count, each read from an Integer
 * provider, to NotificationListModule.provideViolatorsViewPoolConfig and checking the result for
 * null.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideViolatorsViewConfigFactory implements Factory<ViolatorsViewPoolConfig> {
  public final NotificationListModule module;

  public final Provider<Integer> sizeProvider;

  /**
   * Same Provider<Integer> type as sizeProvider, so only the parameter position keeps the two
   * apart.
   */
  public final Provider<Integer> countProvider;

  public NotificationListModule_ProvideViolatorsViewConfigFactory(NotificationListModule module,
      Provider<Integer> sizeProvider, Provider<Integer> countProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
    this.countProvider = countProvider;
  }

  @Override
  public ViolatorsViewPoolConfig get() {
    // Size is passed before count; both are unboxed to int, so a null Integer throws
    // NullPointerException before the module method runs.
    return provideViolatorsViewConfig(module, sizeProvider.get(), countProvider.get());
  }

  public static NotificationListModule_ProvideViolatorsViewConfigFactory create(
      NotificationListModule module, Provider<Integer> sizeProvider,
      Provider<Integer> countProvider) {
    return new NotificationListModule_ProvideViolatorsViewConfigFactory(module, sizeProvider, countProvider);
  }

  public static ViolatorsViewPoolConfig provideViolatorsViewConfig(NotificationListModule module,
      int size, int count) {
    // A null config from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViolatorsViewPoolConfig(size, count));
  }
}
