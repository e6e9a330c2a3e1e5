/*
 * Builds LinkOpenHandlerFactory from an Android Context, a map of handler producers keyed by
 * Class, analytics, the feature configuration and a list of scheme strings. Each get resolves all
 * five providers eagerly and passes them to newInstance in constructor order. The producer map
 * holds Provider values rather than producers, so a producer for a given class is obtained only
 * when the handler factory calls that entry's get.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.analytics.Analytics;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@DaggerGenerated
public final class LinkOpenHandlerFactory_Factory implements Factory<LinkOpenHandlerFactory> {
  public final Provider<Context> contextProvider;

  /**
   * Each key is a Class object and each value is a Provider. Looking up a key yields a way to
   * build a LinkOpenHandlerProducer rather than a ready one, and calling that Provider twice may
   * give two producers, depending on its binding.
   */
  public final Provider<Map<Class<?>, Provider<LinkOpenHandlerFactory.LinkOpenHandlerProducer>>> handlerProducersProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public final Provider<List<String>> schemesProvider;

  public LinkOpenHandlerFactory_Factory(Provider<Context> contextProvider,
      Provider<Map<Class<?>, Provider<LinkOpenHandlerFactory.LinkOpenHandlerProducer>>> handlerProducersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider,
      Provider<List<String>> schemesProvider) {
    this.contextProvider = contextProvider;
    this.handlerProducersProvider = handlerProducersProvider;
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.schemesProvider = schemesProvider;
  }

  @Override
  public LinkOpenHandlerFactory get() {
    // All five dependencies are resolved here, so building a LinkOpenHandlerFactory always builds
    // or fetches its Context, map, analytics, configuration and scheme list, even when no handler
    // is ever requested.
    return newInstance(contextProvider.get(), handlerProducersProvider.get(), analyticsProvider.get(), configurationProvider.get(), schemesProvider.get());
  }

  public static LinkOpenHandlerFactory_Factory create(Provider<Context> contextProvider,
      Provider<Map<Class<?>, Provider<LinkOpenHandlerFactory.LinkOpenHandlerProducer>>> handlerProducersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider,
      Provider<List<String>> schemesProvider) {
    return new LinkOpenHandlerFactory_Factory(contextProvider, handlerProducersProvider, analyticsProvider, configurationProvider, schemesProvider);
  }

  public static LinkOpenHandlerFactory newInstance(Context context,
      Map<Class<?>, Provider<LinkOpenHandlerFactory.LinkOpenHandlerProducer>> handlerProducers,
      Analytics analytics, LinkOpenerFeatureConfiguration configuration,
      List<String> schemes) {
    return new LinkOpenHandlerFactory(context, handlerProducers, analytics, configuration, schemes);
  }
}
