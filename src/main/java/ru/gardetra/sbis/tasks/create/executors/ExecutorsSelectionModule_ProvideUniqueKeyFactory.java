/*
 * Supplies the executor selection unique key. Each get reads the caller's raw key and returns what
 * the module's provideUniqueKey derives from it, throwing NullPointerException if that result is
 * null. The component memoizes this provider, so the derivation runs once per component.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsSelectionModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final ExecutorsSelectionModule module;

  public final Provider<String> keyProvider;

  public ExecutorsSelectionModule_ProvideUniqueKeyFactory(ExecutorsSelectionModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, keyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideUniqueKeyFactory create(
      ExecutorsSelectionModule module, Provider<String> keyProvider) {
    return new ExecutorsSelectionModule_ProvideUniqueKeyFactory(module, keyProvider);
  }

  // Static form that needs no providers; the key passed in is the raw input, not the derived key.
  public static String provideUniqueKey(ExecutorsSelectionModule instance, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key));
  }
}
