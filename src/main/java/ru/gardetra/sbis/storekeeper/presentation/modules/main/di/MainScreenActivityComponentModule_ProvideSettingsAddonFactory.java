/*
 * Creates the SettingsMainScreenAddon by resolving an ESignsUnreadCounterProvider and passing it
 * to MainScreenActivityComponentModule.provideSettingsAddon. get() delegates to the static
 * provideSettingsAddon, which wraps the module call in a not-null check, so a null from the module
 * surfaces as NullPointerException. No instance is kept between calls.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider;
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideSettingsAddonFactory implements Factory<SettingsMainScreenAddon> {
  public final MainScreenActivityComponentModule module;

  /**
   * This field is a javax.inject.Provider that wraps the counter provider type; get() unwraps one
   * level before the module sees it.
   */
  public final Provider<ESignsUnreadCounterProvider> eSignsUnreadCounterProvider;

  public MainScreenActivityComponentModule_ProvideSettingsAddonFactory(
      MainScreenActivityComponentModule module,
      Provider<ESignsUnreadCounterProvider> eSignsUnreadCounterProvider) {
    this.module = module;
    this.eSignsUnreadCounterProvider = eSignsUnreadCounterProvider;
  }

  @Override
  public SettingsMainScreenAddon get() {
    return provideSettingsAddon(module, eSignsUnreadCounterProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get() is called.
   */
  public static MainScreenActivityComponentModule_ProvideSettingsAddonFactory create(
      MainScreenActivityComponentModule module,
      Provider<ESignsUnreadCounterProvider> eSignsUnreadCounterProvider) {
    return new MainScreenActivityComponentModule_ProvideSettingsAddonFactory(module, eSignsUnreadCounterProvider);
  }

  public static SettingsMainScreenAddon provideSettingsAddon(MainScreenActivityComponentModule module,
      ESignsUnreadCounterProvider eSignsUnreadCounterProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsAddon(eSignsUnreadCounterProvider));
  }
}
