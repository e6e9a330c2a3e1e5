/*
 * Declares the employee directory controller, whose instance comes from native code through
 * instance(). Callers pass an EmployeeSearchFilter to listPartial or refresh and get back an
 * EmployeeSearchResult page. The filter can be kept between sessions with saveFilter and
 * restoreFilter.
 */
package ru.gardetra.sbis.employees.generated

import java.util.UUID
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер справочника сотрудников (Java-сторона нативной библиотеки).
 */
abstract class EmployeesController {

    abstract val isFirstSyncComplete: Boolean

    abstract val filterOrganizationItem: EmployeeFilterOrganizationItem?

    abstract fun listPartial(filter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Takes and returns the same types as listPartial, so both share one filter.
     */
    abstract fun refresh(filter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Null means there is no stored filter to use.
     */
    abstract fun restoreFilter(): EmployeeSearchFilter?

    abstract fun saveFilter(filter: EmployeeSearchFilter): Boolean

    abstract fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription

    abstract fun department(uuid: UUID): EmployeeDepartment?

    abstract fun validateDepartment(uuid: UUID, flags: Int): Boolean

    abstract fun syncAndGetEmployeeByFaceId(faceId: Long, flags: Int): Employee?

    abstract fun syncAndGetEmployeeByProfileUuid(profileUuid: UUID, flags: Int): Employee?

    companion object {
        @JvmStatic
        external fun instance(): EmployeesController
    }
}
