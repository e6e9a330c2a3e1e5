/*
 * Supplies the milestones unique key. Each get reads the raw key from keyProvider and returns the
 * module's provideUniqueKey result, throwing NullPointerException if the module returns null.
 * DaggerMilestonesComponent memoizes this provider, so the key is derived once per component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final MilestonesModule module;

  // Yields the caller's raw key, which the component wraps with InstanceFactory.
  public final Provider<String> keyProvider;

  public MilestonesModule_ProvideUniqueKeyFactory(MilestonesModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, keyProvider.get());
  }

  public static MilestonesModule_ProvideUniqueKeyFactory create(MilestonesModule module,
      Provider<String> keyProvider) {
    return new MilestonesModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  public static String provideUniqueKey(MilestonesModule instance, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
