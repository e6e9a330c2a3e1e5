/*
 * Turns the key from its provider into the string returned by RegulationsModule.provideUniqueKey;
 * the regulations component caches the result, so the module is asked once per component.
 */
package ru.gardetra.sbis.tasks.create.regulations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegulationsModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final RegulationsModule module;

  private final Provider<String> keyProvider;

  public RegulationsModule_ProvideUniqueKeyFactory(RegulationsModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, keyProvider.get());
  }

  public static RegulationsModule_ProvideUniqueKeyFactory create(RegulationsModule module,
      Provider<String> keyProvider) {
    return new RegulationsModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  // A null result from the module fails here with NullPointerException instead of reaching the
  // view model as its key.
  public static String provideUniqueKey(RegulationsModule instance, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
