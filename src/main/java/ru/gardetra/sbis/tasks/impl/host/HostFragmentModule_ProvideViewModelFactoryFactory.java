/*
 * Supplies HostViewModelFactory by calling the module's no-argument provideViewModelFactory on
 * each get and rejecting a null result. The host component caches it with DoubleCheck, so it is
 * created once and shared with the view model provider.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideViewModelFactoryFactory implements Factory<HostViewModelFactory> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideViewModelFactoryFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public HostViewModelFactory get() {
    return provideViewModelFactory(module);
  }

  public static HostFragmentModule_ProvideViewModelFactoryFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideViewModelFactoryFactory(module);
  }

  // Static path for direct calls, with the same null check.
  public static HostViewModelFactory provideViewModelFactory(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
