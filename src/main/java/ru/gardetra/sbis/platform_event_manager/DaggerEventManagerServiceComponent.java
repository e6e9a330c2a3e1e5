/*
 * Holds the DependencyProvider<EventManagerService> supplied through its Builder and exposes it as
 * the EventManagerServiceComponent. The event-manager component reads it from here when it builds
 * subscriber factories.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.EventManagerService;

@DaggerGenerated
public final class DaggerEventManagerServiceComponent implements EventManagerServiceComponent {
  public final DependencyProvider<EventManagerService> eventManagerService;

  public DaggerEventManagerServiceComponent(
      DependencyProvider<EventManagerService> eventManagerServiceParam) {
    this.eventManagerService = eventManagerServiceParam;
  }

  public static EventManagerServiceComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public DependencyProvider<EventManagerService> getEventManagerService() {
    // Returns the same instance given to the builder on every call, with no wrapping.
    return eventManagerService;
  }

  public static final class Builder implements EventManagerServiceComponent.Builder {
    public DependencyProvider<EventManagerService> eventManagerService;

    public Builder() {
    }

    @Override
    public Builder withEventManagerService(
        DependencyProvider<EventManagerService> eventManagerService) {
      this.eventManagerService = Preconditions.checkNotNull(eventManagerService);
      return this;
    }

    @Override
    public EventManagerServiceComponent build() {
      // withEventManagerService must be called first. The setter rejects null with
      // NullPointerException, and an unset value makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(eventManagerService, DependencyProvider.class);
      return new DaggerEventManagerServiceComponent(eventManagerService);
    }
  }
}
