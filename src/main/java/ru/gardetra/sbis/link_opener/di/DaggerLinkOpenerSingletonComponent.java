/*
 * Wires the link-opener feature's object graph for one Context, dependency and configuration,
 * using Dagger's provider classes. The nested Factory checks the three inputs for null and builds
 * the component. The constructor stores them and runs initialize, which links each Provider field
 * to the providers it depends on. Providers wrapped in DoubleCheck hand out one shared instance
 * per component, while the rest build a new object on each get(). The four feature getters each
 * return a scoped instance, so the chain behind each one is built lazily on its first call and
 * then reused.
 */
package ru.gardetra.sbis.link_opener.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.analytics.Analytics;
import ru.gardetra.sbis.link_opener.analytics.Analytics_Factory;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.ScalableParser_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl_Factory;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLinkOpenerSingletonComponent implements LinkOpenerSingletonComponent {
  // Kept as plain fields so the getters below return the exact objects passed to the factory,
  // without going through a provider.
  public final LinkOpenerFeatureConfiguration configuration;

  public final LinkOpenerDependency dependency;

  public final Context context;

  // The provider fields are null until initialize assigns them, and nothing else in this class
  // assigns them.
  public Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider;

  public Provider<LinkOpenerDependency> dependencyProvider;

  public Provider<Context> contextProvider;

  public Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  // The host list comes from the module and is not cached, so the module method runs again on
  // every get(), whether the type detector or the handler factory asks.
  public Provider<List<String>> hostProvider;

  public Provider<LinkTypeDetector> linkTypeDetectorProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<LinkOpenerProgressDispatcherImpl> progressDispatcherImplProvider;

  // Declared with the interface type but backed by the Impl factory through a raw cast in
  // initialize, so every consumer that asks for the dispatcher gets the one shared Impl.
  public Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider;

  public Provider<DeeplinkParser> deeplinkParserProvider;

  // There is one holder per component, shared by the in-app producer and the registrar, so both
  // work on the same holder object.
  public Provider<LinkHandlersHolder> handlersHolderProvider;

  public Provider<InAppLinkOpenHandlerProducer> inAppProducerProvider;

  public Provider<OtherInAppLinkOpenHandlerProducer> otherInAppProducerProvider;

  public Provider<OurLinkOpenHandlerProducer> ourProducerProvider;

  public Provider<Integer> customTabsColorProvider;

  public Provider<TabsLinkOpenHandlerProducer> tabsProducerProvider;

  // Maps each producer class to its provider rather than to an instance, so a producer is only
  // built when the get() of its entry is called.
  public Provider<Map<Class<?>, Provider<LinkOpenHandlerFactory.LinkOpenHandlerProducer>>> producersProvider;

  public Provider<Analytics> analyticsProvider;

  public Provider<LinkOpenHandlerFactory> handlerFactoryProvider;

  public Provider<LinkOpenerRouter> routerProvider;

  public Provider<OpenLinkControllerImpl> linkControllerProvider;

  public Provider<LinkOpenerRegistrarImpl> registrarProvider;

  public Provider<LinkOpenHandlerCreatorImpl> handlerCreatorProvider;

  public Provider<ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl> pendingLinkFeatureProvider;

  // The inputs are stored before wiring so the plain getters work. The module is not kept as a
  // field here, but the module factories built in initialize hold it.
  public DaggerLinkOpenerSingletonComponent(LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
      Context contextParam, LinkOpenerDependency dependencyParam,
      LinkOpenerFeatureConfiguration configurationParam) {
    this.configuration = configurationParam;
    this.dependency = dependencyParam;
    this.context = contextParam;
    initialize(linkOpenerSingletonModuleParam, contextParam, dependencyParam, configurationParam);

  }

  // Entry point for building a component: each call returns a new Factory that holds no state.
  public static LinkOpenerSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here. Each factory captures a provider field's value at the moment the factory
  // is created. A provider must therefore be assigned before any line that passes it on, and
  // moving a line below its first use would hand a null provider to its consumer. Nothing here
  // calls get(), so no module method or constructor runs during wiring.
  @SuppressWarnings("unchecked")
  public final void initialize(final LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
      final Context contextParam, final LinkOpenerDependency dependencyParam,
      final LinkOpenerFeatureConfiguration configurationParam) {
    // InstanceFactory returns the given object on every get(), which gives the raw inputs the same
    // Provider shape as every other binding.
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // Cached with DoubleCheck, so the module's repository method runs at most once per component,
    // on the first get().
    this.serviceRepositoryProvider = DoubleCheck.provider(LinkOpenerSingletonModule_ProvideServiceRepositoryFactory.create(linkOpenerSingletonModuleParam, dependencyProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    // The raw cast only adapts the generic type. The configuration provider passed is the same
    // instance wrapper created just above.
    this.hostProvider = LinkOpenerSingletonModule_ProvideHostFactory.create(linkOpenerSingletonModuleParam, contextProvider, (Provider) configurationProvider);
    // The detector is not cached, so every get() builds a new detector with a freshly fetched host
    // list.
    this.linkTypeDetectorProvider = LinkTypeDetector_Factory.create(hostProvider, LinkUriMapper_Factory.create());
    this.networkUtilsProvider = LinkOpenerSingletonModule_ProvideNetworkUtilsFactory.create(linkOpenerSingletonModuleParam, dependencyProvider);
    this.progressDispatcherImplProvider = LinkOpenerProgressDispatcherImpl_Factory.create(contextProvider, configurationProvider);
    // The raw cast lets the Impl provider serve the interface type. DoubleCheck then holds the
    // single dispatcher that the parser, router and controller below all share.
    this.progressDispatcherProvider = DoubleCheck.provider((Provider) progressDispatcherImplProvider);
    // The parser is not cached, so each get() builds a new parser, but the repository and
    // dispatcher it receives are the cached ones.
    this.deeplinkParserProvider = DeeplinkParser_Factory.create(serviceRepositoryProvider, ScalableParser_Factory.create(), linkTypeDetectorProvider, LinkUriMapper_Factory.create(), networkUtilsProvider, progressDispatcherProvider, configurationProvider);
    this.handlersHolderProvider = DoubleCheck.provider(LinkHandlersHolder_Factory.create());
    this.inAppProducerProvider = InAppLinkOpenHandlerProducer_Factory.create(handlersHolderProvider);
    this.otherInAppProducerProvider = OtherInAppLinkOpenHandlerProducer_Factory.create(contextProvider, LinkUriMapper_Factory.create());
    this.ourProducerProvider = OurLinkOpenHandlerProducer_Factory.create(dependencyProvider);
    // The color comes from the module through a provider that is not cached, so the module method
    // runs each time a tabs producer is built.
    this.customTabsColorProvider = LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory.create(linkOpenerSingletonModuleParam, contextProvider, configurationProvider);
    this.tabsProducerProvider = TabsLinkOpenHandlerProducer_Factory.create(customTabsColorProvider);
    // The builder is sized for the five entries put below. The foreign producer takes no inputs,
    // so its factory is created inline. Keys are the producer classes, so adding a producer means
    // adding both a provider and a put call here.
    this.producersProvider = MapProviderFactory.<Class<?>, LinkOpenHandlerFactory.LinkOpenHandlerProducer>builder(5).put(InAppLinkOpenHandlerProducer.class, (Provider) inAppProducerProvider).put(OtherInAppLinkOpenHandlerProducer.class, (Provider) otherInAppProducerProvider).put(OurLinkOpenHandlerProducer.class, (Provider) ourProducerProvider).put(TabsLinkOpenHandlerProducer.class, (Provider) tabsProducerProvider).put(ForeignLinkOpenHandlerProducer.class, (Provider) ForeignLinkOpenHandlerProducer_Factory.create()).build();
    this.analyticsProvider = Analytics_Factory.create(contextProvider);
    // The handler factory receives the map provider rather than the producers, and it also
    // receives the analytics provider, which is not cached.
    this.handlerFactoryProvider = LinkOpenHandlerFactory_Factory.create(contextProvider, (Provider) producersProvider, (Provider) analyticsProvider, configurationProvider, hostProvider);
    // The router is not cached. In this class only the controller below takes this router
    // provider.
    this.routerProvider = LinkOpenerRouter_Factory.create(contextProvider, handlerFactoryProvider, progressDispatcherProvider);
    // Cached: the first getOpenLinkController call builds the parser, the router and their
    // dependencies, and later calls return the same controller.
    this.linkControllerProvider = DoubleCheck.provider(OpenLinkControllerImpl_Factory.create(deeplinkParserProvider, routerProvider, progressDispatcherProvider));
    // Shares handlersHolderProvider with the in-app producer, so the registrar and that producer
    // reach the same holder object.
    this.registrarProvider = DoubleCheck.provider(LinkOpenerRegistrarImpl_Factory.create(handlersHolderProvider));
    // Takes no inputs, and DoubleCheck keeps one instance for the life of the component.
    this.handlerCreatorProvider = DoubleCheck.provider(LinkOpenHandlerCreatorImpl_Factory.create());
    // Likewise takes no inputs and is cached by DoubleCheck, so every call to the getter returns
    // the same feature object.
    this.pendingLinkFeatureProvider = DoubleCheck.provider(LinkOpenerPendingLinkFeatureImpl_Factory.create());
  }

  @Override
  public LinkOpenerFeatureConfiguration getConfiguration() {
    return configuration;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public LinkOpenerDependency getDependency() {
    return dependency;
  }

  @Override
  public OpenLinkController getOpenLinkController() {
    // Returns the cached controller, so callers across the app share one instance per component.
    return linkControllerProvider.get();
  }

  @Override
  public LinkOpenerRegistrar getLinkOpenerRegistrar() {
    return registrarProvider.get();
  }

  @Override
  public LinkOpenHandlerCreator getLinkOpenHandlerCreator() {
    return handlerCreatorProvider.get();
  }

  @Override
  public LinkOpenerPendingLinkFeature getLinkOpenerPendingLinkFeature() {
    return pendingLinkFeatureProvider.get();
  }

  // The builder used through factory(). It holds no fields, so one instance can create many
  // independent components.
  public static final class Factory implements LinkOpenerSingletonComponent.Factory {
    public Factory() {}

    @Override
    public LinkOpenerSingletonComponent create(Context context, LinkOpenerDependency dependency,
        LinkOpenerFeatureConfiguration configuration) {
      // A null input fails here with a NullPointerException before any wiring, rather than later
      // inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(configuration);
      // Each component gets a fresh module, so components never share module-held state or their
      // cached instances.
      return new DaggerLinkOpenerSingletonComponent(new LinkOpenerSingletonModule(), context, dependency, configuration);
    }
  }
}
