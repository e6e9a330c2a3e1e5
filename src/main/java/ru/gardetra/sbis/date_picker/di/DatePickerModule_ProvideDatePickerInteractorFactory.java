/*
 * Wraps DatePickerModule.datePickerInteractor behind a Factory. get() draws the history
 * repository, the month markers repository and the event subscriber factory from stored Providers
 * and passes them to the static provide method. DaggerDatePickerComponent calls that static method
 * directly, using the parent component's repositories. The repositories may be null on either
 * path, but a null interactor from the module throws NullPointerException.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.MonthMarkersRepository;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideDatePickerInteractorFactory implements Factory<DatePickerInteractor> {
  public final DatePickerModule datePickerModule;

  // Its get() may yield null. That value is passed on, because the module accepts a nullable
  // repository.
  public final Provider<DatePickerRepository> datePickerRepository;

  // May also yield null, which is passed on unchanged for the same reason.
  public final Provider<MonthMarkersRepository> monthMarkersRepository;

  // Expected to yield a non-null factory, since the module marks this parameter non-null.
  public final Provider<EventManagerServiceSubscriberFactory> eventManagerServiceSubscriberFactory;

  public DatePickerModule_ProvideDatePickerInteractorFactory(DatePickerModule datePickerModule,
      Provider<DatePickerRepository> datePickerRepository,
      Provider<MonthMarkersRepository> monthMarkersRepository,
      Provider<EventManagerServiceSubscriberFactory> eventManagerServiceSubscriberFactory) {
    this.datePickerModule = datePickerModule;
    this.datePickerRepository = datePickerRepository;
    this.monthMarkersRepository = monthMarkersRepository;
    this.eventManagerServiceSubscriberFactory = eventManagerServiceSubscriberFactory;
  }

  public static DatePickerModule_ProvideDatePickerInteractorFactory create(
      DatePickerModule datePickerModule, Provider<DatePickerRepository> datePickerRepository,
      Provider<MonthMarkersRepository> monthMarkersRepository,
      Provider<EventManagerServiceSubscriberFactory> eventManagerServiceSubscriberFactory) {
    // Packs the module and the three providers into a Factory object.
    return new DatePickerModule_ProvideDatePickerInteractorFactory(datePickerModule, datePickerRepository, monthMarkersRepository, eventManagerServiceSubscriberFactory);
  }

  public static DatePickerInteractor provideDatePickerInteractor(DatePickerModule instance,
      DatePickerRepository datePickerRepository,
      MonthMarkersRepository monthMarkersRepository,
      EventManagerServiceSubscriberFactory eventManagerServiceSubscriberFactory) {
    // Only the returned interactor is null-checked. The repository arguments go through without
    // any check.
    return Preconditions.checkNotNullFromProvides(instance.datePickerInteractor(datePickerRepository, monthMarkersRepository, eventManagerServiceSubscriberFactory));
  }

  @Override
  public DatePickerInteractor get() {
    // All three providers are queried on every call, so each get() builds an interactor from
    // freshly fetched dependencies.
    return provideDatePickerInteractor(datePickerModule, datePickerRepository.get(), monthMarkersRepository.get(), eventManagerServiceSubscriberFactory.get());
  }
}
