/*
 * Builds the event-manager component that hands out EventManagerServiceSubscriberFactory
 * instances. A Builder collects an EventManagerModule, defaulting to a fresh one, and a required
 * EventManagerServiceComponent. On each request the component asks the service component for its
 * DependencyProvider<EventManagerService> and passes it, with the module, to the module's provider
 * method.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@DaggerGenerated
public final class DaggerEventManagerComponent implements EventManagerComponent {
  public final EventManagerModule eventManagerModule;

  public final EventManagerServiceComponent eventManagerServiceComponent;

  public DaggerEventManagerComponent(EventManagerModule eventManagerModuleParam,
      EventManagerServiceComponent eventManagerServiceComponentParam) {
    this.eventManagerModule = eventManagerModuleParam;
    this.eventManagerServiceComponent = eventManagerServiceComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public EventManagerServiceSubscriberFactory getEventManagerServiceSubscriberFactory() {
    // Nothing is cached here, so each call asks the module for a new result. A null provider from
    // the service component raises NullPointerException before the module is reached.
    return EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory.provideEventManagerServiceSubscriberFactory(eventManagerModule, Preconditions.checkNotNullFromComponent(eventManagerServiceComponent.getEventManagerService()));
  }

  public static final class Builder {
    public EventManagerModule eventManagerModule;

    public EventManagerServiceComponent eventManagerServiceComponent;

    public Builder() {
    }

    public Builder eventManagerModule(EventManagerModule eventManagerModule) {
      this.eventManagerModule = Preconditions.checkNotNull(eventManagerModule);
      return this;
    }

    public Builder eventManagerServiceComponent(
        EventManagerServiceComponent eventManagerServiceComponent) {
      this.eventManagerServiceComponent = Preconditions.checkNotNull(eventManagerServiceComponent);
      return this;
    }

    public EventManagerComponent build() {
      // The module may be left unset and is created here. A missing service component makes
      // checkBuilderRequirement throw IllegalStateException.
      if (eventManagerModule == null) {
        this.eventManagerModule = new EventManagerModule();
      }
      Preconditions.checkBuilderRequirement(eventManagerServiceComponent, EventManagerServiceComponent.class);
      return new DaggerEventManagerComponent(eventManagerModule, eventManagerServiceComponent);
    }
  }
}
