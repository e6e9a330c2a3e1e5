/*
 * Adapts HostFragmentModule.provideUniqueKey to a Provider. On every call, get fetches the host
 * key and the user from their providers and hands both to the module. It does no caching itself;
 * the host component wraps it in DoubleCheck, so the key is computed once per component. A null
 * result from the module is turned into an exception by checkNotNullFromProvides.
 */
package ru.gardetra.sbis.tasks.impl.host;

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
public final class HostFragmentModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final HostFragmentModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public HostFragmentModule_ProvideUniqueKeyFactory(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static HostFragmentModule_ProvideUniqueKeyFactory create(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new HostFragmentModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  // Static entry that lets callers invoke the module method directly while keeping the non-null
  // check.
  public static String provideUniqueKey(HostFragmentModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
