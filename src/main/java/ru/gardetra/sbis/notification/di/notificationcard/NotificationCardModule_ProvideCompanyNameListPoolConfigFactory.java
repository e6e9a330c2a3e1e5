/*
 * Adapts provideCompanyNameListPoolConfig to Dagger's Factory. The company limit arrives as a
 * Provider<Integer> and is unboxed to int when passed to the static helper. The helper calls the
 * module and rejects a null result, and each get() builds a new config.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@DaggerGenerated
public final class NotificationCardModule_ProvideCompanyNameListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  public final NotificationCardModule module;

  public final Provider<Integer> maxShownCompanyNumberProvider;

  public NotificationCardModule_ProvideCompanyNameListPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> maxShownCompanyNumberProvider) {
    this.module = module;
    this.maxShownCompanyNumberProvider = maxShownCompanyNumberProvider;
  }

  /**
   * If the provider returned a null Integer, auto-unboxing would throw NullPointerException before
   * the module is reached.
   */
  @Override
  public LimitedStringListPoolConfig get() {
    return provideCompanyNameListPoolConfig(module, maxShownCompanyNumberProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxShownCompanyNumberProvider) {
    return new NotificationCardModule_ProvideCompanyNameListPoolConfigFactory(module, maxShownCompanyNumberProvider);
  }

  public static LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
      NotificationCardModule instance, int maxShownCompanyNumber) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameListPoolConfig(maxShownCompanyNumber));
  }
}
