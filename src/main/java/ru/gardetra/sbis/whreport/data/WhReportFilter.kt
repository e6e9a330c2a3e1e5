package ru.gardetra.sbis.whreport.data

import java.util.Date
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для отчета по складу.
 *
 * @param nomenclatureId идентификатор номенклатуры
 * @param startDate      начальная дата периода (может быть null - период не ограничен с начальной границы)
 * @param endDate        конечная дата периода (может быть null - период не ограничен с конечной границы)
 * @param requestNewData флаг, показывающий, что необходимо запросить новые данные
 * @param offset         смещение относительно начала списка
 * @param count          количество возвращаемых записей
 */
data class WhReportFilter(
    var nomenclatureId: Long,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var requestNewData: Boolean = true,
    override var offset: Long = 0,
    override var count: Long = 0
) : Filter {

    /**
     * The state is always DEFAULT, whatever the dates, offset or count hold, so changing these
     * fields never changes the reported filter state.
     */
    override val state: Filter.State get() = Filter.State.DEFAULT
}
