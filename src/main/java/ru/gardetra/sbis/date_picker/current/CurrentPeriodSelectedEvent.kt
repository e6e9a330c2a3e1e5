package ru.gardetra.sbis.date_picker.current

import ru.gardetra.sbis.date_picker.Period

/**
 * Событие, возникающее при выборе текущего периода.
 *
 * Содержит период, который был выбран.
 *
 * @param period период, который был выбран.
 *
 * @see CurrentPeriodSelectionContract.Presenter
 *
 */
internal class CurrentPeriodSelectedEvent(
    val period: Period
)
