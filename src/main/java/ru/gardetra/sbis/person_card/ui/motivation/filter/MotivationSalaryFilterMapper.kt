/*
 * Turns salary period types into checkable filter items. Each item's id is the type's ordinal and
 * its title is the type's string resource. Checking an item posts that type on the RxBus and then
 * runs the caller's close action.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.common_filters.util.createCheckableFilterItem
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType

/**
 * Mapper для преобразования типов периодов выплат в данные фильтров.
 */
internal class MotivationSalaryFilterMapper(private val resourceProvider: ResourceProvider, private val rxBus: RxBus) {

    /**
     * Output keeps the input order, and an empty input list gives an empty result. For example, a
     * type with ordinal 2 becomes an item with id 2, which the presenter's setSelectedItem
     * matches.
     */
    fun mapToCheckableFilterItem(list: List<MotivationSalaryPeriodType>, closeAction: () -> Unit): List<CheckableFilterItem> =
            list.map { type ->
                createCheckableFilterItem(
                        type = object : FilterType {
                            // The id follows the enum's declaration order, so reordering the
                            // constants changes every item id.
                            override val id: Int = type.ordinal
                        },
                        title = resourceProvider.getString(type.text),
                        checkAction = {
                            rxBus.post(type)
                            closeAction.invoke()
                        }
                )
            }
}
