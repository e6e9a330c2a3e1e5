/*
 * Turns each visible CurrentPeriod, in the given order, into a row model. periodHelper resolves
 * the concrete period; its text becomes the description, and its match with selectedPeriod sets
 * the selected mark. A click passes that same period to onPeriodSelected. An empty list yields no
 * rows.
 */
package ru.gardetra.sbis.date_picker.current

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodHelper

/**
 * Фабрика вью-моделей [CurrentPeriodVm]: заголовок периода, его даты и отметка выбранного.
 */
internal class CurrentPeriodVmFactory(
    private val resourceProvider: ResourceProvider,
    private val periodHelper: PeriodHelper
) {

    fun createItems(
        onPeriodSelected: (Period) -> Unit,
        selectedPeriod: Period,
        visibleCurrentPeriods: List<CurrentPeriod>
    ): List<CurrentPeriodVm> = visibleCurrentPeriods.map { currentPeriod ->
        val period = periodHelper.getCurrentPeriod(currentPeriod)
        CurrentPeriodVm(
            resourceProvider.getString(currentPeriod.label),
            periodHelper.getPeriodText(period).toString()
        ) { onPeriodSelected(period) }.apply {
            setSelected(periodHelper.isSamePeriod(period, selectedPeriod))
        }
    }
}
