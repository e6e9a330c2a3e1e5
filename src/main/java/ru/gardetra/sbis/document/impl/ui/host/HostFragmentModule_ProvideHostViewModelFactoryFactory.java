/*
 * Supplies the host ViewModelFactory by calling HostFragmentModule.provideHostViewModelFactory on
 * each get and rejecting a null result with NullPointerException. It has no other inputs, so its
 * result depends only on the module instance.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideHostViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideHostViewModelFactoryFactory(HostFragmentModule module) {
    this.module = module;
  }

  // Not cached here; the host component adds caching through DoubleCheck.
  @Override
  public ViewModelFactory get() {
    return provideHostViewModelFactory(module);
  }

  public static HostFragmentModule_ProvideHostViewModelFactoryFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideHostViewModelFactoryFactory(module);
  }

  public static ViewModelFactory provideHostViewModelFactory(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModelFactory());
  }
}
