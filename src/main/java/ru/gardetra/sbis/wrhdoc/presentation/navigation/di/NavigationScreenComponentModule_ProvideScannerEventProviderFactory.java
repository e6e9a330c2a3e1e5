/*
 * Supplies a ScannerEventProvider by resolving a ScannerIntentProvider and passing it to
 * NavigationScreenComponentModule.provideScannerEventProvider. Each get() asks the intent provider
 * again and calls the module method again. This factory keeps no cache of its own, so any sharing
 * of the result depends on how the enclosing component wraps it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideScannerEventProviderFactory implements Factory<ScannerEventProvider> {
  public final NavigationScreenComponentModule module;

  public final Provider<ScannerIntentProvider> intentProvider;

  public NavigationScreenComponentModule_ProvideScannerEventProviderFactory(
      NavigationScreenComponentModule module, Provider<ScannerIntentProvider> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public ScannerEventProvider get() {
    return provideScannerEventProvider(module, intentProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideScannerEventProviderFactory create(
      NavigationScreenComponentModule module,
      Provider<ScannerIntentProvider> intentProvider) {
    return new NavigationScreenComponentModule_ProvideScannerEventProviderFactory(module, intentProvider);
  }

  /**
   * Static, so a caller that already holds a ScannerIntentProvider can skip the Provider step. A
   * null from the module becomes a NullPointerException here instead of a null entering the graph.
   */
  public static ScannerEventProvider provideScannerEventProvider(NavigationScreenComponentModule instance,
      ScannerIntentProvider intentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannerEventProvider(intentProvider));
  }
}
