/*
 * Wires DeeplinkParser to seven collaborators. The factory stores one Provider for each
 * dependency. get resolves six of them immediately and passes LinkDecoratorServiceRepository
 * inside a DoubleCheck.lazy wrapper, so the repository is built only if the parser asks for it.
 * LinkUriMapper and LinkOpenerProgressDispatcher are also requested by other factories in this
 * package. Whether those factories receive one shared object depends on the bindings behind their
 * providers.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@DaggerGenerated
public final class DeeplinkParser_Factory implements Factory<DeeplinkParser> {
  /**
   * Kept as a Provider rather than an instance so that get can wrap it in a fresh Lazy for each
   * parser it builds.
   */
  public final Provider<LinkDecoratorServiceRepository> linkDecoratorServiceRepositoryProvider;

  public final Provider<ScalableParser> scalableParserProvider;

  public final Provider<LinkTypeDetector> linkTypeDetectorProvider;

  public final Provider<LinkUriMapper> linkUriMapperProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider;

  public final Provider<LinkOpenerFeatureConfiguration> linkOpenerFeatureConfigurationProvider;

  public DeeplinkParser_Factory(
      Provider<LinkDecoratorServiceRepository> linkDecoratorServiceRepositoryProvider,
      Provider<ScalableParser> scalableParserProvider,
      Provider<LinkTypeDetector> linkTypeDetectorProvider,
      Provider<LinkUriMapper> linkUriMapperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider,
      Provider<LinkOpenerFeatureConfiguration> linkOpenerFeatureConfigurationProvider) {
    this.linkDecoratorServiceRepositoryProvider = linkDecoratorServiceRepositoryProvider;
    this.scalableParserProvider = scalableParserProvider;
    this.linkTypeDetectorProvider = linkTypeDetectorProvider;
    this.linkUriMapperProvider = linkUriMapperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.linkOpenerProgressDispatcherProvider = linkOpenerProgressDispatcherProvider;
    this.linkOpenerFeatureConfigurationProvider = linkOpenerFeatureConfigurationProvider;
  }

  @Override
  public DeeplinkParser get() {
    // Providers are called in constructor-parameter order. Each get creates a new Lazy and a new
    // DeeplinkParser, so whether the other six arguments are shared between parsers rests entirely
    // on how their providers are scoped.
    return newInstance(DoubleCheck.lazy(linkDecoratorServiceRepositoryProvider), scalableParserProvider.get(), linkTypeDetectorProvider.get(), linkUriMapperProvider.get(), networkUtilsProvider.get(), linkOpenerProgressDispatcherProvider.get(), linkOpenerFeatureConfigurationProvider.get());
  }

  public static DeeplinkParser_Factory create(
      Provider<LinkDecoratorServiceRepository> linkDecoratorServiceRepositoryProvider,
      Provider<ScalableParser> scalableParserProvider,
      Provider<LinkTypeDetector> linkTypeDetectorProvider,
      Provider<LinkUriMapper> linkUriMapperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider,
      Provider<LinkOpenerFeatureConfiguration> linkOpenerFeatureConfigurationProvider) {
    return new DeeplinkParser_Factory(linkDecoratorServiceRepositoryProvider, scalableParserProvider, linkTypeDetectorProvider, linkUriMapperProvider, networkUtilsProvider, linkOpenerProgressDispatcherProvider, linkOpenerFeatureConfigurationProvider);
  }

  /**
   * Takes the repository as a Lazy and the other six as ready objects, passing them through in the
   * DeeplinkParser constructor order without any checks, so a null argument reaches the
   * constructor unchanged.
   */
  public static DeeplinkParser newInstance(
      Lazy<LinkDecoratorServiceRepository> linkDecoratorServiceRepositoryLazy,
      ScalableParser scalableParser, LinkTypeDetector linkTypeDetector,
      LinkUriMapper linkUriMapper, NetworkUtils networkUtils,
      LinkOpenerProgressDispatcher linkOpenerProgressDispatcher,
      LinkOpenerFeatureConfiguration linkOpenerFeatureConfiguration) {
    return new DeeplinkParser(linkDecoratorServiceRepositoryLazy, scalableParser, linkTypeDetector, linkUriMapper, networkUtils, linkOpenerProgressDispatcher, linkOpenerFeatureConfiguration);
  }
}
