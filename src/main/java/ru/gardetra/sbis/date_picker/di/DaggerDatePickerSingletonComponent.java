/*
 * Holds the services shared by date picker components: a bus, a resource provider, a history
 * repository, a month markers repository and an event manager provider. The Builder gathers them.
 * It rejects null for the bus, resource provider and event manager provider, and leaves both
 * repositories optional. build() hands them to the constructor, and the getters return the stored
 * references unchanged, so every dependent of one instance shares the same objects.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.MonthMarkersRepository;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider;

/**
 * Реализация {@link DatePickerSingletonComponent}.
 *
 * @see DatePickerSingletonComponent
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDatePickerSingletonComponent implements DatePickerSingletonComponent {
  public final RxBus bus;

  public final ResourceProvider resourceProvider;

  // Returned by historyRepository(). May be null because its builder setter does not check it.
  public final DatePickerRepository datePickerRepository;

  // May be null for the same reason. It is passed unchanged to the date picker interactor.
  public final MonthMarkersRepository monthMarkersRepository;

  public final EventManagerProvider eventManagerProvider;

  // The parameter order differs from the field order, and build() passes its arguments in this
  // constructor order.
  public DaggerDatePickerSingletonComponent(ResourceProvider resourceProviderParam,
      DatePickerRepository datePickerRepositoryParam,
      MonthMarkersRepository monthMarkersRepositoryParam, RxBus busParam,
      EventManagerProvider eventManagerProviderParam) {
    this.bus = busParam;
    this.resourceProvider = resourceProviderParam;
    this.datePickerRepository = datePickerRepositoryParam;
    this.monthMarkersRepository = monthMarkersRepositoryParam;
    this.eventManagerProvider = eventManagerProviderParam;
  }

  public static DatePickerSingletonComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public RxBus getBus() {
    return bus;
  }

  @Override
  public EventManagerProvider getEventManagerProvider() {
    return eventManagerProvider;
  }

  @Override
  public MonthMarkersRepository getMonthMarkersRepository() {
    // Can return null when the builder never received a month markers repository.
    return monthMarkersRepository;
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProvider;
  }

  @Override
  public DatePickerRepository historyRepository() {
    return datePickerRepository;
  }

  public static final class Builder implements DatePickerSingletonComponent.Builder {
    public ResourceProvider resourceProvider;

    public RxBus bus;

    public DatePickerRepository datePickerRepository;

    public MonthMarkersRepository monthMarkersRepository;

    public EventManagerProvider eventManagerProvider;

    public Builder() {
    }

    @Override
    public Builder withResourceProvider(ResourceProvider resourceProvider) {
      // Throws NullPointerException at once on null, so build() never sees a null resource
      // provider from this setter.
      this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }

    @Override
    public Builder withBus(RxBus bus) {
      this.bus = Preconditions.checkNotNull(bus);
      return this;
    }

    @Override
    public Builder withDatePickerRepository(DatePickerRepository datePickerRepository) {
      // No null check, so the repository may remain null. The interactor's provider accepts a null
      // repository.
      this.datePickerRepository = datePickerRepository;
      return this;
    }

    @Override
    public Builder withMonthMarkersRepository(
        MonthMarkersRepository monthMarkersRepository) {
      this.monthMarkersRepository = monthMarkersRepository;
      return this;
    }

    @Override
    public Builder withEventManagerProvider(EventManagerProvider eventManagerProvider) {
      this.eventManagerProvider = Preconditions.checkNotNull(eventManagerProvider);
      return this;
    }

    @Override
    public DatePickerSingletonComponent build() {
      // Each check throws IllegalStateException for a required service that was never set. The two
      // repositories are deliberately left out of these checks.
      Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(bus, RxBus.class);
      Preconditions.checkBuilderRequirement(eventManagerProvider, EventManagerProvider.class);
      return new DaggerDatePickerSingletonComponent(resourceProvider, datePickerRepository, monthMarkersRepository, bus, eventManagerProvider);
    }
  }
}
