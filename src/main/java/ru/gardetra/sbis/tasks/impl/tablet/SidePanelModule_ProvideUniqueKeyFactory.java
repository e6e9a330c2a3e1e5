/*
 * Adapts SidePanelModule.provideUniqueKey to a Provider. get reads the host key, then the user,
 * passes both to the module and rejects a null result. Each get recomputes the key;
 * DaggerSidePanelComponent caches it with DoubleCheck.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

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
public final class SidePanelModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final SidePanelModule module;

  public final Provider<String> hostKeyProvider;

  public final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public SidePanelModule_ProvideUniqueKeyFactory(SidePanelModule module,
      Provider<String> hostKeyProvider, Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.hostKeyProvider = hostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // In the component, hostKeyProvider reads TasksComponent.getUniqueHostKey, and
    // ComponentHostKeyProvider throws before this point if that is null.
    return provideUniqueKey(module, hostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static SidePanelModule_ProvideUniqueKeyFactory create(SidePanelModule module,
      Provider<String> hostKeyProvider, Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new SidePanelModule_ProvideUniqueKeyFactory(module, hostKeyProvider, userOfEnvironmentProvider);
  }

  // The key is whatever the module derives from host key and user; a null result throws
  // NullPointerException here.
  public static String provideUniqueKey(SidePanelModule instance, String hostKey,
      UserOfEnvironment userOfEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(hostKey, userOfEnvironment));
  }
}
