/*
 * Dagger component for one date picker window. It takes shared bindings from
 * DatePickerSingletonComponent, builds both presenters through DatePickerModule, and holds the day
 * counters repository given to its builder, which may be null.
 */
package ru.gardetra.sbis.date_picker.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.date_picker.DatePickerPresenter
import ru.gardetra.sbis.date_picker.DayCountersRepository
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter

/**
 * Компонент одного окна выбора даты: презентеры календаря и выбора текущего периода.
 */
@Component(dependencies = [DatePickerSingletonComponent::class], modules = [DatePickerModule::class])
internal interface DatePickerComponent {

    val currentPeriodSelectionPresenter: CurrentPeriodSelectionPresenter
    val datePickerPresenter: DatePickerPresenter
    val dayCountersRepository: DayCountersRepository?

    @Component.Builder
    interface Builder {
        // Must be called before build, or the generated builder throws.
        fun datePickerSingletonComponent(datePickerSingletonComponent: DatePickerSingletonComponent): Builder

        @BindsInstance
        fun withDayCountersRepository(dayCountersRepository: DayCountersRepository?): Builder

        fun build(): DatePickerComponent
    }
}
