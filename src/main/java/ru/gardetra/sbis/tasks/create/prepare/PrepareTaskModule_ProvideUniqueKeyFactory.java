/*
 * Derives the unique key for the prepare-task screen by passing the screen key to the module's
 * provideUniqueKey method. Each get() reads the key and calls the module again; the component
 * memoizes the result, so the view model always receives one stable key.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PrepareTaskModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final PrepareTaskModule module;

  public final Provider<String> keyProvider;

  public PrepareTaskModule_ProvideUniqueKeyFactory(PrepareTaskModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    // The raw key comes from the string passed to the component Factory, which rejects null before
    // any provider is created.
    return provideUniqueKey(module, keyProvider.get());
  }

  public static PrepareTaskModule_ProvideUniqueKeyFactory create(PrepareTaskModule module,
      Provider<String> keyProvider) {
    return new PrepareTaskModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  public static String provideUniqueKey(PrepareTaskModule instance, String key) {
    // A null key returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
