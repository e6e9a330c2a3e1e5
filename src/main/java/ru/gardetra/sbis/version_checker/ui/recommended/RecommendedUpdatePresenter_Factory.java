/*
 * Builds RecommendedUpdatePresenter objects from a String, an UpdateCommandFactory, a
 * VersioningLocalCache and an Analytics instance. Unlike the required-update presenter, it also
 * takes the local cache. The constructor only stores the four providers. Each get() reads every
 * provider once, in field order, and forwards the values to newInstance, which calls the
 * RecommendedUpdatePresenter constructor, so a new presenter comes back each time.
 */
package ru.gardetra.sbis.version_checker.ui.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;

@DaggerGenerated
public final class RecommendedUpdatePresenter_Factory implements Factory<RecommendedUpdatePresenter> {
  /**
   * The String argument is told apart only by its position, which is first in every signature
   * here.
   */
  public final Provider<String> stringProvider;

  public final Provider<UpdateCommandFactory> updateCommandFactoryProvider;

  public final Provider<VersioningLocalCache> localCacheProvider;

  public final Provider<Analytics> analyticsProvider;

  public RecommendedUpdatePresenter_Factory(Provider<String> stringProvider,
      Provider<UpdateCommandFactory> updateCommandFactoryProvider,
      Provider<VersioningLocalCache> localCacheProvider, Provider<Analytics> analyticsProvider) {
    this.stringProvider = stringProvider;
    this.updateCommandFactoryProvider = updateCommandFactoryProvider;
    this.localCacheProvider = localCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RecommendedUpdatePresenter get() {
    // Order matters: string, command factory, local cache, analytics. The cache provider is called
    // on every get(), so a cache built per call would also give each presenter its own
    // DebugStateHolder and preferences lookups.
    return newInstance(stringProvider.get(), updateCommandFactoryProvider.get(), localCacheProvider.get(), analyticsProvider.get());
  }

  public static RecommendedUpdatePresenter_Factory create(Provider<String> stringProvider,
      Provider<UpdateCommandFactory> updateCommandFactoryProvider,
      Provider<VersioningLocalCache> localCacheProvider, Provider<Analytics> analyticsProvider) {
    return new RecommendedUpdatePresenter_Factory(stringProvider, updateCommandFactoryProvider, localCacheProvider, analyticsProvider);
  }

  public static RecommendedUpdatePresenter newInstance(String string,
      UpdateCommandFactory updateCommandFactory, VersioningLocalCache localCache,
      Analytics analytics) {
    return new RecommendedUpdatePresenter(string, updateCommandFactory, localCache, analytics);
  }
}
