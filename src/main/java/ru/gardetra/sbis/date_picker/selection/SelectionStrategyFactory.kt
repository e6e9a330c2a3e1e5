package ru.gardetra.sbis.date_picker.selection

import java.util.Calendar
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.Validator

/**
 * Стратегия выбора: как нажатие на день меняет выбранный период.
 */
internal fun interface SelectionStrategy {

    /**
     * Выбор после нажатия на день [day] при выбранном [selection]; выбор закончен, когда у периода есть конец.
     * Недоступный день выбор не меняет.
     */
    fun onDayClick(selection: Period, day: Calendar): Period
}

/**
 * Фабрика стратегии выбора по типу окна: дата выбирается одним нажатием, период - двумя (начало и конец
 * в любом порядке). [periodHelper] - помощник периодов модуля (стратегиям дней он не нужен).
 */
internal class SelectionStrategyFactory(
    @Suppress("UNUSED_PARAMETER") periodHelper: PeriodHelper,
    private val validator: Validator
) {

    fun create(params: DatePickerParams): SelectionStrategy = SelectionStrategy { selection, day ->
        val from = selection.dateFrom
        when {
            !validator.isAvailable(day, params.minDate, params.maxDate) -> selection
            params.type == PickerType.DATE || params.type == PickerType.DATE_ONCE -> Period(day, day)
            from == null || selection.dateTo != null -> Period(day, null)
            day < from -> Period(day, from)
            else -> Period(from, day)
        }
    }
}
