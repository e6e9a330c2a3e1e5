/*
 * Supplies a LimitedStringListPoolConfig from two integers, size and count. get() resolves both
 * and passes them through provideProblemListPoolConfig to the module's
 * provideProblemsViewPoolConfig.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideProblemListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  public final NotificationListModule module;

  /**
   * Both integer providers have the same type, so only argument position separates size from
   * count.
   */
  public final Provider<Integer> sizeProvider;

  public final Provider<Integer> countProvider;

  public NotificationListModule_ProvideProblemListPoolConfigFactory(NotificationListModule module,
      Provider<Integer> sizeProvider, Provider<Integer> countProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
    this.countProvider = countProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // Each Integer is unboxed to int here, so a null from either provider throws
    // NullPointerException.
    return provideProblemListPoolConfig(module, sizeProvider.get(), countProvider.get());
  }

  public static NotificationListModule_ProvideProblemListPoolConfigFactory create(
      NotificationListModule module, Provider<Integer> sizeProvider,
      Provider<Integer> countProvider) {
    return new NotificationListModule_ProvideProblemListPoolConfigFactory(module, sizeProvider, countProvider);
  }

  public static LimitedStringListPoolConfig provideProblemListPoolConfig(
      NotificationListModule module, int size, int count) {
    // The config returned by the module is null-checked before it leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideProblemsViewPoolConfig(size, count));
  }
}
