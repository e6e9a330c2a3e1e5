/*
 * Adapts EventManagerModule.provideEventManagerServiceSubscriberFactory to Dagger's Factory
 * interface. An instance keeps the module and a Provider of the service's DependencyProvider, and
 * each get() pulls a value from that Provider before calling the module. The static method lets a
 * component call the module directly with a DependencyProvider it has already resolved.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.EventManagerService;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@DaggerGenerated
public final class EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory implements Factory<EventManagerServiceSubscriberFactory> {
  public final EventManagerModule module;

  public final Provider<DependencyProvider<EventManagerService>> providerProvider;

  public EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory(
      EventManagerModule module,
      Provider<DependencyProvider<EventManagerService>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EventManagerServiceSubscriberFactory get() {
    // The Provider is queried on every get(), so any caching depends on the Provider passed to
    // create.
    return provideEventManagerServiceSubscriberFactory(module, providerProvider.get());
  }

  public static EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory create(
      EventManagerModule module,
      Provider<DependencyProvider<EventManagerService>> provider) {
    return new EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory(module, provider);
  }

  public static EventManagerServiceSubscriberFactory provideEventManagerServiceSubscriberFactory(
      EventManagerModule module, DependencyProvider<EventManagerService> provider) {
    // A null result from the module is turned into a NullPointerException here rather than handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerServiceSubscriberFactory(provider));
  }
}
