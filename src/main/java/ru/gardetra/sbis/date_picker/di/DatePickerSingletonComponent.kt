/*
 * Dagger component with no modules: every binding is an instance passed to its builder. The
 * properties and historyRepository expose these bindings to dependent components such as
 * DatePickerComponent, which see only what is exposed here.
 */
package ru.gardetra.sbis.date_picker.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.MonthMarkersRepository
import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Общий компонент окна выбора даты: шина, ресурсы и источники данных календаря (репозитории могут отсутствовать).
 */
@Component
internal interface DatePickerSingletonComponent {

    val bus: RxBus
    val eventManagerProvider: EventManagerProvider
    val monthMarkersRepository: MonthMarkersRepository?
    val resourceProvider: ResourceProvider

    /** Выходные дни и история выбранных периодов. */
    fun historyRepository(): DatePickerRepository?

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withResourceProvider(resourceProvider: ResourceProvider): Builder

        @BindsInstance
        fun withBus(bus: RxBus): Builder

        // The two repositories are nullable and may be bound as null; the other builder methods
        // take non-null values, and each must be called before build.
        @BindsInstance
        fun withDatePickerRepository(datePickerRepository: DatePickerRepository?): Builder

        @BindsInstance
        fun withMonthMarkersRepository(monthMarkersRepository: MonthMarkersRepository?): Builder

        @BindsInstance
        fun withEventManagerProvider(eventManagerProvider: EventManagerProvider): Builder

        fun build(): DatePickerSingletonComponent
    }
}
