/*
 * Implements EmployeesControllerWrapper by forwarding each call to the EmployeesController
 * returned by the provider at that moment. Arguments and results are converted with the mapper
 * functions. list and refresh convert the filter to controller form and map the result back,
 * deriving isEmptySearch from the filter's search string. Calls that unwrap a controller result
 * with `!!` throw NullPointerException when the controller returns null. The class holds nothing
 * but the provider.
 */
package ru.gardetra.sbis.employee.controllers.employee

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeDepartment
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

internal class EmployeesControllerWrapperImpl(
    private val employeesControllerProvider: DependencyProvider<EmployeesController>,
) : EmployeesControllerWrapper {

    /**
     * Every method calls provider.get() anew instead of caching the controller.
     */
    override fun isFirstSyncComplete(): Boolean = employeesControllerProvider.get().isFirstSyncComplete

    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription =
        employeesControllerProvider.get().setDataRefreshCallback(callback)

    /**
     * The `!!` throws if the controller finds no department for the UUID.
     */
    override fun getDepartment(departmentUuid: UUID): EmployeeDepartment =
        employeesControllerProvider.get().department(departmentUuid)!!.mapEmployeeDepartmentToNativeModel()

    override fun getFilterOrganizationItem(): EmployeeFilterOrganizationItem =
        employeesControllerProvider.get().filterOrganizationItem!!.mapFilterOrganizationItemFromNativeModel()

    /**
     * isEmptySearch is true when searchString is null or empty; for example "abc" gives false, so
     * every employee item is marked as coming from a non-empty search.
     */
    override fun list(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult =
        employeesControllerProvider.get().listPartial(employeeSearchFilter.mapToControllerModel())
            .let { result ->
                mapEmployeeSearchResultToNativeModel(result, employeeSearchFilter.searchString.isNullOrEmpty())
            }

    /**
     * Same filter and result mapping as list, but the call goes through the controller's refresh.
     */
    override fun refresh(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult =
        employeesControllerProvider.get().refresh(employeeSearchFilter.mapToControllerModel())
            .let { result ->
                mapEmployeeSearchResultToNativeModel(result, employeeSearchFilter.searchString.isNullOrEmpty())
            }

    /**
     * Returns null when the controller has no stored filter.
     */
    override fun restoreFilter(): EmployeeSearchFilter? =
        employeesControllerProvider.get().restoreFilter()?.mapToNativeModel()

    override fun saveFilter(employeeSearchFilter: EmployeeSearchFilter): Boolean =
        employeesControllerProvider.get().saveFilter(employeeSearchFilter.mapToControllerModel())

    /**
     * The `!!` throws if the controller returns no employee after syncing; the same holds for the
     * profile-UUID variant below.
     */
    override fun syncAndGetEmployeeByFaceId(faceId: Long, flags: Int): Employee =
        employeesControllerProvider.get().syncAndGetEmployeeByFaceId(faceId, flags)!!.let(::mapEmployeeToNativeModel)

    override fun syncAndGetEmployeeByProfileUuid(profileId: UUID, flags: Int): Employee =
        employeesControllerProvider.get().syncAndGetEmployeeByProfileUuid(profileId, flags)!!.let(::mapEmployeeToNativeModel)

    override fun validateDepartment(departmentUuid: UUID, flags: Int): Boolean =
        employeesControllerProvider.get().validateDepartment(departmentUuid, flags)
}
