/*
 * Builds a ViolatorsViewPoolConfig from an integer size via
 * NotificationCardModule.provideViolatorsViewPoolConfig, reading and unboxing the size from its
 * provider on each get().
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideViolatorsViewPoolConfigFactory implements Factory<ViolatorsViewPoolConfig> {
  public final NotificationCardModule module;

  public final Provider<Integer> sizeProvider;

  public NotificationCardModule_ProvideViolatorsViewPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public ViolatorsViewPoolConfig get() {
    return provideViolatorsViewPoolConfig(module, sizeProvider.get().intValue());
  }

  public static NotificationCardModule_ProvideViolatorsViewPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    return new NotificationCardModule_ProvideViolatorsViewPoolConfigFactory(module, sizeProvider);
  }

  // Static form for a size already known; Preconditions throws NullPointerException if the module
  // returns null.
  public static ViolatorsViewPoolConfig provideViolatorsViewPoolConfig(
      NotificationCardModule instance, int size) {
    return Preconditions.checkNotNullFromProvides(instance.provideViolatorsViewPoolConfig(size));
  }
}
