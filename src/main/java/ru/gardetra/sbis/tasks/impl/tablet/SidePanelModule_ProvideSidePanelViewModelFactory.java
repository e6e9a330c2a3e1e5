/*
 * Adapts SidePanelModule.provideSidePanelViewModel to a Provider. get pulls the fragment, the view
 * model factory and the unique key from their providers, in that order, and hands them to the
 * module. It caches nothing itself; DaggerSidePanelComponent wraps it in DoubleCheck so the module
 * method runs once per component.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SidePanelModule_ProvideSidePanelViewModelFactory implements Factory<SidePanelViewModel> {
  public final SidePanelModule module;

  public final Provider<SidePanelFragment> fragmentProvider;

  public final Provider<SidePanelViewModelFactory> viewModelFactoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public SidePanelModule_ProvideSidePanelViewModelFactory(SidePanelModule module,
      Provider<SidePanelFragment> fragmentProvider,
      Provider<SidePanelViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public SidePanelViewModel get() {
    // Each call asks all three providers again, so whether inputs are reused depends on how those
    // providers cache.
    return provideSidePanelViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), uniqueKeyProvider.get());
  }

  public static SidePanelModule_ProvideSidePanelViewModelFactory create(SidePanelModule module,
      Provider<SidePanelFragment> fragmentProvider,
      Provider<SidePanelViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new SidePanelModule_ProvideSidePanelViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider);
  }

  public static SidePanelViewModel provideSidePanelViewModel(SidePanelModule instance,
      SidePanelFragment fragment, SidePanelViewModelFactory viewModelFactory, String uniqueKey) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSidePanelViewModel(fragment, viewModelFactory, uniqueKey));
  }
}
