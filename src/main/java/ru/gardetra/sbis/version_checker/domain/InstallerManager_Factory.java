/*
 * Builds InstallerManager objects for Dagger from a QrCodeLinkConverter, an UpdateCommandFactory
 * and Analytics. The three providers are stored at create() time and only asked for values in
 * get(), which then calls newInstance. newInstance always constructs a fresh InstallerManager, so
 * a single shared manager can only come from scoping applied outside this class.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;

@DaggerGenerated
public final class InstallerManager_Factory implements Factory<InstallerManager> {
  public final Provider<QrCodeLinkConverter> converterProvider;

  public final Provider<UpdateCommandFactory> factoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public InstallerManager_Factory(Provider<QrCodeLinkConverter> converterProvider,
      Provider<UpdateCommandFactory> factoryProvider, Provider<Analytics> analyticsProvider) {
    this.converterProvider = converterProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstallerManager get() {
    // Java evaluates arguments left to right, so the converter is resolved before the command
    // factory, and analytics last.
    return newInstance(converterProvider.get(), factoryProvider.get(), analyticsProvider.get());
  }

  public static InstallerManager_Factory create(
      Provider<QrCodeLinkConverter> converterProvider,
      Provider<UpdateCommandFactory> factoryProvider, Provider<Analytics> analyticsProvider) {
    return new InstallerManager_Factory(converterProvider, factoryProvider, analyticsProvider);
  }

  /**
   * Entry point that bypasses the providers when all three parts are already at hand; a new
   * manager is made on every call.
   */
  public static InstallerManager newInstance(QrCodeLinkConverter converter,
      UpdateCommandFactory factory, Analytics analytics) {
    return new InstallerManager(converter, factory, analytics);
  }
}
