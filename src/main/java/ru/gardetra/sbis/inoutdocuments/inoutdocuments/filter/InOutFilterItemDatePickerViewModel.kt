/*
 * Date period filter that writes a chosen period into its item and refreshes the row.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime

/**
 * Фильтр с выбором периода дат.
 */
internal class InOutFilterItemDatePickerViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemTextBaseViewModel(viewFilterItem) {

    /**
     * Обновит выбранный период времени.
     */
    fun setValue(periodDateTime: ViewFilterPeriodOfTime) {
        viewFilterItem.setValue(periodDateTime)
        // The inherited updateItem also re-checks the period, so the close button appears once
        // either end of the period is set.
        updateItem()
    }
}
