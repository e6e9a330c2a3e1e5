/*
 * Produces a LimitedStringListPoolConfig for the company-name list by taking min and max sizes
 * from two providers and passing them to NotificationListModule.provideCompanyNameViewPoolConfig.
 * This class does not compare the two sizes or check their ranges; it only forwards them.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  public final NotificationListModule module;

  public final Provider<Integer> minSizeProvider;

  public final Provider<Integer> maxSizeProvider;

  public NotificationListModule_ProvideCompanyNameListPoolConfigFactory(
      NotificationListModule module, Provider<Integer> minSizeProvider,
      Provider<Integer> maxSizeProvider) {
    this.module = module;
    this.minSizeProvider = minSizeProvider;
    this.maxSizeProvider = maxSizeProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // Both sizes are unboxed from Integer, so a provider that returns null causes a
    // NullPointerException here rather than in the module.
    return provideCompanyNameListPoolConfig(module, minSizeProvider.get(), maxSizeProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameListPoolConfigFactory create(
      NotificationListModule module, Provider<Integer> minSizeProvider,
      Provider<Integer> maxSizeProvider) {
    return new NotificationListModule_ProvideCompanyNameListPoolConfigFactory(module, minSizeProvider, maxSizeProvider);
  }

  public static LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
      NotificationListModule module, int minSize, int maxSize) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameViewPoolConfig(minSize, maxSize));
  }
}
