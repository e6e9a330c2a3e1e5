/*
 * Produces a ScrollHelper from a WrhDocumentsInterface. get() resolves the interface from its
 * provider, hands it to MainScreenActivityComponentModule.provideScrollHelper and returns the
 * result after a null check. Each call repeats the whole path, so this factory by itself makes a
 * fresh module call every time.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  public final MainScreenActivityComponentModule module;

  public final Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider;

  public MainScreenActivityComponentModule_ProvideScrollHelperFactory(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider) {
    this.module = module;
    this.wrhDocumentsInterfaceProvider = wrhDocumentsInterfaceProvider;
  }

  @Override
  public ScrollHelper get() {
    return provideScrollHelper(module, wrhDocumentsInterfaceProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the module and provider, and no dependency is
   * resolved yet.
   */
  public static MainScreenActivityComponentModule_ProvideScrollHelperFactory create(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider) {
    return new MainScreenActivityComponentModule_ProvideScrollHelperFactory(module, wrhDocumentsInterfaceProvider);
  }

  public static ScrollHelper provideScrollHelper(MainScreenActivityComponentModule module,
      WrhDocumentsInterface wrhDocumentsInterface) {
    // A null from provideScrollHelper raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideScrollHelper(wrhDocumentsInterface));
  }
}
