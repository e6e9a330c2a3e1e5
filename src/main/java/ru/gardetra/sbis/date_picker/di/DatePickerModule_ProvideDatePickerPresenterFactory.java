/*
 * Wraps DatePickerModule.datePickerPresenter, the largest provider, behind a Factory. get() draws
 * eight dependencies from stored Providers in the module method's parameter order and calls the
 * static provide method. DaggerDatePickerComponent calls the static method directly with objects
 * it builds itself. The day counters repository may be null on either path; the module then
 * substitutes NoDayCountersRepository.INSTANCE. A null presenter throws NullPointerException.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.DatePickerPresenter;
import ru.gardetra.sbis.date_picker.DayCountersRepository;
import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.Validator;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideDatePickerPresenterFactory implements Factory<DatePickerPresenter> {
  // Module whose datePickerPresenter method performs the construction and the null fallback.
  public final DatePickerModule datePickerModule;

  // Asked for a new interactor on every get() when the provider creates instances.
  public final Provider<DatePickerInteractor> datePickerInteractor;

  public final Provider<RxBus> bus;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PeriodHelper> periodHelper;

  public final Provider<CalendarVmFactory> calendarVmFactory;

  // Supplies the strategy factory. It holds its own PeriodHelper and Validator, distinct from the
  // ones passed separately, whenever each is created anew.
  public final Provider<SelectionStrategyFactory> selectionStrategyFactory;

  public final Provider<Validator> validator;

  // May yield null. The module turns a null value into NoDayCountersRepository.INSTANCE before the
  // presenter sees it.
  public final Provider<DayCountersRepository> dayCountersRepository;

  public DatePickerModule_ProvideDatePickerPresenterFactory(DatePickerModule datePickerModule,
      Provider<DatePickerInteractor> datePickerInteractor, Provider<RxBus> bus,
      Provider<ResourceProvider> resourceProvider, Provider<PeriodHelper> periodHelper,
      Provider<CalendarVmFactory> calendarVmFactory,
      Provider<SelectionStrategyFactory> selectionStrategyFactory,
      Provider<Validator> validator,
      Provider<DayCountersRepository> dayCountersRepository) {
    this.datePickerModule = datePickerModule;
    this.datePickerInteractor = datePickerInteractor;
    this.bus = bus;
    this.resourceProvider = resourceProvider;
    this.periodHelper = periodHelper;
    this.calendarVmFactory = calendarVmFactory;
    this.selectionStrategyFactory = selectionStrategyFactory;
    this.validator = validator;
    this.dayCountersRepository = dayCountersRepository;
  }

  public static DatePickerModule_ProvideDatePickerPresenterFactory create(
      DatePickerModule datePickerModule, Provider<DatePickerInteractor> datePickerInteractor,
      Provider<RxBus> bus, Provider<ResourceProvider> resourceProvider,
      Provider<PeriodHelper> periodHelper, Provider<CalendarVmFactory> calendarVmFactory,
      Provider<SelectionStrategyFactory> selectionStrategyFactory,
      Provider<Validator> validator,
      Provider<DayCountersRepository> dayCountersRepository) {
    // Packs the module and all eight providers into a Factory object.
    return new DatePickerModule_ProvideDatePickerPresenterFactory(datePickerModule, datePickerInteractor, bus, resourceProvider, periodHelper, calendarVmFactory, selectionStrategyFactory, validator, dayCountersRepository);
  }

  public static DatePickerPresenter provideDatePickerPresenter(DatePickerModule instance,
      DatePickerInteractor datePickerInteractor, RxBus bus, ResourceProvider resourceProvider,
      PeriodHelper periodHelper, CalendarVmFactory calendarVmFactory,
      SelectionStrategyFactory selectionStrategyFactory, Validator validator,
      DayCountersRepository dayCountersRepository) {
    // Arguments follow the module method's order exactly. The result passes through
    // checkNotNullFromProvides, which throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.datePickerPresenter(datePickerInteractor, bus, resourceProvider, periodHelper, calendarVmFactory, selectionStrategyFactory, validator, dayCountersRepository));
  }

  @Override
  public DatePickerPresenter get() {
    // Every provider is queried on each call, in parameter order. A failure in an earlier one
    // stops the remaining lookups and the construction.
    return provideDatePickerPresenter(datePickerModule, datePickerInteractor.get(), bus.get(), resourceProvider.get(), periodHelper.get(), calendarVmFactory.get(), selectionStrategyFactory.get(), validator.get(), dayCountersRepository.get());
  }
}
