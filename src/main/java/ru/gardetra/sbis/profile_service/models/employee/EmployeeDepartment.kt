package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Сущность для хранения данных об отделе сотрудника
 */
data class EmployeeDepartment (
    /**
     * Идентификатор подразделения
     */
    var uuid: UUID? = null,
    /**
     * Наименование подразделения
     */
    var name: String? = null,
    /**
     * Идентификатор вышестоящего подразделения
     */
    var parentUuid: UUID? = null
)
