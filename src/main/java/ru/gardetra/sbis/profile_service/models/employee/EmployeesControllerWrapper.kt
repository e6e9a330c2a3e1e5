package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад для отложенного получения зависимостей для модуля структуры компании.
 *
 */
interface EmployeesControllerWrapper {

    /**
     * Список сотрудников по переданным параметрам фильтра
     *
     * @param dataFilter параметры фильтра
     * @see EmployeeSearchFilter
     */
    fun list(dataFilter: EmployeeSearchFilter): ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult

    /**
     * Обновить список сотрудников
     *
     * @param dataFilter параметры фильтра
     * @see EmployeeSearchFilter
     */
    fun refresh(dataFilter: EmployeeSearchFilter): ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult

    /**
     * Восстановить параметры фильтра по умолчанию
     *
     * @see EmployeeSearchFilter
     */
    fun restoreFilter(): EmployeeSearchFilter?

    /**
     * Сохранить параметры фильтра по умолчанию
     *
     * @param dataFilter параметры фильтра
     * @see EmployeeSearchFilter
     */
    fun saveFilter(dataFilter: EmployeeSearchFilter): Boolean

    /**
     * Установить callback для сброса настроек меню
     *
     */
    fun setDataRefreshCallback(dataRefreshCallback: DataRefreshCallback): Subscription

    /**
     * Получить сотрудника.
     *
     * @param uuid идентификатор профиля сотрудника
     * @param flags дополнительные параметры для совместимости
     *
     * @see Employee
     */
    fun syncAndGetEmployeeByProfileUuid(uuid: UUID, flags: Int): Employee

    /**
     * Получить сотрудника по идентификатору лица.
     *
     * @param buid идентификатор лица
     * @param flags дополнительные параметры для совместимости
     *
     * @see Employee
     */
    fun syncAndGetEmployeeByFaceId(buid: Long, flags: Int): Employee

    /**
     * Проверяет наличие и возвращает отдел по переданному идентификатору в структуре.
     *
     * @param uuid идентификатор отдела
     * @return отдел по переданному идентификатору
     *
     * @see EmployeeDepartment
     */
    fun getDepartment(uuid: UUID): EmployeeDepartment

    /**
     * Проверяет данные отдела в структуре по переданному идентификатору.
     *
     * @param uuid идентификатор отдела
     * @param flags дополнительные параметры для совместимости
     * @return признак корректности отдела
     */
    fun validateDepartment(uuid: UUID, flags: Int): Boolean

    /**
     * Получить данные организации по фильтру
     */
    fun getFilterOrganizationItem(): EmployeeFilterOrganizationItem

    /**
     * Признак, что синхронизация структуы закончена
     */
    fun isFirstSyncComplete(): Boolean

    /**
     * Интерфейс для получения обертки на модуль структуры компании.
     */
    fun interface Provider : Feature {
        /**
         * Возвращает провайдер обертки для модуля структуры компании.
         */
        fun getEmployeesControllerWrapper(): DependencyProvider<EmployeesControllerWrapper>
    }
}
