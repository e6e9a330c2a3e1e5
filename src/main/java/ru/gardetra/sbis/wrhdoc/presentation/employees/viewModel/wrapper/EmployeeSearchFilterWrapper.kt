/*
 * Holds mutable employee search parameters. It reports DEFAULT or SEARCH state and converts them
 * on demand into the native EmployeeSearchFilter.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType

/**
 * Класс-обертка над нативным фильтром сотрудников.
 */
internal class EmployeeSearchFilterWrapper(
    private val ownerId: Long? = -2,
    var parentUuid: UUID? = null,
    var searchString: String? = null,
    var type: EmployeeType = EmployeeType.ALL,
    var startRegularSync: Boolean = false,
    var requestList: Boolean = false,
    override var offset: Long = 0,
    override var count: Long = 0
): Filter {

    /**
     * Only null means no search; an empty string still yields SEARCH.
     */
    override val state: Filter.State get() {
        return if (searchString == null) Filter.State.DEFAULT else Filter.State.SEARCH
    }

    /**
     * Arguments are positional, so their order must match the native constructor. Offset and count
     * are narrowed with toInt, keeping only the low 32 bits of larger values. The last two
     * arguments are fixed as false and null.
     */
    fun buildNativeFilter(): EmployeeSearchFilter {
        return EmployeeSearchFilter(
            ownerId,
            parentUuid,
            searchString,
            type,
            offset.toInt(),
            count.toInt(),
            startRegularSync,
            false,
            null
        )
    }
}
