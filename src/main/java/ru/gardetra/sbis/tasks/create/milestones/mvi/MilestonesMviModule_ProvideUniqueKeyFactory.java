/*
 * Derives a unique key from the screen key by delegating to the module's provideUniqueKey method.
 * get() reads the key provider and calls the module each time; the component caches the result so
 * the key stays stable for its lifetime.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MilestonesMviModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final MilestonesMviModule module;

  public final Provider<String> keyProvider;

  public MilestonesMviModule_ProvideUniqueKeyFactory(MilestonesMviModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    // The key comes from the provider wrapping the string passed to the component Factory, which
    // rejects null.
    return provideUniqueKey(module, keyProvider.get());
  }

  public static MilestonesMviModule_ProvideUniqueKeyFactory create(MilestonesMviModule module,
      Provider<String> keyProvider) {
    return new MilestonesMviModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  public static String provideUniqueKey(MilestonesMviModule instance, String key) {
    // A null key returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
