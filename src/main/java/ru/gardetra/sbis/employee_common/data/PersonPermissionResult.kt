package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Описание результата прав доступа к карточки мобильного контакта
 */
data class PersonPermissionResult(
        val personUUID: UUID,
        val hasPermission: Boolean
)
