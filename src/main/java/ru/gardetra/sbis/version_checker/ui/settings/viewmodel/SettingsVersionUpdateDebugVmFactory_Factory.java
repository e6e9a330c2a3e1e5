/*
 * Builds a SettingsVersionUpdateDebugVmFactory by taking a VersioningDebugTool from the stored
 * provider and passing it to the factory's constructor. create wraps a provider, and newInstance
 * does the construction without one.
 */
package ru.gardetra.sbis.version_checker.ui.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsVersionUpdateDebugVmFactory_Factory implements Factory<SettingsVersionUpdateDebugVmFactory> {
  public final Provider<VersioningDebugTool> toolProvider;

  public SettingsVersionUpdateDebugVmFactory_Factory(Provider<VersioningDebugTool> toolProvider) {
    this.toolProvider = toolProvider;
  }

  @Override
  public SettingsVersionUpdateDebugVmFactory get() {
    // Each call asks the provider again and returns a new factory object, so no instance is cached
    // here.
    return newInstance(toolProvider.get());
  }

  public static SettingsVersionUpdateDebugVmFactory_Factory create(
      Provider<VersioningDebugTool> toolProvider) {
    return new SettingsVersionUpdateDebugVmFactory_Factory(toolProvider);
  }

  public static SettingsVersionUpdateDebugVmFactory newInstance(VersioningDebugTool tool) {
    return new SettingsVersionUpdateDebugVmFactory(tool);
  }
}
