/*
 * Computes the string key for the to-process list by passing the host key and the
 * UserOfEnvironment to ToProcessListModule.provideUniqueKey, and rejects a null result. Both
 * inputs are read from their providers on each get(). In DaggerToProcessListComponent this factory
 * is wrapped in DoubleCheck, so the key is computed once per component and then passed to the view
 * model provider.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToProcessListModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final ToProcessListModule module;

  public final Provider<String> keyProvider;

  public final Provider<UserOfEnvironment> environmentProvider;

  public ToProcessListModule_ProvideUniqueKeyFactory(ToProcessListModule module,
      Provider<String> keyProvider, Provider<UserOfEnvironment> environmentProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, keyProvider.get(), environmentProvider.get());
  }

  public static ToProcessListModule_ProvideUniqueKeyFactory create(ToProcessListModule module,
      Provider<String> keyProvider, Provider<UserOfEnvironment> environmentProvider) {
    return new ToProcessListModule_ProvideUniqueKeyFactory(module, keyProvider, environmentProvider);
  }

  public static String provideUniqueKey(ToProcessListModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
