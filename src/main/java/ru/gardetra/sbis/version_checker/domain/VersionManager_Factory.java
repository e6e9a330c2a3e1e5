/*
 * Assembles VersionManager for Dagger from eight collaborators: a coroutine scope, the settings
 * holder, the version service checker, the in-app update checker, the local cache, the debug state
 * holder, analytics and the VersioningDependency. create() and the constructor only keep the eight
 * providers. get() resolves each of them and passes the values to newInstance, which calls the
 * VersionManager constructor. No result is cached, so each get() yields a new manager unless the
 * provider chain is scoped elsewhere.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;

@DaggerGenerated
public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * Each provider field is read once per get(); none is checked for null, so a missing provider
   * surfaces only as an exception when get() runs.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public final Provider<VersionServiceChecker> serviceCheckerProvider;

  public final Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

  public final Provider<VersioningLocalCache> localCacheProvider;

  public final Provider<DebugStateHolder> debugStateHolderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<VersioningDependency> dependencyProvider;

  /**
   * All eight arguments are stored as given and nothing is resolved, so building the factory does
   * not touch the rest of the object graph.
   */
  public VersionManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<VersionServiceChecker> serviceCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> localCacheProvider,
      Provider<DebugStateHolder> debugStateHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<VersioningDependency> dependencyProvider) {
    this.scopeProvider = scopeProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
    this.inAppUpdateCheckerProvider = inAppUpdateCheckerProvider;
    this.localCacheProvider = localCacheProvider;
    this.debugStateHolderProvider = debugStateHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VersionManager get() {
    // Providers are queried left to right in parameter order, so the scope is obtained first and
    // the dependency last; a provider that throws stops the build before later providers are
    // touched.
    return newInstance(scopeProvider.get(), settingsHolderProvider.get(), serviceCheckerProvider.get(), inAppUpdateCheckerProvider.get(), localCacheProvider.get(), debugStateHolderProvider.get(), analyticsProvider.get(), dependencyProvider.get());
  }

  public static VersionManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<VersionServiceChecker> serviceCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> localCacheProvider,
      Provider<DebugStateHolder> debugStateHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<VersioningDependency> dependencyProvider) {
    return new VersionManager_Factory(scopeProvider, settingsHolderProvider, serviceCheckerProvider, inAppUpdateCheckerProvider, localCacheProvider, debugStateHolderProvider, analyticsProvider, dependencyProvider);
  }

  /**
   * Parameter order mirrors the VersionManager constructor, and each type is distinct, so a
   * mismatched order would not compile.
   */
  public static VersionManager newInstance(CoroutineScope scope,
      VersioningSettingsHolder settingsHolder, VersionServiceChecker serviceChecker,
      InAppUpdateChecker inAppUpdateChecker, VersioningLocalCache localCache,
      DebugStateHolder debugStateHolder, Analytics analytics, VersioningDependency dependency) {
    return new VersionManager(scope, settingsHolder, serviceChecker, inAppUpdateChecker, localCache, debugStateHolder, analytics, dependency);
  }
}
