/*
 * Copies the start time and deadline of a date limit between the generated PeriodOfTime and the
 * domain FilterLimitationDate, with no conversion in either direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterLimitationDate
import ru.gardetra.sbis.tasks.generated.PeriodOfTime as GenPeriodOfTime

/** Класс-маппер для данных об ограничении по дате сдачи. */
internal class FilterLimitationDateMapper : BaseMapper<GenPeriodOfTime, FilterLimitationDate>() {

    /**
     * Both values are passed through as they are, so their type and units match the generated
     * class.
     */
    override fun map(it: GenPeriodOfTime): FilterLimitationDate = FilterLimitationDate(
        startTime = it.startTime,
        deadline = it.deadline
    )

    /**
     * Positional arguments: start time first, then deadline.
     */
    class ToController : BaseMapper<FilterLimitationDate, GenPeriodOfTime>() {
        override fun map(it: FilterLimitationDate): GenPeriodOfTime = GenPeriodOfTime(
            it.startTime,
            it.deadline
        )
    }
}
