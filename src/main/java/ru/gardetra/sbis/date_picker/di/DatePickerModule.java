/*
 * Defines how each date picker object is built from its dependencies. Components reach these
 * methods through the DatePickerModule_Provide...Factory classes. The module keeps no state, and
 * every method except the event subscriber one returns a newly constructed object. That method
 * instead takes its factory from the EventManagerProvider. The presenter method holds the only
 * logic: it swaps a missing day counters repository for NoDayCountersRepository.INSTANCE.
 */
package ru.gardetra.sbis.date_picker.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.DatePickerPresenter;
import ru.gardetra.sbis.date_picker.DayCountersRepository;
import ru.gardetra.sbis.date_picker.MonthMarkersRepository;
import ru.gardetra.sbis.date_picker.NoDayCountersRepository;
import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.Validator;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

/**
 * Модуль Dagger для выбора даты.
 */
@Module
public class DatePickerModule {

    /**
     * Создать помощника для работы с периодами.
     */
    @Provides
    @NonNull
    public PeriodHelper periodHelper() {
        // A new helper is made on every call. Two consumers share one only if the caller passes
        // the same object to both.
        return new PeriodHelper();
    }

    /**
     * Создать помощника для проверки состояния валидации.
     */
    @Provides
    @NonNull
    public Validator validator() {
        // Also new on every call, with the same sharing rule as the period helper.
        return new Validator();
    }

    /**
     * Создать фабрику типа стратегии выбора исходя из условий.
     */
    @Provides
    @NonNull
    public SelectionStrategyFactory selectionStrategyFactory(final @NonNull PeriodHelper periodHelper,
                                                      final @NonNull Validator validator) {
        // Uses exactly the helper and validator it is given. Whether they are shared with the
        // presenter therefore depends on the caller.
        return new SelectionStrategyFactory(periodHelper, validator);
    }

    /**
     * Создать фабрику view моделей для календаря.
     */
    @Provides
    @NonNull
    public CalendarVmFactory calendarVmFactory(final @NonNull ResourceProvider resourceProvider) {
        // The resource provider is passed through unchanged, so every calendar factory from one
        // component uses the parent's single instance.
        return new CalendarVmFactory(resourceProvider);
    }

    /**
     * Создать взаимодействий для работы с данными календаря и событий связанных.
     */
    @Provides
    @NonNull
    public DatePickerInteractor datePickerInteractor(final @Nullable DatePickerRepository datePickerRepository,
                                              final @Nullable MonthMarkersRepository monthMarkersRepository,
                                              final @NonNull EventManagerServiceSubscriberFactory eventManagerServiceSubscriberFactory) {
        // Both repositories may be null and reach the interactor as they are. Only the subscriber
        // factory is expected to be present.
        return new DatePickerInteractor(datePickerRepository, monthMarkersRepository, eventManagerServiceSubscriberFactory);
    }

    /**
     * Создать фабрику View-моделей выбранного периода.
     */
    @Provides
    @NonNull
    public CurrentPeriodVmFactory currentPeriodVmFactory(final @NonNull ResourceProvider resourceProvider,
                                                  final @NonNull PeriodHelper periodHelper) {
        // The period helper passed here is separate from the presenter's whenever the caller
        // creates each one through providePeriodHelper.
        return new CurrentPeriodVmFactory(resourceProvider, periodHelper);
    }

    /**
     * Создать презентер календаря.
     */
    @Provides
    @NonNull
    public DatePickerPresenter datePickerPresenter(final @NonNull DatePickerInteractor datePickerInteractor,
                                            final @NonNull RxBus bus,
                                            final @NonNull ResourceProvider resourceProvider,
                                            final @NonNull PeriodHelper periodHelper,
                                            final @NonNull CalendarVmFactory calendarVmFactory,
                                            @NonNull SelectionStrategyFactory selectionStrategyFactory, @NonNull Validator validator, @Nullable DayCountersRepository dayCountersRepository) {
        // A null here comes from a component built without a day counters repository. The fallback
        // means the presenter is never given null from this method.
        final DayCountersRepository nonNullDayCountersRepository = (dayCountersRepository != null)
                                                                          ? dayCountersRepository
                                                                          : NoDayCountersRepository.INSTANCE;

        return new DatePickerPresenter(
                datePickerInteractor,
                bus,
                resourceProvider,
                periodHelper,
                calendarVmFactory,
                selectionStrategyFactory,
                validator,
                nonNullDayCountersRepository
        );
    }

    /**
     * Создать фабрику обработчиков событий.
     */
    @Provides
    @NonNull
    public EventManagerServiceSubscriberFactory eventManagerServiceSubscriberFactory(@NonNull final EventManagerProvider eventManagerProvider) {
        // Creates nothing itself; it returns whatever the provider holds. A null result makes the
        // caller's checkNotNullFromProvides throw NullPointerException.
        return eventManagerProvider.getEventManagerServiceSubscriberFactory();
    }

    /**
     * Создать презентер выбора текущего периода.
     */
    @Provides
    @NonNull
    public CurrentPeriodSelectionPresenter currentPeriodSelectionPresenter(@NonNull final RxBus bus,
                                                                    @NonNull final CurrentPeriodVmFactory currentPeriodVmFactory) {
        // The presenter uses the bus given here. In DaggerDatePickerComponent that is the parent
        // component's single RxBus, shared with DatePickerPresenter.
        return new CurrentPeriodSelectionPresenter(bus, currentPeriodVmFactory);
    }
}
