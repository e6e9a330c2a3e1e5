/*
 * Creates a LimitedStringListPoolConfig from an integer size. get() reads the Integer provider,
 * unboxes the value and passes it to NotificationCardModule.provideProblemListPoolConfig, which
 * must not return null.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideProblemListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  public final NotificationCardModule module;

  // Unboxed with intValue() in get(), so a null Integer throws NullPointerException. Any limits on
  // the size are applied by the module method, not here.
  public final Provider<Integer> sizeProvider;

  public NotificationCardModule_ProvideProblemListPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    return provideProblemListPoolConfig(module, sizeProvider.get().intValue());
  }

  public static NotificationCardModule_ProvideProblemListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> sizeProvider) {
    return new NotificationCardModule_ProvideProblemListPoolConfigFactory(module, sizeProvider);
  }

  // Takes a primitive int, so a caller can supply the size directly without a Provider; the module
  // result must be non-null or NullPointerException follows.
  public static LimitedStringListPoolConfig provideProblemListPoolConfig(
      NotificationCardModule instance, int size) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListPoolConfig(size));
  }
}
