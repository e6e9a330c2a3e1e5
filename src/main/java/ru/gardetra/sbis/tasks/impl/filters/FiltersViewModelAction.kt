package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Базовый класс для всех действий, выполняемых на экране фильтров.
 */
internal sealed class FiltersViewModelAction : TwoWayAction() {

    /**
     * Отобразить диалог выбора дат.
     *
     * @property period текущий выбранный период.
     */
    data class ShowDatePicker(val period: Period) : FiltersViewModelAction()

    /**
     * Действие после выбора дат/периода.
     *
     * @property period выбранный период, null если выбор был отменён.
     */
    data class DatePicked(val period: Period?) : FiltersViewModelAction()

    /**
     * Действие по нажатию на кнопку "Применить".
     */
    object ApplyClicked : FiltersViewModelAction()
}
