/*
 * Assembles the date picker's presenters from a DatePickerModule, a parent
 * DatePickerSingletonComponent and an optional DayCountersRepository. The nested Builder collects
 * the parent and the repository. Its build() then creates a fresh module and passes all three to
 * the constructor. Each getter builds its object on the spot through the static provide methods of
 * the DatePickerModule_Provide...Factory classes, taking shared services such as the bus and
 * resource provider from the parent. Nothing is cached, so every getter call, and every helper
 * call inside it, creates new instances.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.DatePickerPresenter;
import ru.gardetra.sbis.date_picker.DayCountersRepository;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

/**
 * Реализация {@link DatePickerComponent}.
 *
 * @see DatePickerComponent
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDatePickerComponent implements DatePickerComponent {
  // Module whose provider methods create every object this component hands out.
  public final DatePickerModule datePickerModule;

  // Parent component that owns the bus, resource provider, both repositories and the event manager
  // provider.
  public final DatePickerSingletonComponent datePickerSingletonComponent;

  // May be null when the builder never got a repository. The presenter's provider replaces null
  // with NoDayCountersRepository.INSTANCE.
  public final DayCountersRepository dayCountersRepository;

  public DaggerDatePickerComponent(DatePickerModule datePickerModuleParam,
      DatePickerSingletonComponent datePickerSingletonComponentParam,
      DayCountersRepository dayCountersRepositoryParam) {
    this.datePickerModule = datePickerModuleParam;
    this.datePickerSingletonComponent = datePickerSingletonComponentParam;
    this.dayCountersRepository = dayCountersRepositoryParam;
  }

  public static DatePickerComponent.Builder builder() {
    return new Builder();
  }

  public final CalendarVmFactory calendarVmFactory() {
    // checkNotNullFromComponent throws NullPointerException if the parent returns no resource
    // provider, so a missing service fails here rather than inside the factory.
    return DatePickerModule_ProvideCalendarVmFactoryFactory.provideCalendarVmFactory(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()));
  }

  public final CurrentPeriodVmFactory currentPeriodVmFactory() {
    // Calls providePeriodHelper directly, so each call gets its own new PeriodHelper rather than
    // one shared with the presenter.
    return DatePickerModule_ProvideCurrentPeriodVmFactoryFactory.provideCurrentPeriodVmFactory(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()), DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule));
  }

  public final DatePickerInteractor datePickerInteractor() {
    // The history and month-marker repositories are passed without a null check. The module's
    // provider declares both as nullable. A fresh event subscriber factory is built for every
    // interactor.
    return DatePickerModule_ProvideDatePickerInteractorFactory.provideDatePickerInteractor(datePickerModule, datePickerSingletonComponent.historyRepository(), datePickerSingletonComponent.getMonthMarkersRepository(), eventManagerServiceSubscriberFactory());
  }

  public final EventManagerServiceSubscriberFactory eventManagerServiceSubscriberFactory() {
    return DatePickerModule_ProvideEventManagerServiceSubscriberFactoryFactory.provideEventManagerServiceSubscriberFactory(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getEventManagerProvider()));
  }

  public final SelectionStrategyFactory selectionStrategyFactory() {
    // PeriodHelper and Validator are created anew here. As a result, the strategy factory and the
    // presenter built in getDatePickerPresenter hold different PeriodHelper and Validator
    // instances.
    return DatePickerModule_ProvideSelectionStrategyFactoryFactory.provideSelectionStrategyFactory(datePickerModule, DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule), DatePickerModule_ProvideValidatorFactory.provideValidator(datePickerModule));
  }

  @Override
  public CurrentPeriodSelectionPresenter getCurrentPeriodSelectionPresenter() {
    return DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory.provideCurrentPeriodSelectionPresenter(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getBus()), currentPeriodVmFactory());
  }

  @Override
  public DatePickerPresenter getDatePickerPresenter() {
    // One call builds the presenter's whole graph: a new interactor, calendar and selection
    // strategy factories, and separate PeriodHelper and Validator objects. The bus and resource
    // provider are the parent's shared instances. The raw dayCountersRepository field is passed,
    // null included.
    return DatePickerModule_ProvideDatePickerPresenterFactory.provideDatePickerPresenter(datePickerModule, datePickerInteractor(), Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getBus()), Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()), DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule), calendarVmFactory(), selectionStrategyFactory(), DatePickerModule_ProvideValidatorFactory.provideValidator(datePickerModule), dayCountersRepository);
  }

  @Override
  public DayCountersRepository getDayCountersRepository() {
    // Returns the repository exactly as given to the builder, which may be null. It is not the
    // NoDayCountersRepository fallback that the presenter receives.
    return dayCountersRepository;
  }

  public static final class Builder implements DatePickerComponent.Builder {
    public DatePickerSingletonComponent datePickerSingletonComponent;

    public DayCountersRepository dayCountersRepository;

    public Builder() {
    }

    @Override
    public Builder datePickerSingletonComponent(
        DatePickerSingletonComponent datePickerSingletonComponentParam) {
      // Rejects null immediately with NullPointerException, before build() is ever reached.
      this.datePickerSingletonComponent = Preconditions.checkNotNull(datePickerSingletonComponentParam);
      return this;
    }

    @Override
    public Builder withDayCountersRepository(DayCountersRepository dayCountersRepository) {
      // No null check, so leaving this unset or passing null is allowed.
      this.dayCountersRepository = dayCountersRepository;
      return this;
    }

    @Override
    public DatePickerComponent build() {
      // Throws IllegalStateException if the parent component was never set. The day counters
      // repository is not checked.
      Preconditions.checkBuilderRequirement(datePickerSingletonComponent, DatePickerSingletonComponent.class);
      return new DaggerDatePickerComponent(new DatePickerModule(), datePickerSingletonComponent, dayCountersRepository);
    }
  }
}
