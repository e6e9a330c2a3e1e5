/*
 * Заглушка: стоит вместо контроллера справочника сотрудников (employees.generated.EmployeesController)
 * нативной библиотеки и его сервера. Подразделения и сотрудники хранятся в памяти; справочник ведёт сервер,
 * а его на хосте нет: их заносят [EmployeesControllerStore.addFolder] и [EmployeesControllerStore.addEmployee]
 * (за сервер).
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.Employee
import ru.gardetra.sbis.employees.generated.EmployeeDepartment
import ru.gardetra.sbis.employees.generated.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.employees.generated.EmployeeFolderItem
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.employees.generated.EmployeeSearchFilter
import ru.gardetra.sbis.employees.generated.EmployeeSearchResult
import ru.gardetra.sbis.employees.generated.EmployeeSearchResultItem
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** Справочник сотрудников в памяти. */
object EmployeesControllerStore : EmployeesController() {

    private val folders = mutableListOf<EmployeeFolderItem>()
    private val employees = mutableListOf<Pair<UUID?, EmployeeItem>>()
    private val refreshed = NativeEvent<DataRefreshCallback>()
    private var savedFilter: EmployeeSearchFilter? = null

    /** Занести подразделение (за сервер). */
    @Synchronized
    fun addFolder(name: String, chiefName: String = "", parent: UUID? = null): EmployeeFolderItem =
        EmployeeFolderItem(UUID.randomUUID(), name, folders.size + 1L, parent, ArrayList(), chiefName, 0, ArrayList(), null, false)
            .also { folders += it }

    /** Занести сотрудника подразделения [folder] (null - вне подразделений) с профилем [profile] (за сервер). */
    @Synchronized
    fun addEmployee(firstName: String, surname: String, position: String, folder: UUID? = null, profile: UUID = UUID.randomUUID()): EmployeeItem =
        EmployeeItem(
            UUID.randomUUID(), profile, 1000L + employees.size, "", null, "$surname $firstName",
            firstName, surname, "", position, false, ArrayList(), ArrayList(), false, null, null
        ).also { employee ->
            employees += folder to employee
            folders.filter { it.id == folder }.forEach { it.employeesCount++; it.hasSubfolders = folders.any { f -> f.parentId == it.id } }
        }

    @Synchronized
    fun clear() {
        folders.clear()
        employees.clear()
    }

    /**
     * Always true in this stub, because there is no first sync to wait for. Nothing here ever
     * emits on the refreshed event, so callbacks registered through setDataRefreshCallback are
     * never called.
     */
    override val isFirstSyncComplete: Boolean = true

    override val filterOrganizationItem: EmployeeFilterOrganizationItem? = EmployeeFilterOrganizationItem(null, true)

    /**
     * Без строки поиска - подразделения и сотрудники папки [EmployeeSearchFilter.parent]; со строкой - все
     * подразделения и сотрудники, чьё имя её содержит. Исключённые профили пропускаются; окно [from, from + count).
     */
    @Synchronized
    override fun listPartial(filter: EmployeeSearchFilter): EmployeeSearchResult {
        val query = filter.searchString.orEmpty()
        val found = if (query.isEmpty()) {
            folders.filter { it.parentId == filter.parent }.map { EmployeeSearchResultItem(null, it, null) } +
                employees.filter { it.first == filter.parent }.map { EmployeeSearchResultItem(it.second, null, null) }
        } else {
            folders.filter { it.name.contains(query, ignoreCase = true) }.map { EmployeeSearchResultItem(null, it, null) } +
                employees.map { it.second }.filter { it.name.contains(query, ignoreCase = true) }
                    .map { EmployeeSearchResultItem(it, null, null) }
        }.filter { item -> item.employee?.profileUuid?.let { it in filter.excludedProfileUuids.orEmpty() } != true }
        val page = found.drop(filter.from).take(filter.count)
        return EmployeeSearchResult(
            ArrayList(page), folders.firstOrNull { it.id == filter.parent }, filter.from + page.size < found.size,
            false, true, CommandStatus()
        )
    }

    /**
     * Refresh returns the same in-memory result as listPartial, because there is no server to ask.
     */
    override fun refresh(filter: EmployeeSearchFilter): EmployeeSearchResult = listPartial(filter)

    override fun restoreFilter(): EmployeeSearchFilter? = savedFilter

    /**
     * The filter is kept only in memory and saving never fails. clear does not reset it.
     */
    override fun saveFilter(filter: EmployeeSearchFilter): Boolean {
        savedFilter = filter
        return true
    }

    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription = refreshed.subscribe(callback)

    @Synchronized
    override fun department(uuid: UUID): EmployeeDepartment? =
        folders.firstOrNull { it.id == uuid }?.let { EmployeeDepartment(it.id, it.name, it.parentId) }

    @Synchronized
    override fun validateDepartment(uuid: UUID, flags: Int): Boolean = folders.any { it.id == uuid }

    /**
     * Neither lookup syncs with a server, and flags is ignored. Only employees entered through
     * addEmployee are found, and fields that EmployeeItem lacks come back as empty strings or
     * zeros.
     */
    override fun syncAndGetEmployeeByFaceId(faceId: Long, flags: Int): Employee? =
        employee { it.faceId == faceId }

    override fun syncAndGetEmployeeByProfileUuid(profileUuid: UUID, flags: Int): Employee? =
        employee { it.profileUuid == profileUuid }

    @Synchronized
    private fun employee(predicate: (EmployeeItem) -> Boolean): Employee? =
        employees.firstOrNull { predicate(it.second) }?.let { (folder, item) ->
            Employee(
                item.id, item.firstName, item.surname, item.patronymic, "", folder, false, item.faceId, 0L, item.isChief,
                null, null, item.position, item.probation, null, null, item.dismissalDate, item.profileUuid, 0L, 0, item.photoId
            )
        }
}

@Implements(EmployeesController::class)
class ShadowEmployeesController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): EmployeesController = EmployeesControllerStore
    }
}
